/*
 * Base fragment for the MVP view layer. It inflates the subclass layout once and keeps it in
 * rootView across view recreation, binding ButterKnife on each onCreateView and unbinding in
 * onDestroyView. The presenter is created by reflection in onViewCreated unless one already
 * exists, gets lifecycle forwards and is destroyed with the fragment. doLazyWork runs only while
 * the view exists and the last visibility hint was true, whichever of the two arrives later. Back
 * presses go to HandleBackUtil through HandleBackInterface.
 */
package com.calvirix.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.U_Dialog;
import com.utils.ConfigsCommon;
import com.utils.others.HandleBackInterface;
import com.utils.others.HandleBackUtil;

import java.lang.reflect.ParameterizedType;

/**
 * 1)不要忘了在Manifest中给Activity添加android:windowSoftInputMode属性h，设置键盘弹起时主内容的显示方式，一般需要设置为adjartResize
 * 2)请不要给自己提供的V层的Fragment在Adtivity中设置FullScreen样式
 * 3)如果特殊、没办法，请使用 v.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0); 给自己设置一下软键盘高度；
 */
@Deprecated
public abstract class BaseVFragment<T extends BaseP> extends Fragment /*V层的Fragment请不要给自己提供的V层的Fragment在Activity中设置FullScreen样式，其布局会被下面TitleBar挡住*/ implements VI /*com.calvirix.mvp.VI*/, HandleBackInterface {
    protected ProgressDialog mProgressDialog;

    protected abstract int getLayoutId();

    protected boolean canload = true;

    /**
     * Same store-or-read pattern as the activity's canLoad: an argument sets the flag and a call
     * with no arguments only reads it.
     */
    protected boolean canLoad(boolean... b) {
        if (b != null && b.length > 0) {
            canload = b[0];
        }
        return canload;
    }

//------------Fragment基本
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, and the progress dialog exists only after attach; before
        // that, progressShow and progressDismiss do nothing because of their null checks.
        mActivity = (Activity) context;
        mProgressDialog = U_Dialog.instant().initProgress(mActivity);
    }

    protected T mPresenter;
    protected Activity mActivity;

    public T getPresenter() {
        return mPresenter;
    }

    public Bundle getBundleofA() {
        // Requires the host to be a BaseVActivity; any other host makes the cast throw.
        return ((BaseVActivity) mActivity).getBundle();
    }

    public BaseP getPresenterOfA() {
        return ((BaseVActivity) mActivity).getPresenter();
    }

    protected void progressShow() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.show();
            }
            LogUtils.e("mProgressDialog.show()::BaseVFragment(" + getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    protected void progressDismiss() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void onDestroy() {
        // Both flags are cleared so that a visibility hint arriving after destruction cannot start
        // lazy work.
        isVisibleToUser = false;
        isViewInitiated = false;
        super.onDestroy();
        progressDismiss();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops visibility changes from triggering doLazyWork while no view
        // exists; onViewCreated sets it again.
        isViewInitiated = false;
        try {
            mUnbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //----------------------配置Fragment基础布局文件
    protected Unbinder mUnbinder;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first inflated view is kept and returned again when the view is recreated, e.g.
        // after returning from the back stack, while binding runs again on every call.
        if (rootView == null)
            rootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void showLoading() {
        progressShow();
    }

    @Override
    public void hideLoading() {
        progressDismiss();
    }

    //----------------------Fragment显示时加载数据
    private boolean isViewInitiated;
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        isVisibleToUser = visible;
        // A hint that arrives before the view exists only records visibility; onViewCreated later
        // triggers the work.
        prepareForLazyWork();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        // The presenter survives view recreation, so it is created only once per fragment instance
        // until onDestroy nulls it.
        if (mPresenter == null)
            createP();
        prepareForLazyWork();
        LogUtils.e(getClass().getName() + "：：p==" + mPresenter);
    }

    private void prepareForLazyWork() {
        // Runs on every call where both flags hold, e.g. each time the hint switches back to true,
        // so lazy work can repeat.
        if (isVisibleToUser && isViewInitiated) {
            doLazyWork();
        }
    }

    protected void doLazyWork() {

    }

    /**
     * Returns without a presenter when the direct superclass carries no type argument; otherwise
     * it builds the first type argument with its no-argument constructor and passes this fragment
     * to onCreate.
     */
    public void createP() {
        // 使用反射机制获得泛型p的实例
        if (!(getClass().getGenericSuperclass() instanceof ParameterizedType)
                || !(((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments().length > 0)) {
            return;
        }
        // mP 的实例化
        Class mP = (Class) (((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0]);
        try {
            mPresenter = (T) mP.newInstance();
            if (mPresenter != null) {
                mPresenter.onCreate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---------------------Fragment跳转逻辑
    protected void toAty(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void toAWithBundle(Class<? extends Activity> cls, Bundle b) {
        Intent i = new Intent(mActivity, cls);
        // Uses the "bundle" key that BaseVActivity.getBundle reads on the target side.
        i.putExtra("bundle", b);
        startActivity(i);
    }

    protected void showLongToastDebug(String s) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            ToastUtils.showLong(s);
        }
    }

    //---------------------Fragment生命周期逻辑
    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    //---------------------Fragment个人业务逻辑
    /**
     * activity是本地的
     *
     * @param cls
     */
    protected void switchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            // Here the extras are copied flat into the intent rather than under "bundle", so a
            // BaseVActivity target's getBundle does not see them.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    @Override
    public boolean onBackPressed() {
        //在activity 中  @Override  public void onBackPressed(){  if(!HandleBackUtil.handleBackPress(this)){ super.onBackPressed(); }  }
        return HandleBackUtil.handleBackPress(this);
    }
}
