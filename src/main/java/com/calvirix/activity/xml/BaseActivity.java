/*
 * Base activity that wires a presenter, a loading dialog and a runtime-permission helper together.
 * onCreate keeps the "bundle" extra or an empty Bundle, then createP runs the createPp hook, where
 * a subclass sets mPresenter, and hands this view to the presenter. onDestroy notifies the
 * presenter and drops it. performCodeWithPermission holds one callback at a time and runs it at
 * once when access is granted, or after onRequestPermissionsResult answers request code 88.
 */
package com.calvirix.activity.xml;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;
import com.calvirix.U_Dialog;
import com.calvirix.mvp.BaseP;
import com.calvirix.mvp.VI;
import com.utils.MyLogUtil;

@Deprecated
public abstract class BaseActivity extends BaseStatusTransparent implements View.OnClickListener, VI {
    /**
     * Never null after onCreate.
     */
    public Bundle mBundle;
    public BaseP mPresenter;
    ProgressDialog mProgressDialog;


    public BaseP getPresenter() {
        return mPresenter;
    }

    /**
     * Hook for subclasses to assign mPresenter. The default leaves it null, so the onCreate call
     * in createP throws and is only logged.
     */
    public void createPp() {
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is created once and reused, and any exception from show or dismiss is
            // swallowed.
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(this, false);
            }
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mBundle = intent.getBundleExtra("bundle");
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        // Runs after mBundle is set, so the presenter can already read it.
        createP();
    }

    public void createP() {
        createPp();
        try {
            mPresenter.onCreate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e(getClass().getName() + "：：p==" + mPresenter);
    }

    /**
     * 初始化view监听
     *
     * @param views
     */
    protected void initListeners(View... views) {
        // Each view reports to this activity's onClick, which is empty unless a subclass overrides
        // it.
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 跳转界面
     *
     * @param c      要跳转到的界面的类名
     * @param bundle 要传递的值
     */
    protected void switchActivity(Class<?> c, Bundle bundle) {
        // The keys land as separate extras, not under the "bundle" key that onCreate reads, so a
        // target built on this class starts with an empty mBundle.
        Intent intent = new Intent(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public <T extends View> T findView(int id) {
        return (T) this.findViewById(id);
    }

    public <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    public void markClickEvent(Object... obj){}
    @Override
    public void onClick(View v) {
    }

    /**
     * 初始化 views
     */
    protected abstract void initViews();

    /**
     * 初始化事件
     */
    protected abstract void initEvents();


    public interface PermissionCallback {
        /**
         * 有相应权限
         */
        void hasPermission();

        /**
         * 无相应权限
         */
        void noPermission();
    }

    /**
     * 权限回调
     */
    private PermissionCallback permissionRunnable;

    /**
     * 权限校验
     *
     * @param rationale  提示
     * @param permission 权限
     * @param runnable   校验通过后执行
     */
    protected final void performCodeWithPermission(String rationale, PermissionCallback runnable, String... permission) {
        // A null or empty permission list returns without calling either callback.
        if (permission == null || permission.length == 0) {
            return;
        }
        // A new call replaces any callback still pending from an earlier request.
        this.permissionRunnable = runnable;
        // Below Android 6 (API 23) no check is made and hasPermission runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkPermissionGranted(permission)) {
            if (this.permissionRunnable != null) {
                this.permissionRunnable.hasPermission();
                this.permissionRunnable = null;
                MyLogUtil.e("permissionRunnable------");
            }
        } else {
            requestPermission(rationale, permissionRequestCode, permission);
            MyLogUtil.e("permissionRunnable------1");
        }
    }

    /**
     * 检测所有的权限是否都已授权
     *
     * @param permissions
     * @return
     */
    protected final boolean checkPermissionGranted(String[] permissions) {
        // Stops at the first permission that is not granted.
        boolean flag = true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        return flag;
    }


    /**
     * 请求权限
     *
     * @param rationale
     * @param permissionRequestCode
     * @param permissions
     */
    private void requestPermission(String rationale, final int permissionRequestCode, final String[] permissions) {
        if (shouldShowRequestPermissionRationale(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }

    }

    /**
     * 是否需要展示请求权限的原因说明
     *
     * @param permissions
     * @return
     */
    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        boolean isNeedShowRationale = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                isNeedShowRationale = true;
                break;
            }
        }
        return isNeedShowRationale;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for code 88 are handled here; each callback runs once and is then cleared.
        if (requestCode == permissionRequestCode) {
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
     * The request code shared by requestPermission and onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 88;

    /**
     * 验证权限
     *
     * @param grantResults
     * @return
     */
    public boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
