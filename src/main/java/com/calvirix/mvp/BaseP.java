/*
 * Serves as a presenter base bound to one view object. onCreate, which the one-argument
 * constructor also runs, stores the view and calls the subclass's initialize; onDestroy clears the
 * view and calls destroy. It switches fragments in the host's container by tag, keeping the shown
 * fragment in mContent and the FragmentManager found on first use. It also downloads files over
 * Retrofit to a local folder and opens them, hands file, web and market URIs to other apps through
 * ACTION_VIEW intents with fallbacks, and posts a few signed requests through HttpUtil, showing
 * and hiding the view's loading indicator around some of them.
 */
package com.calvirix.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.example.my_koalaenglish.material.CallbackCustom;
import com.example.my_koalaenglish.material.PDFViewActivity;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.utils.ConfigsCommon;
import com.utils.Constants;
import com.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public abstract class BaseP<T extends VI> implements PI<T> {
    /**
     * The view this presenter serves. It is null before onCreate and after onDestroy, and is cast
     * to Activity, Fragment or Context where host services are needed.
     */
    protected T mView;
    /**
     * Resolved lazily from the host by showFragmentSucceed and null until that first call, so
     * getFragment returns null before it.
     */
    private FragmentManager fm;
    /**
     * The fragment currently shown by showFragmentSucceed, compared by identity so that switching
     * to the same fragment does nothing.
     */
    private Fragment mContent;

    /**
     * Returns mView. In debug mode it first passes the view to burialStatistics as a Context,
     * catching and printing a failed cast, and shows a toast when the view is null.
     */
    public T getView() {
        if (ConfigsCommon.isOpenWhenDebug()) {
            try {
                burialStatistics((Context) mView, "Test_Multi_Android");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mView == null && ConfigsCommon.isOpenWhenDebug()) {
            ToastUtils.showLong("getView==null");
        }
        return mView;
    }

    /**
     * Any exception is swallowed, including the NullPointerException raised when getView returns
     * null after onDestroy.
     */
    public void hideLoading() {
        try {
            getView().hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is stored before initialize runs so that subclasses can already use it there.
     */
    @Override
    public void onCreate(T mView) {
        this.mView = mView;
        initialize();
    }

    /**
     * Because this goes through onCreate, initialize runs inside the superclass constructor,
     * before the subclass's own field initializers have run.
     */
    public BaseP(T mView) {
        onCreate(mView);
    }

    /**
     * Leaves the view unbound, so onCreate must be called before getView returns anything.
     */
    public BaseP() {
    }

    /**
     * The view is cleared before destroy, so subclass cleanup sees getView as null.
     */
    @Override
    public void onDestroy() {
        mView = null;
        destroy();
    }

    /**
     * Shows the fragment of class cls in container res_id[0], or in R.id.fragmentRoot when no id
     * is given. An instance already added under the tag cls.toString() is reused, and the current
     * fragment is hidden. Returns true once the fragment is shown, including when it is already
     * current. Returns false on any failure and leaves mContent unchanged.
     */
    public boolean showFragmentSucceed(Class<? extends Fragment> cls, int... res_id) {
        // The host is tried as an AppCompatActivity first and then as a Fragment with its child
        // manager; if it is neither, the method returns false.
        if (fm == null) {
            try {
                fm = ((AppCompatActivity) mView).getSupportFragmentManager();
            } catch (Exception e) {
                try {
                    fm = ((Fragment) mView).getChildFragmentManager();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return false;
                }
                e.printStackTrace();
            }
        }
        // The tag is the Class's toString, such as "class a.b.HomeFragment", so at most one
        // instance per class is looked up.
        Fragment toSwitch = fm.findFragmentByTag(cls.toString());
        int resId = ((res_id != null && res_id.length > 0) ? res_id[0] : R.id.fragmentRoot);
        if (toSwitch == null) {
            try {
                // Reflection needs a public no-argument constructor; without one this throws and
                // the method returns false.
                toSwitch = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            if (mContent == null) {
                //当前页面没有一个fragment时
                FragmentTransaction t = fm.beginTransaction().add(resId, toSwitch, cls.toString());
                // The host is checked after the transaction is built but before commitNow, so
                // nothing is committed on a finishing activity or a fragment being removed.
                if (!canSupport()) {
                    return false;
                }
                try {
                    // commitNow runs synchronously, so the fragment is attached by the time
                    // mContent is updated below.
                    t.commitNow();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                //当前页面已经有一个旧的fragment
                FragmentTransaction t = fm.beginTransaction().hide(mContent).add(resId, toSwitch, cls.toString());
                if (!canSupport()) {
                    return false;
                }
                try {
                    t.commitNow();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

        } else {
            //fragment已经add过了
            if (mContent == toSwitch) {
                // The target is already the current fragment, so there is nothing to commit.
                return true;
            }

            // The previous fragment is hidden in the same transaction, so only one fragment is
            // visible afterwards.
            if (mContent != null) {
                //当前页面已经有一个旧的fragment
                FragmentTransaction t = fm.beginTransaction().hide(mContent).show(toSwitch);
                if (!canSupport()) {
                    return false;
                }
                try {
                    t.commitNow();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                //当前页面还没有fragment
                FragmentTransaction t = fm.beginTransaction().show(toSwitch);
                if (!canSupport()) {
                    return false;
                }
                try {
                    t.commitNow();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        // mContent is updated only after a successful commit, so a failed switch keeps the old
        // fragment as current.
        mContent = toSwitch;
        return true;
    }

    /**
     * 检查宿主activity/fragment是否仍可提交fragment事务
     */
    private boolean canSupport() {
        // Returns false for an Activity host that is finishing or a Fragment host being removed.
        try {
            if (mView instanceof Activity && ((Activity) mView).isFinishing()) {
                LogUtils.e("可能内存不足导致activity销毁");
                if (ConfigsCommon.isOpenWhenDebug())
                    ToastUtils.showLong("可能内存不足导致activity销毁");
                return false;
            }
            if (mView instanceof Fragment && ((Fragment) mView).isRemoving())
                return false;
        } catch (Exception e) {
            // If the checks themselves throw, only the Fragment removal test is repeated;
            // otherwise the host counts as usable.
            if (mView instanceof Fragment && ((Fragment) mView).isRemoving())
                return false;
        }
        return true;
    }

    /**
     * Downloads url and saves it as Constants.SD_PDF plus the file name derived from the url, then
     * opens it. A url ending in "pdf" opens in PDFViewActivity, and anything else is launched
     * through getWordFileIntent.
     */
    public void downloadFilePdf(final String url) {
        // The loading view shown here is hidden again through onEnd.
        if (getView() != null) {
            getView().showLoading();
        } else {
            if (ConfigsCommon.isOpenWhenTest) {
                ToastUtils.showLong("getView() == null");
            }
        }
        // The request is enqueued, so this method returns at once; the file is saved and opened
        // later in onResponse.
        RetrofitManager.getInstance().createReq(FileDownloadService.class).downloadFile(url).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    BufferedSink buffer = null;
                    try {
                        // When no file name can be derived from the url, nothing is written or
                        // opened, though onEnd still hides the loading view.
                        String targetFileUrl = FileUtil.getFileName(url);
                        if (!TextUtils.isEmpty(targetFileUrl)) {
                            // Only the url's ending is tested, so "a/x.pdf" and also "a/xpdf" take
                            // this branch; the response's content type is not looked at.
                            if (url.endsWith("pdf")) {
                                // The directory is created before the sink opens the file; an
                                // existing file with the same name is overwritten.
                                FileUtil.createDirFile(Constants.SD_PDF);
                                File f = new File(Constants.SD_PDF + FileUtil.getFileName(url));
                                buffer = Okio.buffer(Okio.sink(f));
                                // writeAll streams the whole body into the buffered sink, which
                                // the finally block closes.
                                buffer.writeAll(response.body().source());
                                PDFViewActivity.startMe(f);
                                LogUtils.e("onResponse : success");
                            } else {
                                FileUtil.createDirFile(Constants.SD_PDF);
                                File f = new File(Constants.SD_PDF + FileUtil.getFileName(url));
                                buffer = Okio.buffer(Okio.sink(f));
                                buffer.writeAll(response.body().source());
                                // Non-PDF files are handed to another app through an intent that
                                // is always typed application/msword.
                                ActivityUtils.startActivity(getWordFileIntent(f));
                            }
                        }
                    } catch (Exception e) {
                        // A write or launch failure goes to this callback's onFailure with a null
                        // call, which logs the error, shows a toast and hides the loading view;
                        // onEnd then runs once more below.
                        try {
                            onFailure(null, e);
                        } catch (Exception e1) {
                            // When isOpenWhenTest is set, the secondary exception is rethrown;
                            // otherwise it is only printed.
                            if (ConfigsCommon.isOpenWhenTest)
                                throw e1;
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    } finally {
                        try {
                            if (buffer != null)
                                buffer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // HTTP 404 counts as no data and shows that toast; any other non-2xx status
                    // goes through onFailure.
                    if (response.code() == 404) {
                        try {
                            onNullData();
                        } catch (Exception e) {
                            if (ConfigsCommon.isOpenWhenTest)
                                throw e;
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            onFailure(null, null);
                        } catch (Exception e) {
                            if (ConfigsCommon.isOpenWhenTest)
                                throw e;
                            e.printStackTrace();
                        }
                    }
                    LogUtils.e("onResponse code: " + response.code());
                }
                // Runs after both successful and error responses so that the loading view is
                // hidden.
                try {
                    onEnd();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenTest)
                        throw e;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // throwable is null when this is called from the non-404 error path above.
                LogUtils.e("onFailure: " + (throwable == null ? "null" : throwable.getMessage()));
                ToastUtils.showLong(R.string.erropen);
                try {
                    onEnd();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenTest)
                        throw e;
                    e.printStackTrace();
                }
            }

            // The end step shared by both callback paths.
            void onEnd() {
                hideLoading();
            }

            private void onNullData() {
                ToastUtils.showLong(com.syvotix.baselib.R.string.nodatanow);
            }
        });
    }

    /**
     * Looks up by the same class-string tag that showFragmentSucceed uses. Returns null before the
     * manager is resolved or when cls is null.
     */
    public Fragment getFragment(Class<? extends Fragment> cls) {
        if (fm != null && cls != null) {
            return fm.findFragmentByTag(cls.toString());
        } else {
            LogUtils.e(getClass().getName() + ":fm or is null");
        }
        return null;
    }

    /**
     * The last fragment that showFragmentSucceed showed successfully, or null if none has been
     * shown yet.
     */
    public Fragment getCurFragment() {
        return mContent;
    }

    /**
     * 使用前检查对应getView()是否已经赋值
     */
    public void showLoading() throws NullPointerException {
        // getView is called twice here, so its debug hooks also run twice.
        if (getView() != null)
            getView().showLoading();
    }

    /**
     * Opens fileUrl in another app using mime_type[0], or application/pdf when no type is given. A
     * null uri calls onNull. A launch failure calls onException with the exception as args[0] and
     * the prepared intent as args[1].
     */
    public void openFileWith3rd(Uri fileUrl, CallbackCustom callbackCustom, String... mime_type) {
        Intent fileintent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the start work from a non-Activity context, and the read grant lets the
        // receiving app open a content uri.
        fileintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fileintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (fileUrl == null) {
            if (callbackCustom != null)
                callbackCustom.onNull();
            return;
        }
        try {
            fileintent.setDataAndType(fileUrl, mime_type != null && mime_type.length >= 1 ? mime_type[0] : "application/pdf");
            ActivityUtils.startActivity(fileintent);
        } catch (Exception e) {
            if (callbackCustom != null)
                callbackCustom.onException(e, fileintent);
            else
                LogUtils.e(e);
        }

    }

    /**
     * 使用第三方打开pdf
     */
    public void use3rd(Uri fileUrl) {
        // Runs only when the view is a Context, because the fallback dialog is built with it;
        // otherwise nothing happens.
        if (mView instanceof Context)
            openFileWith3rd(fileUrl, new CallbackCustom() {
                @Override
                public void onException(Object... args) {
                    // Offers three choices: find a viewer in the app market, retry the same intent
                    // with a wildcard type, or cancel.
                    new AlertDialog.Builder((Context) mView).setMessage("没有找到应用打开.pdf文件").setPositiveButton("下载文档查看器", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            toMarketDownload("cn.wps.moffice_eng");
                        }
                    }).setNegativeButton("通过QQ\"发送给好友\"方式打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                ((Intent) args[1]).setDataAndType(fileUrl, "*/*");
                                ActivityUtils.startActivity(((Intent) args[1]));
                            } catch (Exception e) {
                                ToastUtils.showLong("打开失败，请下载查看工具");
                                e.printStackTrace();
                            }
                        }
                    }).setNeutralButton(android.R.string.cancel, null).show();
                    // Runs CallbackCustom's own onException after the dialog is shown.
                    super.onException(args);
                }

                @Override
                public void onNull() {
                    ToastUtils.showLong(R.string.data_null);
                }
            });
    }

    /**
     * A null or empty url only shows the error toast; otherwise any app that handles ACTION_VIEW
     * for the uri may open it.
     */
    public void openWebViewSystem(String url_open_with_browser) {
        if (!TextUtils.isEmpty(url_open_with_browser)) {
            Uri web_uri = Uri.parse(url_open_with_browser);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, web_uri);
            try {
                ActivityUtils.startActivity(viewIntent);
            } catch (Exception e) {
                ToastUtils.showLong(R.string.erropen);
                e.printStackTrace();
            }
        } else
            ToastUtils.showLong(R.string.erropen);
    }


    /**
     * Posts a request whose only parameters are those added by URLUtils.addSign, and hands the
     * result straight to the caller's callback.
     */
    public void getActivitySwitch(CallBackForRetrofitChild callBackForRetrofitChild) {
        HttpUtil.postURLcommon("Common_GetAppActivityLinkUrl", URLUtils.addSign(new HashMap<>()), callBackForRetrofitChild);
    }

    /**
     * Opens the market page for the given package, or url_market[0] when one is supplied. When no
     * app resolves market links, it only shows a toast.
     */
    public static void toMarketDownload(String pkg_cn_wps_moffice_eng, String... url_market) {
        if (!hasAnyMarketInstalled(Utils.getApp())) {
            ToastUtils.showLong("请先安装应用商店哦");
            return;
        }

        Uri uri_market = Uri.parse(url_market != null && url_market.length != 0 ? url_market[0] : ("market://details?id=" + pkg_cn_wps_moffice_eng));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri_market);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showLong(R.string.erropen);
            e.printStackTrace();
        }
    }


    /**
     * 判断是否安装了应用商店
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        // Probes with a market details uri: any activity that resolves it, limited by
        // MATCH_DEFAULT_ONLY to default-category activities, counts as an installed store.
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() != 0;
    }

    /**
     * Unlike the other request helpers, this one shows the loading view itself, so the view must
     * be bound; hiding it is left to the callback.
     */
    public void getPcks(Callback callback) {
        getView().showLoading();
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetCourseOrderList", URLUtils.addSign(new HashMap<>()), callback);
    }

    /**
     * Like getActivitySwitch, this posts a request carrying only the parameters from
     * URLUtils.addSign and passes the result to the caller.
     */
    public void getFreshmanPopInfo(CallBackForRetrofitChild callBackForRetrofitChild) {
        HttpUtil.postURLNewbieTask("GetMyProgress", URLUtils.addSign(new HashMap<>()), callBackForRetrofitChild);
    }

    /**
     * The callback contract for request outcomes: success with one item, a list or a string, plus
     * failure, empty data, other status codes, cancellation and progress dismissal.
     */
    public interface CallbackF<T> {
        void cancelsucceed();

        void onSucceed(T data);

        void onSucceedString(String str);

        void onSuccesss(ArrayList<T> list);

        void onFailur();

        void onNullData();

        void dismissProgress();

        void cantRequest(boolean... b);

        void onElse(int code, String msg);
    }

    /**
     * In this default implementation only onFailur and onNullData show toasts and every other
     * method does nothing, so subclasses override just what they need.
     */
    public static class CallbackFI<T> implements CallbackF<T> {

        /**
         * 特指网络请求失败
         */
        @Override
        public void onFailur() {
            ToastUtils.showLong(com.syvotix.baselib.R.string.neterrplz);
        }

        /**
         * 特指返回结果：data为空
         */
        @Override
        public void onNullData() {
            ToastUtils.showLong(com.syvotix.baselib.R.string.nodatanow);
        }

        @Override
        public void cancelsucceed() {
        }

        @Override
        public void onSucceed(T data) {
        }

        @Override
        public void onSucceedString(String str) {
        }

        @Override
        public void onSuccesss(ArrayList<T> list) {
        }

        @Override
        public void dismissProgress() {
        }

        /**
         * 不能请求网络的时候
         */
        @Override
        public void cantRequest(boolean... dismissTheDialogIfShowed) {
        }

        /**
         * 其他非onNullData的情况
         */
        @Override
        public void onElse(int addf, String errStatus) {
        }
    }

    /**
     * Builds a view intent for file that is typed application/msword whatever its real extension
     * is.
     */
    public Intent getWordFileIntent(File file) {
        Intent modeintent = new Intent("android.intent.action.VIEW");
        modeintent.addCategory("android.intent.category.DEFAULT");
        modeintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Another app gets the file through the app's file provider: a file:// link would throw.
        Uri uri = UriUtils.file2Uri(file);
        modeintent.setDataAndType(uri, "application/msword");
        return modeintent;
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean cantRequestbyzerocoid() {
        return false;
    }

    /**
     * Called from onCreate once the view is set.
     */
    abstract protected void initialize();

    /**
     * Called from onDestroy after the view is cleared.
     */
    abstract protected void destroy();

    /**
     * Does nothing here; getView calls it in debug mode.
     */
    @Deprecated
    public void burialStatistics(Context context, Object... obj) {
    }

    /**
     * Lifecycle hooks with empty defaults; nothing in this class calls them.
     */
    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

}
