/*
 * Abstract base for fragments. onCreateView inflates the layout from getLayoutResId, registers
 * with EventBus, binds ButterKnife views, takes the activity as mContext and then calls initView.
 * onDestroyView undoes the registration and binding and resets the load flags. lazyLoad runs on
 * the first onResume of each view, and on later resumes only while refresh is true. Permission
 * results pass through EasyPermissions to the permissionSuccess and permissionFaild hooks.
 * Progress dialogs are delegated to a hosting BaseActivity when there is one, otherwise shown from
 * this fragment's own ProgressDialog.
 */
package com.syvotix.baselib.baseui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.baselib.R;
import com.syvotix.baselib.utils.DialogUtils;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    protected View mContentView;//    获取当前Fragment的View
    protected boolean isInit = false;
    protected boolean isLoad = false;
    /**
     * The hosting activity, assigned in onCreateView; it is null before that and is used as the
     * context for tip dialogs.
     */
    public Context mContext;
    protected boolean hidden = false;
    private DialogUtils dialogUtils;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;
    /**
     * When true, every onResume after the first calls lazyLoad again.
     */
    protected boolean refresh = false;
    public void setRefresh(boolean refresh){
        this.refresh = refresh;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //完成View的初始化操作
        //返回Fragment要绑定的布局视图
        mContentView = inflater.inflate(getLayoutResId(), container, false);
        // EventBus rejects a second register of the same object, so this is paired with unregister
        // in onDestroyView; EventBus also requires the subclass to declare at least one @Subscribe
        // method.
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this, mContentView);
        // mContext is set before initView so subclasses can use it there.
        mContext = getActivity();
        initView();
        return mContentView;
    }

    /**
     * The first resume sees isLoad false, calls lazyLoad and sets the flag. Later resumes return
     * early unless refresh is true, in which case lazyLoad runs again. onDestroyView clears
     * isLoad, so a recreated view loads on its next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 首次显示或需要刷新时加载数据
        if (isLoad) {
            if (refresh){
                lazyLoad();
                isLoad =true;
            }
            return;
        }
        lazyLoad();
        isLoad =true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied on this
        // fragment for the matching permissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Logs each granted permission, then passes the list to the overridable hook; the
        // camera-plus-audio check below only logs.
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted", "perms is " + perms.get(i));
        }
        permissionSuccess(requestCode, perms);
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            MyLogUtils.e("onPermissionsGranted", "perms is start");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Subclasses can read hidden to know whether the fragment is currently hidden; it starts
        // false.
        this.hidden = hidden;
        if (!hidden) {
           isResumed();
        }
    }

    protected void permissionSuccess(int requestCode, List<String> perms) {
        MyLogUtils.e("onPermissionsGranted", "permissionSuccess ");
    }

    // 已初始化且可见时才加载数据
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (!isLoad) {
            if (getUserVisibleHint()) {
                //加载数据
                lazyLoad();
                isLoad = true;
            } else {


                if (isLoad) {
                    stopLoad();
                }
            }
        }
    }

    protected void stopLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Resetting both flags makes the next view start unloaded.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        permissionFaild(requestCode, perms);
    }

    /**
     * Empty hook for denied permissions; subclasses override it.
     */
    public void permissionFaild(int requestCode, List<String> perms) {
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getmContext() {
        return mContext;
    }

    public void toast(String s) {
        ToastUtils.show(s);
    }

    public void toastLong(String s) {
        ToastUtils.show(s);
    }

    public void showTip(CharSequence string) {
        showTip(string, R.string.yes,-1, null);
    }

    public void showTip(CharSequence string, DialogUtils.OnDialogClick onDialogClick) {
        showTip(string, R.string.yes,R.string.no, onDialogClick);
    }

    public void showTip(CharSequence string, int positive,int negative, DialogUtils.OnDialogClick onDialogClick) {
        showTip(string,positive,negative, onDialogClick,false);
    }
    /**
     * Any earlier tip from this fragment is dismissed first, so at most one is open at a time. The
     * dialog can be canceled by touching outside, and isneg forces the no button visible.
     */
    public void showTip(CharSequence string, int positive,int negative, DialogUtils.OnDialogClick onDialogClick,boolean isneg) {
        dismissTip();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(true)
                .setOnDialogClick(onDialogClick)
                .setpId(positive)
                .setnId(negative)
                .setView(view)
                .setSize(MyUtils.dp2px(mContext, 375f), MyUtils.dp2px(mContext, 250f))
                .build(mContext);
        if (isneg){
            dialogUtils.getmView().findViewById(R.id.no).setVisibility(View.VISIBLE);
        }
        TextView textView = dialogUtils.getmView().findViewById(R.id.msg);
        textView.setText(string);
        dialogUtils.show();
        // The 375 dp width is applied after show(), when the window is in use.
        WindowManager.LayoutParams attrs = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = MyUtils.dp2px(mContext, 375f);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(attrs);
    }

    public void dismissTip() {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
    }

    /**
     * Delegating to a BaseActivity host lets the activity and its fragments share one progress
     * dialog; this form is cancelable.
     */
    public void displayProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(true);
        } else {
            displaySelfProgressDialog(getString(R.string.loading), true);
        }
    }

    public void displayProgressDialog(String text) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(text, true);
        } else {
            displaySelfProgressDialog(text, true);
        }
    }
    public void displayProgressDialog(boolean isinsideclose) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(isinsideclose);
        } else {
            displaySelfProgressDialog(getString(R.string.loading), isinsideclose);
        }
    }

    /**
     * Reuses one ProgressDialog per fragment, updating its cancelability and text on each call
     * before showing it in this fragment's manager.
     */
    public void displaySelfProgressDialog(String text, boolean isinsideclose) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog();
        }
        mProgressDialog.setCancelable(isinsideclose);
        mProgressDialog.setContent(text);
        mProgressDialog.show(getFragmentManager());
    }

    public void displayProgressDialog(String text, boolean isinsideclose) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(text, isinsideclose);
        } else {
            displaySelfProgressDialog(text, isinsideclose);
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        } else {
            if (mProgressDialog != null) {
                // dismissAllowingStateLoss avoids an exception when state is already saved;
                // nulling the field lets the next display create a fresh dialog.
                mProgressDialog.dismissAllowingStateLoss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * The Intent targets clazz with activity as its context and is started through the fragment; a
     * null bundle adds no extras.
     */
    public void jump(Activity activity, Class clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void jump(Activity activity, Class clazz) {
        jump(activity, clazz, null);
    }

    /**
     * Loads data; onResume calls it under the refresh rules.
     */
    protected abstract void lazyLoad();

    /**
     * 布局资源ID的拿取由子类实现
     */
    protected abstract int getLayoutResId();

    /**
     * Called once per created view, after binding and after mContext is set.
     */
    protected abstract void initView();
}
