/*
 * Declares the sharing and popup operations that another module implements. As an ApiUtils.BaseApi
 * subclass, it is meant to be fetched through blankj's ApiUtils rather than constructed here.
 * Callers pass beans from this package, such as BannerAndPopBean, ShareLinkBean, ShardImageBean
 * and AiyuekeBean. Every method is abstract, so all behavior lives in the implementation.
 */
package com.calvirix.picturebook.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ApiUtils;
import com.calvirix.OnBaseCallBack;

public abstract class ApiShareTemp extends ApiUtils.BaseApi {

    public abstract void showSharePop(Activity activity, View parentView, boolean isActivityList, BannerAndPopBean popBean);

    public abstract void showActivityDetailSharePop(Activity activity, View parentView,  BannerAndPopBean popBean);

    public abstract void shareTitlePathP(Context context, ShareLinkBean bean);

    public abstract void showTitlePop(Activity context, int type, String title, String ok, String cancel, String cancelUrl, OnBaseCallBack onBaseCallBack);

    public abstract void showMyDiscountSharePop(Activity activity, View parentView, boolean isActivityList, BannerAndPopBean popBean);

    public abstract void showSharePopType(Activity context, ShardImageBean shareTypeBean);

    /**
     * Same as the two-argument form but also takes a callback; when it fires is left to the
     * implementation.
     */
    public abstract void showSharePopType(Activity context, ShardImageBean shareTypeBean, OnBaseCallBack callBack);

    public abstract void setAiyuekeData(String title, String content);

    public abstract void setAiyuekeData(AiyuekeBean aiyuekeBean, String moduleId, String sonModuleId);


}
