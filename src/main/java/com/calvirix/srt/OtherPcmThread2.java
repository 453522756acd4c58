/*
 * Downloads one PCM recording per subtitle line, in order, on its own thread. Each result goes
 * into the matching index of a shared list, so readers can use finished entries while later ones
 * still load. Once every URL has been tried, it sends message 3 to the handler, whether or not the
 * downloads succeeded.
 */
package com.calvirix.srt;

import android.os.Handler;
import android.text.TextUtils;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 按字幕顺序下载别人的配音录音（每句一段 PCM），全部处理完发 what=3。
 * listPcm 先填满 null，下载好一句就放进对应位置，其他线程可以边下边读。
 */
public class OtherPcmThread2 extends Thread {

    // 与 VideoActivity.OTHER_VOCICE_PLAYING 相同
    private static final int OTHER_VOCICE_PLAYING = 3;

    private final String[] mUrls;
    private final Handler mHandler;
    public List<byte[]> listPcm;

    public OtherPcmThread2(String[] urls, Handler handler) {
        super("OtherPcmThread2");
        this.mUrls = urls;
        this.mHandler = handler;
        int size = urls == null ? 0 : urls.length;
        // The list is pre-sized with nulls so that set(i, ...) in run works, and the copy-on-write
        // list lets other threads read while this thread writes. A null urls array gives an empty
        // list.
        this.listPcm = new CopyOnWriteArrayList<>(Collections.<byte[]>nCopies(size, null));
    }

    /**
     * 开始下载
     */
    public void getPcmDate2() {
        // The thread is started only from the NEW state, so a second call neither throws
        // IllegalThreadStateException nor downloads again.
        if (getState() == State.NEW) {
            start();
        }
    }

    @Override
    public void run() {
        if (mUrls != null) {
            for (int i = 0; i < mUrls.length; i++) {
                byte[] data = download(mUrls[i]);
                // A failed line keeps its null slot, so list indexes stay aligned with the
                // subtitle order.
                if (data != null) {
                    listPcm.set(i, data);
                }
            }
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessage(OTHER_VOCICE_PLAYING);
        }
    }

    /**
     * 下载失败返回 null，这一句就留空
     */
    private byte[] download(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // A relative path is prefixed with the video base address.
        if (!url.startsWith("http")) {
            url = com.utils.Constants.SYVOTIX_VIDEO + url;
        }
        ResponseBody body = null;
        try {
            Response<ResponseBody> response = RetrofitManager.getInstance()
                    .createReq(FileDownloadService.class)
                    .downloadFile(url)
                    .execute();
            body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.bytes();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The body is closed on every path, including after bytes() has read it or a call has
            // failed.
            if (body != null) {
                body.close();
            }
        }
    }
}
