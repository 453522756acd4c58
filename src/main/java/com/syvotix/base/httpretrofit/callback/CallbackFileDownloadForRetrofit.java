/*
 * Streams a Retrofit file download to disk and reports the outcome through hook methods. A
 * successful response is written to dir plus fileName with Okio, and onSucceed then receives the
 * finished file. A 404 goes to onNullData, while any other error status or write exception goes to
 * onFailure, which shows a toast through onFailur and calls onEnd itself. The failureReported flag
 * keeps onEnd from running a second time after onFailure.
 */
package com.syvotix.base.httpretrofit.callback;

import android.text.TextUtils;

import com.syvotix.base.httpretrofit.R;
import com.syvotix.base.httpretrofit.config.S;
import com.utils.ConfigsCommon;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件下载回调.
 */

public abstract class CallbackFileDownloadForRetrofit implements Callback<ResponseBody> {
    /**
     * The path is built by plain concatenation, so a dir passed in must end with a separator:
     * "/x/" with "a.pdf" gives "/x/a.pdf", but "/x" gives "/xa.pdf".
     */
    private String fileDir = S.SDCARD + "pdf" + File.separator;
    private String fileName;

    public CallbackFileDownloadForRetrofit(String dir, String fileName) {
        // A null or empty dir keeps the default directory.
        if (!TextUtils.isEmpty(dir)) fileDir = dir;
        this.fileName = fileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        boolean failureReported = false;
        if (response.isSuccessful()) {
            BufferedSink sink = null;
            try {
                // Creates any missing folders so that opening the sink does not fail.
                FileUtils.createOrExistsDir(fileDir);
                File file = new File(fileDir + fileName);
                sink = Okio.buffer(Okio.sink(file));
                ResponseBody body = response.body();
                sink.writeAll(body.source());
                // Closed before onSucceed so that every buffered byte is on disk when the file is
                // handed over; the finally block covers the exception path.
                sink.close();
                onSucceed(file);
                LogUtils.e("onResponse : success");
            } catch (Exception e) {
                try {
                    failureReported = true;
                    // Write errors and errors thrown by onSucceed are routed through onFailure
                    // with no Call, which reuses its toast and onEnd handling.
                    this.onFailure(null, e);
                } catch (Exception failureException) {
                    if (ConfigsCommon.isOpenWhenDebug()) throw failureException;
                    failureException.printStackTrace();
                }
                e.printStackTrace();
            } finally {
                if (sink != null) try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A 404 counts as no data rather than a failure, so onEnd still runs below.
            if (response.code() == 404) {
                try {
                    this.onNullData();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenDebug()) throw e;
                    e.printStackTrace();
                }
            } else {
                // 其他错误
                try {
                    failureReported = true;
                    this.onFailure(null, null);
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenDebug()) throw e;
                    e.printStackTrace();
                }
            }
            LogUtils.e("onResponse code: " + response.code());
        }
        // onEnd runs here unless onFailure has already run it; callback exceptions are
        // rethrown only in debug builds.
        if (!failureReported) try {
            onEnd();
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()) throw e;
            e.printStackTrace();
        }
    }

    protected abstract void onSucceed(File file);

    protected abstract void onBeforeRequest();

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Object msgShow = null;
        if (throwable == null) {
            msgShow = "null";
        } else {
            msgShow = throwable.getMessage();
        }
        LogUtils.e("onFailure: " + msgShow);

        // A null throwable, as passed for non-404 error codes, gives onFailur a single null
        // message.
        onFailur(throwable == null ? null : throwable.getMessage());
        try {
            onEnd();
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()) throw e;
            e.printStackTrace();
        }
    }

    protected void onFailur(String... errMsgs) {
        ToastUtils.showLong(R.string.neterrplz);
    }

    protected void onNullData() {
        ToastUtils.showLong(R.string.nodatanow);
    }

    /**
     * 每次调用结束都将调用
     */
    protected abstract void onEnd();

}
