/*
 * Base activity for the MVP view layer. onCreate either sets the subclass layout directly or
 * places it inside a shared shell whose title bar back area calls onBackPressed. It then binds
 * ButterKnife views, caches the "bundle" extra, builds a progress dialog and creates the presenter
 * by reflection from the subclass's generic type argument. The presenter gets onStart, onStop,
 * onResume and onPause forwarded, and is destroyed and nulled in onDestroy. Permission checks keep
 * one PermissionCallback, run it at once when everything is granted, and otherwise resolve it in
 * onRequestPermissionsResult.
 */
package com.calvirix.mvp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.U_Dialog;
import com.noober.background.BackgroundLibrary;
import com.utils.ConfigsCommon;
import com.utils.MyLogUtil;
import com.utils.others.HandleBackUtil;

import java.lang.reflect.ParameterizedType;

@Deprecated
public abstract class BaseVActivity<T extends BaseP> extends AppCompatActivity implements VI {
    public ViewGroup titlebar;
    public TextView title;
    protected RelativeLayout back;
    protected ImageView imageView, rightImageView;
    protected ViewGroup container;
    protected LayoutInflater mLayoutInflater;
    protected Bundle mBundle;
    protected T mPresenter;
    protected Unbinder mUnbinder;
    protected boolean isLoading;
    /**
     * Flag read and optionally overwritten through canLoad; it starts as true.
     */
    private boolean canload = true;
    /**
     * Callback from the latest performCodeWithPermission call; a newer call replaces it, and it is
     * set to null right after it fires, so it runs at most once.
     */
    private PermissionCallback permissionRunnable;
    /**
     * Only results carrying this code are handled here; any other request code is passed to the
     * superclass.
     */
    private final int permissionRequestCode = 88;
    /**
     * Passing a value stores its first element and returns it, while calling with no arguments
     * only reads the flag, e.g. canLoad(false) returns false and a later canLoad() also returns
     * false.
     */
    protected boolean canLoad(boolean... loads) {
        if (loads != null && loads.length > 0) {
            canload = loads[0];
        }
        return canload;
    }

    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /**
     * Layout resource of the subclass; 0 means none: with getNewTitlebar() true it only logs an
     * error, and with the shell layout the container stays empty.
     */
    protected abstract int getLayoutId();

    protected String[] getEventIdMapkeyMapvalue() {
        return null;
    }

    protected BaseVActivity getActivity() {
        return this;
    }

