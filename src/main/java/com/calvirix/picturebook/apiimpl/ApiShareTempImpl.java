/*
 * Implements the sharing API by building an ACTION_SEND intent and opening the system chooser.
 * Each public entry point reduces its bean or arguments to a channel number, a title, a text
 * joined from description and link, and optionally an image URI, then calls share. Poster sharing
 * first downloads the image to the cache directory. A title or text that comes out empty falls
 * back to the defaults stored by setAiyuekeData, so that call must come first for its values to
 * apply.
 */
package com.calvirix.picturebook.apiimpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.UriUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.picturebook.bean.AiyuekeBean;
import com.calvirix.picturebook.bean.ApiShareTemp;
import com.calvirix.picturebook.bean.BannerAndPopBean;
import com.calvirix.picturebook.bean.ShardImageBean;
import com.calvirix.picturebook.bean.ShareLinkBean;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.callback.CallbackFileDownloadForRetrofit;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;

import java.io.File;

/**
 * 分享（各家分享 SDK 的替身，它们这里没有）：把要分享的标题、文字、链接或海报图片交给系统的分享选择（ACTION_SEND），
 * 由用户选的应用去发送。渠道编号 1 微信好友，2 朋友圈，3 QQ，4 QQ空间，5 微博，只用作选择框的标题。
 */
@ApiUtils.Api
public class ApiShareTempImpl extends ApiShareTemp {
    /**
     * Indexed by channel number. Slot 0 is empty because share reads only slots 1..5.
     */
    private static final String[] CHANNELS = {"", "微信好友", "朋友圈", "QQ", "QQ空间", "微博"};
    private String defaultTitle = "";
    private String defaultContent = "";

    @Override
    public void showSharePop(Activity activity, View parentView, boolean isActivityList, BannerAndPopBean popBean) {
        // Channel 0 gives the chooser only the generic title.
        share(activity, 0, popBean.ShareTitle, joinText(popBean.ShareContent, popBean.ShareLink), null, null);
    }

    @Override
    public void showActivityDetailSharePop(Activity activity, View parentView, BannerAndPopBean popBean) {
        showSharePop(activity, parentView, false, popBean);
    }

    @Override
    public void shareTitlePathP(Context context, ShareLinkBean bean) {
        share(context, bean.ShareType, bean.ShareTitle, joinText(bean.ShareContent, bean.ShareLink), null, null);
    }

    /**
     * 调用方依次传入：渠道、链接、标题、描述、图片地址
     */
    @Override
    public void showTitlePop(Activity context, int type, String url, String title, String description, String imageUrl, OnBaseCallBack onBaseCallBack) {
        share(context, type, title, joinText(description, url), null, onBaseCallBack);
    }

    @Override
    public void showMyDiscountSharePop(Activity activity, View parentView, boolean isActivityList, BannerAndPopBean popBean) {
        showSharePop(activity, parentView, isActivityList, popBean);
    }

    @Override
    public void showSharePopType(Activity context, ShardImageBean shareTypeBean) {
        showSharePopType(context, shareTypeBean, null);
    }

    /**
     * 分享海报：ShareType 为渠道，SharePath 为海报图片的地址；图片先下载到缓存目录，再作为图片分享
     */
    @Override
    public void showSharePopType(Activity context, ShardImageBean shareTypeBean, OnBaseCallBack callBack) {
        String path = shareTypeBean.getSharePath();
        // The file is saved in the cache directory under the URL's last path segment, e.g. a path
        // ending in /p/poster.png is saved as poster.png.
        RetrofitManager.getInstance().createReq(FileDownloadService.class).downloadFile(path).enqueue(
                new CallbackFileDownloadForRetrofit(context.getCacheDir() + File.separator, Uri.parse(path).getLastPathSegment()) {
                    @Override
                    protected void onSucceed(File poster) {
                        // The text is null here, so EXTRA_TEXT falls back to the stored default
                        // content. file2Uri turns the downloaded file into a URI the receiving app
                        // can be granted access to.
                        share(context, shareTypeBean.getShareType(), shareTypeBean.getWebTitle(), null, UriUtils.file2Uri(poster), callBack);
                    }

                    @Override
                    protected void onFailur(String... errMsgs) {
                        if (callBack != null) {
                            callBack.onFailed(shareTypeBean.getShareType(), "分享失败");
                        }
                    }

                    @Override
                    protected void onNullData() {
                        // An empty download goes through the same failure path, with no error
                        // messages.
                        onFailur();
                    }

                    @Override
                    protected void onBeforeRequest() {
                    }

                    @Override
                    protected void onEnd() {
                    }
                });
    }

    /**
     * 之后的分享没有标题或文字时用这里的
     */
    @Override
    public void setAiyuekeData(String title, String content) {
        // These values stay on this instance for every later share until replaced.
        defaultTitle = title;
        defaultContent = content;
    }

    @Override
    public void setAiyuekeData(AiyuekeBean aiyuekeBean, String moduleId, String sonModuleId) {
    }

    /**
     * Joins description and link on separate lines: ("Read", "L") gives "Read\nL", and ("", "L")
     * gives "L". Two empty inputs give "", which share then replaces with the default content.
     */
    private static String joinText(String content, String link) {
        if (TextUtils.isEmpty(content)) {
            return TextUtils.isEmpty(link) ? "" : link;
        }
        return TextUtils.isEmpty(link) ? content : content + "\n" + link;
    }

    @SuppressWarnings("unchecked")
    private void share(Context context, int channel, String title, String text, Uri image, OnBaseCallBack callBack) {
        // Starts as plain text. An image switches the type below and keeps the subject and text
        // extras.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(title) ? defaultTitle : title)
                .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? defaultContent : text);
        if (image != null) {
            // The read grant lets the app the user picks open the content URI of the downloaded
            // poster.
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, image).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Example: channel 3 gives 分享到QQ. Channel 0, a negative channel, or 6 and above give the
        // plain 分享.
        String name = channel > 0 && channel < CHANNELS.length ? "分享到" + CHANNELS[channel] : "分享";
        Intent chooser = Intent.createChooser(send, name);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs the new-task flag, otherwise
            // the platform refuses the launch.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        if (callBack != null) {
            // Success is reported as soon as the chooser opens, before the user picks an app or
            // sends anything.
            callBack.onSuccess(channel, null);
        }
    }
}
