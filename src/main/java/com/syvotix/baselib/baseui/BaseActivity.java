/*
 * Abstract base activity that subclasses extend by supplying a layout id and overriding init,
 * onMessageEvent and the permission hooks. onCreate registers the activity with AppManager and,
 * only for a nonzero layout, sets the content, registers with EventBus, binds ButterKnife and
 * calls init; onDestroy undoes these steps. A full-screen overlay added in initEye is tinted in
 * onResume when the stored EyeProtect flag is true. dialogUtils holds the one open tip dialog and
 * mProgressDialog the one progress dialog. Permission results pass from onRequestPermissionsResult
 * through EasyPermissions into permissionSuccess or permissionFaild.
 */
package com.syvotix.baselib.baseui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.baselib.R;
import com.syvotix.baselib.event.MessageEvent;
import com.syvotix.baselib.utils.AppManager;
import com.syvotix.baselib.utils.DialogUtils;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyToastUtil;
import com.syvotix.baselib.utils.MyUtils;
import com.syvotix.baselib.utils.SPUtils;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public final static String TAG = "BaseActivity";
    private ProgressDialog mProgressDialog;
    public Context mContext;
    private View mStatusBarView;
    public Unbinder unbinder;
    /**
     * Holds the tip dialog built by the last showTip call, so that dismissTip and onPause can
     * close it.
     */
    private DialogUtils dialogUtils;
    private Toast mToast;
    private static Toast toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MyLogUtils.e(TAG, "onCreate()" + getClass().getSimpleName());
        AppManager.getAppManager().addActivity(this);
        int layoutResId = getLayoutResId();
        // A zero layout id skips content, EventBus registration, view binding and init, but
        // initEye below still runs.
        if (layoutResId != 0) {
            setContentView(layoutResId);
            // The status bar color is set after setContentView, so the window already has its
            // content.
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparant));
            EventBus.getDefault().register(this);
            unbinder = ButterKnife.bind(this);
            //在toast显示之前把显示的位置调好
            MyToastUtil.setGravity(Gravity.CENTER, 0, 0);
            // init runs last, so subclasses can use bound views and receive events from inside it.
            init();
        }
        initEye();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the tip here means a tip dialog never stays open while the activity is paused.
        dismissTip();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //读取当前用户的护眼功能状态
        boolean isEyeOpen = (boolean) SPUtils.get(mContext, "EyeProtect", false);
        if (isEyeOpen) {
            // Only switches the tint on; when the flag is false the overlay keeps whatever color
            // it already has.
            openEye();
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Hands this activity back to AppManager, which received it in onCreate.
        AppManager.getAppManager().finishActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Unbinding happens after super.onDestroy; unbinder stays null when the layout id was
        // zero.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    //获取布局
    public abstract int getLayoutResId();

    /**
     * Hook for subclass setup, called once from onCreate after the views are bound.
     */
    protected void init() {
    }

    //订阅者
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onMessageEvent(MessageEvent event) {

    }


    //---------------------护眼程序----------------------//
    View view;

    //初始化护眼功能
    protected void initEye() {
        // The overlay is added as the last child of the content frame, so it is drawn above the
        // layout set in onCreate and spans it through MATCH_PARENT.
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        view = new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // These flags and the transparent start color keep the overlay from taking focus or
        // touches until openEye tints it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        //添加到View中
        rootView.addView(view, params);
    }

    //打开护眼功能
    public void openEye() {
        if (view != null) {
            // Sets the overlay to one fixed tint, regardless of any value from getFilterColor.
            view.setBackgroundColor(Color.parseColor("#33FFC926"));
        }
    }

    //关闭护眼功能
    public void closeEye() {
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 根据APP内的亮度算出覆盖颜色，接收值10-80
     */
    public int getFilterColor(int light) {
        // Input is clamped to 10..80 and scaled to i = light/80, so alpha rises while red, green
        // and blue fall. Example: light 40 gives i 0.5 and argb(90, 105, 95, 30); light 5 is
        // raised to 10, giving i 0.125 and argb(22, 176, 158, 52) after the int casts truncate.
        float max = 80;
        if (light < 10)
            light = 10;
        else if (light > max)
            light = (int) max;
        float i = light / max;
        return Color.argb((int) (i * 180), (int) (200 - 190 * i), (int) (180 - 170 * i), (int) (60 - i * 60));
    }
    //-------------------------END---------------------//


    /**
     * 页面跳转
     *
     * @param clazz
     */
    protected void goTo(Class<?> clazz) {
        goTo(clazz, false);
    }

    /**
     * 页面跳转
     *
     * @param clazz
     * @param finish 是否关闭当前页面
     */
    protected void goTo(Class<?> clazz, boolean finish) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        // finish() runs after startActivity, so the new page is already requested when this one
        // closes.
        if (finish) {
            finish();
        }
    }

    public void showTip(CharSequence tip) {
        // A negative button id of -1 and a null callback give a one-button tip.
        showTip(tip, R.string.yes, -1, null);
    }

    public void showTip(CharSequence tip, DialogUtils.OnDialogClick onDialogClick) {
        showTip(tip, R.string.yes, R.string.no, onDialogClick);
    }

    public void showTip(CharSequence tip, int pId, int nId, DialogUtils.OnDialogClick onDialogClick) {
        showTip(tip, pId, nId, onDialogClick, false);
    }

    public void showTip(CharSequence tip, int pId, int nId, DialogUtils.OnDialogClick onDialogClick, boolean showNo){
        // Any previous tip is dismissed first, because dialogUtils keeps only the newest dialog.
        dismissTip();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(true)
                .setOnDialogClick(onDialogClick)
                .setpId(pId)
                .setnId(nId)
                .setView(view)
                .setSize(MyUtils.dp2px(mContext, 375), MyUtils.dp2px(mContext, 250))
                .build(mContext);
        // The no button is shown only when showNo is true, whatever nId says.
        if (showNo){
            dialogUtils.getmView().findViewById(R.id.no).setVisibility(View.VISIBLE);
        }
        ((TextView) dialogUtils.getmView().findViewById(R.id.msg)).setText(tip);
        dialogUtils.show();
        // After show(), the dialog window is centered and its width is set again to 375dp.
        WindowManager.LayoutParams lp = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = MyUtils.dp2px(mContext, 375);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(lp);
    }

    public void dismissTip() {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
    }

    /**
     * Request code used by checkCameraAndMicPermission; the results come back through
     * onRequestPermissionsResult.
     */
    static final int REQUEST_CODE = 1;

    protected void checkCameraAndMicPermission() {
        // Only permissions that are not yet granted are collected, so an already granted
        // permission is never asked for again.
        List<String> permissionAskList = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissionAskList.add(Manifest.permission.RECORD_AUDIO);
        }
		if (!checkPermissionCamera()) {
			permissionAskList.add(Manifest.permission.CAMERA);
		}
		if (!checkPermissionStorage()) {
			permissionAskList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		// When all three are granted, no request is made and no callback fires.
		if (permissionAskList.size() < 1){
		    return;
        }
		String[] per = permissionAskList.toArray(new String[0]);
        ActivityCompat.requestPermissions(this, per, REQUEST_CODE);
    }

    private boolean checkPermissionAudioRecorder() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void jump(Activity activity, Class clz, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(activity, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void jump(Activity activity, Class clz) {
        jump(activity, clz, null);
    }

    /**
     * Compares screen coordinates with the view's on-screen box, using measured size and inclusive
     * edges. Example: a view at (100,200) measuring 50×20 contains (150,220) but not (151,220).
     */
    public boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    private boolean checkPermissionCamera() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted", "perms is " + perms.get(i));
        }
        // Subclasses override permissionSuccess and permissionFaild to act on the outcome.
        this.permissionSuccess(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        this.permissionFaild(requestCode, perms);
    }

    public void permissionSuccess(int requestCode, List<String> perms) {

    }

    public void permissionFaild(int requestCode, List<String> perms) {

    }

    /**
     * Returns false for every permission passed in.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return false;
    }


    private void setupStatusBarView(ViewGroup rootView, int color) {
        // The status bar view is created and added once; later calls only change its color.
        if (mStatusBarView == null) {
            View statusBarView = new View(mContext);
            rootView.addView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(mContext)));
            mStatusBarView = statusBarView;
        }
        mStatusBarView.setBackgroundColor(color);
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns its pixel size.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    protected void postToast(String s) {
        postToast(s, false);
    }

    protected void postToast(String s, boolean bool) {
        // Always logs; a short toast appears only when bool is true.
        Log.i(TAG, s);
        if (bool)
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        ToastUtils.show(msg);
    }

    public void toastLong(String msg) {
        // Makes the same ToastUtils.show call as toast(msg).
        ToastUtils.show(msg);
    }


    public void displayProgressDialog() {
        // The no-argument form is cancelable and shows the loading string, while
        // displayProgressDialog(msg) defaults to not cancelable.
        displayProgressDialog(true);
    }

    public void displayProgressDialog(boolean cancelable) {
        // The dialog is created lazily and reused until dismissProgressDialog clears it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog();
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setContent(getString(R.string.loading));
        mProgressDialog.show(getSupportFragmentManager());
    }

    public void displayProgressDialog(String msg){
        displayProgressDialog(msg, false);
    }

    public void displayProgressDialog(String msg, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog();
        }
        mProgressDialog.setContent(msg);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show(getSupportFragmentManager());
    }

    public void dismissProgressDialog() {
        MyLogUtils.e(TAG, "------------dismissProgressDialog-------------");
        if (mProgressDialog != null) {
            // dismissAllowingStateLoss lets the dismiss go through even after state is saved, and
            // clearing the field makes the next display build a new dialog.
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

}