    /**
     * Returning true skips the shell layout, so titlebar, title, back, container and both image
     * views stay null and settitleBar is never called.
     */
    protected boolean getNewTitlebar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and before any setContentView, so it is in place before any
        // view is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        if (getNewTitlebar()) {
            if (getLayoutId() == 0) LogUtils.e("没传根布局文件");
            else setContentView(getLayoutId());
        } else {
            setContentView(R.layout.activity_base);
            container = findViewById(R.id.fragmentRoot);
            titlebar = findViewById(R.id.titlebar);
            title = findViewById(R.id.title_activity_tv);
            back = findViewById(R.id.r_relat_back);
            imageView = findViewById(R.id.title_left_activity_back);
            rightImageView = findViewById(R.id.title_right_activity_iv);
            titlebar.setBackgroundColor(Color.WHITE);
            settitleBar();
            if (getLayoutId() != 0) {
                // Inflating against container keeps the layout_* attributes of the child's root
                // view. addView then uses those layout params.
                container.addView(mLayoutInflater.inflate(getLayoutId(), container, false));
            }
        }
        // Binding runs after either layout path, so bound fields can point into both the shell and
        // the subclass layout.
        mUnbinder = ButterKnife.bind(this);
        updateStatusBar();

        // Called here for its side effect: mBundle is filled before the presenter is created and
        // can read it.
        getBundle();
        mProgressDialog = U_Dialog.instant().initProgress(this, false);
        // The presenter is created last, so its onCreate runs with views bound, the bundle cached
        // and the progress dialog built.
        createP();
        // A missing presenter only shows a toast when ConfigsCommon.isOpenWhenDebug() is true;
        // every lifecycle forward below checks for null.
        if (mPresenter == null) {
            showLongToastDebug(getClass().getName() + "：：" + " p为空");
        }
        LogUtils.e(getClass().getName() + "：：p==" + mPresenter);
    }

    //--------------------可以统一改所有界面的titlebar
    protected void hideTitleBarOriginal() {
        // The try block covers the case where titlebar is null because getNewTitlebar() returned
        // true.
        try {
            titlebar.setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtils.e("titlebarOriginal is null");
        }
    }

    /**
     * Subclasses can override this to change the title bar; by default the back area goes through
     * onBackPressed, so fragments handled by HandleBackUtil get the first chance at the press.
     */
    protected void settitleBar() {
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    //--------------------可以统一改所有界面的statusBar
    protected void updateStatusBar() {
        // 状态栏字体
        BarUtils.setStatusBarColor(this, this.getResources().getColor(android.R.color.transparent));
        // Light mode asks for dark status bar icons, which stay readable over the white title bar
        // beneath the transparent status bar.
        BarUtils.setStatusBarLightMode(this, true);
    }

    //可以在做方块效果之后再设置statusbar透明，不然匹配不上吧
    private void transparentStatusbar() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null)
            mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null)
            mPresenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null)
            mPresenter.onResume();
        enterTime = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null)
            mPresenter.onPause();
    }

    /**
     * Takes the first type argument of the direct superclass, e.g. class X extends
     * BaseVActivity<LoginP> yields LoginP, and calls its no-argument constructor. A subclass of X
     * that passes no type argument of its own gets no presenter, and a constructor failure is only
     * printed.
     */
    private void createP() {
        // 使用反射机制获得泛型p的实例
        if ((getClass().getGenericSuperclass() instanceof ParameterizedType) &&
                (((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments().length > 0)) {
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
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the superclass tears the activity down.
        progressDismiss();
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy and nulled, so no later lifecycle
        // forward can reach it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        try {
            mUnbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //----------------------进度条
    protected ProgressDialog mProgressDialog;

    /**
     * Any exception from showing the dialog, including a null dialog before onCreate has built it,
     * is only logged.
     */
    public void progressShow() {
        try {
            mProgressDialog.show();
            LogUtils.e("mProgressDialog.show：：BaseVActivity(" + getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void progressDismiss() {
        try {
            mProgressDialog.dismiss();
            LogUtils.e("mProgressDialog.dismiss：：BaseVActivity(" + getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
    @Override
    public void showLoading() {
        progressShow();
    }

    @Override
    public void hideLoading() {
        progressDismiss();
    }
    //------------------------------------Activity逻辑
    protected void showLongToastDebug(String sth) {
        if (ConfigsCommon.isOpenWhenDebug()) {
            ToastUtils.showLong(sth);
        }
    }

    @Deprecated
    public void markClickEvent(Object... whys) {
        ConfigsCommon.isOpenWhenDebug();
    }

    //--------------------------------Android逻辑
    /**
     * 带bundle的跳转
     *
     * @param s
     */
    protected void toAWithBundle(Class s) {
        // Forwards this activity's own cached bundle under the "bundle" key, which the target's
        // getBundle reads back.
        Intent it = new Intent(this, s).putExtra("bundle", mBundle);
        startActivity(it);
    }

    protected void toA(Class s) {
        Intent it = new Intent(this, s);
        startActivity(it);
    }

    /**
     * Lazy and never returns null; it returns the same instance on every call, so changes made to
     * it are kept and passed on by toAWithBundle.
     */
    public Bundle getBundle() {
        if (mBundle == null) {
            mBundle = getIntent().getBundleExtra("bundle");
            if (mBundle == null) {
                mBundle = new Bundle();
            }
        }
        return mBundle;
    }

    @Override
    public void onBackPressed() {
        // When HandleBackUtil reports the press as handled, the activity stays and the dialog is
        // left as it is; otherwise the dialog is closed and the default back action runs.
        if (!HandleBackUtil.handleBackPress(this)) {
            progressDismiss();
            super.onBackPressed();
        }
    }
    //-----------------------------权限问题

    /**
     * 校验权限
     *
     * @param message            提示
     * @param permissionRunnable
     * @param permissions        要申请的权限
     */
    public void performCodeWithPermission(String message, PermissionCallback permissionRunnable, String... permissions) {
        // A null or empty permission list returns without calling either callback method.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        this.permissionRunnable = permissionRunnable;
        // When everything is already granted, hasPermission runs synchronously and the callback is
        // dropped at once.
        if (checkPermissionGranted(permissions)) {
            if (this.permissionRunnable != null) {
                this.permissionRunnable.hasPermission();
                this.permissionRunnable = null;
                MyLogUtil.e("permissionRunnable------");
            }
        } else {
            requestPermission(message, permissionRequestCode, permissions);
            MyLogUtil.e("permissionRunnable------1");
        }
    }

    /**
     * 校验权限
     */
    protected boolean checkPermissionGranted(String[] permissions) {
        // Keeps looping after the first denial, but the result is false as soon as any single
        // permission is not granted.
        boolean flag = true;
        for (String p : permissions) {
            if (ActivityCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 校验权限
     */
    private void requestPermission(String message, final int requestCode, final String[] permissions) {
        if (shouldShowRequestPermissionRationale(permissions)) {
            ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    /**
     * 是否需要显示解释
     */
    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        // Becomes true as soon as any one permission needs a rationale.
        boolean flag = false;
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // A result counts as granted only when every entry is granted, so a partial grant
            // calls noPermission.
            if (verifyPermissions(grantResults)) {
                if (this.permissionRunnable != null) {
                    this.permissionRunnable.hasPermission();
                    this.permissionRunnable = null;
                }

            } else {
                if (this.permissionRunnable != null) {
                    this.permissionRunnable.noPermission();
                    this.permissionRunnable = null;
                }
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 校验权限结果
     *
     * @param grantResults
     * @return
     */
    public boolean verifyPermissions(int[] grantResults) {
        // An empty result array, as delivered when the request is interrupted, counts as denied.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //---------------------------------个人业务逻辑
    public void setPresenter(T p) {
        // Replaces the presenter without calling its onCreate, unlike the reflective creation in
        // onCreate.
        mPresenter = p;
    }

    public T getPresenter() {
        return mPresenter;
    }

    private long enterTime;
}
