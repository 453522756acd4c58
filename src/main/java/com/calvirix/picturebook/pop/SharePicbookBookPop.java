/*
 * Builds a centered share-and-unlock popup for a picture book, which shows a top image, five share
 * buttons, a close button and up to two unlock buttons chosen by the constructor flags.
 * initPopupContent wires every button to onClick, which either forwards unlock taps to an
 * ItemGoClickListeren or adds tracking query parameters to shareUrl and opens a share dialog for
 * the chosen channel. Every tap first logs an analytics event through sensorPop, tagged with
 * sensorTitleName. A successful share records a picture-book event through mCallBack.
 */
package com.calvirix.picturebook.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.calvirix.AnalysisUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.analysis.SensorsDataHelper;
import com.calvirix.picturebook.bean.ApiShareTemp;
import com.calvirix.picturebook.flip.PicBookRecord;
import com.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class SharePicbookBookPop extends CenterPopupView implements View.OnClickListener {
    private final Context mContext;
    /**
     * These flags are set once in the constructor and pick which unlock buttons are visible and
     * which analytics title is used.
     */
    private boolean showABean, showCoupon;
    private int imageRes;
    /**
     * Stays 0 when the five-argument constructor is used, which drops the number from the unlock
     * labels and from the logged element name.
     */
    private int neeeAbeanNum;
    private TextView mTvAbeanUnlock, mTvAbeanUnlock2, mTvCouponUnlock;
    private String shareUrl;
    private ImageView top_image;
    public ItemGoClickListeren itemGoClickListeren;
    /**
     * Left null when showAbean is false and showCoupon is true, because none of the constructor
     * branches covers that case; sensorPop then sends a null popup_title.
     */
    public String sensorTitleName;

    public SharePicbookBookPop(Context context, boolean showAbean, boolean showCoupon, int imageRes, String shareUrl) {
        super(context);
        mContext = context;
        showABean = showAbean;
        this.showCoupon = showCoupon;
        this.imageRes = imageRes;
        if (showAbean && showCoupon) {
            sensorTitleName = "绘本解锁_有绘本券";
        }
        if (showAbean && !showCoupon) {
            sensorTitleName = "绘本解锁_无绘本券";
        }
        if (!showAbean && !showCoupon) {
            sensorTitleName = "绘本列表-绘本分享";
        }
        this.shareUrl = shareUrl;
    }


    /**
     * Same as the other constructor but also stores the bean count, so the unlock buttons read,
     * for example, "30A豆解锁" when needed is 30.
     */
    public SharePicbookBookPop(Context context, boolean showAbean, boolean showCoupon, int imageRes, int needed, String shareUrl) {
        super(context);
        mContext = context;
        showABean = showAbean;
        this.showCoupon = showCoupon;
        this.imageRes = imageRes;
        this.neeeAbeanNum = needed;
        this.shareUrl = shareUrl;
        if (showAbean && showCoupon) {
            sensorTitleName = "绘本解锁_有绘本券";
        }
        if (showAbean && !showCoupon) {
            sensorTitleName = "绘本解锁_无绘本券";
        }
        if (!showAbean && !showCoupon) {
            sensorTitleName = "绘本列表-绘本分享";
        }
    }

    /**
     * Runs once the layout from getImplLayoutId is inflated, so every findViewById here depends on
     * ids in pop_share_picbook, plus the close id taken from another module's R class.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_circle).setOnClickListener(this);
        findViewById(R.id.tv_sina).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_zone).setOnClickListener(this);
        findViewById(io.agora.agoraclasssdk.R.id.iv_close).setOnClickListener(this);
        top_image = findViewById(R.id.top_image);
        top_image.setImageResource(imageRes);
        mTvAbeanUnlock = findViewById(R.id.tv_abean_unlock);
        mTvAbeanUnlock2 = findViewById(R.id.tv_abean_unlock2);
        mTvCouponUnlock = findViewById(R.id.tv_unlock_some);
        mTvAbeanUnlock2.setOnClickListener(this);
        mTvAbeanUnlock.setOnClickListener(this);
        mTvCouponUnlock.setOnClickListener(this);
        // Bean only shows the single bean button; bean plus coupon shows the second bean button
        // next to the coupon button; any other combination hides all three.
        if (showABean && !showCoupon) {
            mTvAbeanUnlock.setVisibility(VISIBLE);
            mTvAbeanUnlock2.setVisibility(GONE);
            mTvCouponUnlock.setVisibility(GONE);
        } else if (showABean && showCoupon) {
            mTvAbeanUnlock2.setVisibility(VISIBLE);
            mTvAbeanUnlock.setVisibility(GONE);
            mTvCouponUnlock.setVisibility(VISIBLE);
        } else {
            mTvAbeanUnlock2.setVisibility(GONE);
            mTvCouponUnlock.setVisibility(GONE);
            mTvAbeanUnlock.setVisibility(GONE);
        }
        // Both labels are set whatever their visibility, so switching visibility later needs no
        // extra text setup.
        if (neeeAbeanNum == 0) {
            mTvAbeanUnlock.setText("A豆解锁");
            mTvAbeanUnlock2.setText("A豆解锁");
        } else {
            mTvAbeanUnlock.setText(neeeAbeanNum + "A豆解锁");
            mTvAbeanUnlock2.setText(neeeAbeanNum + "A豆解锁");
        }
    }

    /**
     * Returning the full window width lets the popup span the screen instead of being capped
     * narrower.
     */
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_picbook;
    }

    /**
     * The callback for the unlock buttons; without it the bean tap does nothing at all, and the
     * coupon tap only logs and dismisses.
     */
    public interface ItemGoClickListeren {
        public void goAbeanLock();

        public void goCouponLock();
    }

    public void setOnItemGoClickListeren(ItemGoClickListeren itemClickListeren) {
        this.itemGoClickListeren = itemClickListeren;
    }

    /**
     * Passed to every share call; on success it records a picture-book event for the current user,
     * and failures are ignored.
     */
    public OnBaseCallBack mCallBack = new OnBaseCallBack() {
        @Override
        public void onSuccess(int what, Object obj) {
            PicBookRecord picBookRecord = new PicBookRecord();
            picBookRecord.recordPicBookEvent(1, UserUtils.getWaiJiaoUIdNew(), 0);
        }
        @Override
        public void onFailed(int what, String failMsg) {
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == io.agora.agoraclasssdk.R.id.iv_close) {
            sensorPop("X", true);
            dismiss();
        } else if(v.getId() == R.id.tv_abean_unlock || v.getId() == R.id.tv_abean_unlock2){
            if (itemGoClickListeren != null) {
                sensorPop(neeeAbeanNum+"A豆解锁", true);
                itemGoClickListeren.goAbeanLock();
            }

        }else if(v.getId() == R.id.tv_unlock_some){
            sensorPop("绘本券解锁", true);
            dismiss();
            if (itemGoClickListeren != null) {
                itemGoClickListeren.goCouponLock();
            }
            dismiss();
        } else {
            // Append platform, app name and version parameters to the shared link
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(shareUrl);
            // Picks the separator so the parameters form a valid query: for example "a/b" becomes
            // "a/b?Platform_type=Android…", while "a/b?x=1" becomes
            // "a/b?x=1&Platform_type=Android…". A null shareUrl throws a NullPointerException
            // here.
            if (shareUrl.contains("?")) {
                stringBuilder.append("&Platform_type=Android&use_name=").append(SensorsDataHelper.getSensorsAppName());
                stringBuilder.append("&AppVersion=").append(AppUtils.getAppVersionName());
                stringBuilder.append("&fromApp=1");
            } else {
                stringBuilder.append("?Platform_type=Android&use_name=").append(SensorsDataHelper.getSensorsAppName());
                stringBuilder.append("&AppVersion=").append(AppUtils.getAppVersionName());
                stringBuilder.append("&fromApp=1");
            }
            // The URL is rebuilt on every share tap, so it reflects the app name and version at
            // that moment.
            String url = stringBuilder.toString();
            // Each branch differs only in the channel code passed to showTitlePop; the title,
            // description and image stay the same.
            if (v.getId() == R.id.tv_wechat) {
                sensorPop("分享", false);
                // The cast needs the popup to have been created with an Activity context; any
                // other Context throws ClassCastException on a share tap.
                ApiUtils.getApi(ApiShareTemp.class)
                        .showTitlePop((Activity) mContext, 1, url, "注册0元解锁，一起读双料大奖绘本", "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物", "http://video.media.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_circle) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class)
                        .showTitlePop((Activity) mContext, 2, url, "注册0元解锁，一起读双料大奖绘本", "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物", "http://video.media.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_sina) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class)
                        .showTitlePop((Activity) mContext, 5, url, "注册0元解锁，一起读双料大奖绘本", "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物", "http://video.media.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_qq) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class)
                        .showTitlePop((Activity) mContext, 3, url, "注册0元解锁，一起读双料大奖绘本", "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物", "http://video.media.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_zone) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class)
                        .showTitlePop((Activity) mContext, 4, url, "注册0元解锁，一起读双料大奖绘本", "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物", "http://video.media.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            }
        }
    }


    /**
     * Sends an "AdvertisingPopup" analytics event with a fixed position and the current
     * sensorTitleName; isClose is true for the close and unlock buttons and false for shares.
     */
    public void sensorPop(String element_name,boolean isClose) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("popup_title", sensorTitleName);
        hashMap.put("popup_position", "绘本列表");
        hashMap.put("is_close", isClose);
        hashMap.put("element_name", element_name);
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", hashMap);

    }

}
