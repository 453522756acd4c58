/*
 * Shows the score page after a spoken dubbing exercise and lets the learner share a poster.
 * initData hands the per-clip open counts from the launch bundle to SpokenDubbingResultVM, which
 * uploads the recordings. When the view model publishes a SpokenResultBean, the observer set up in
 * initView stores it and refreshView fills the bound views. The ButterKnife binding routes
 * share-icon clicks to onViewClicked, which logs an analytics event and fetches a poster record
 * before opening the share popup. Leaving by the title bar or the back key reports RESULT_OK.
 */
package com.calvirix.spokenlanguage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.ButterKnife;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;
import com.calvirix.AnalysisUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.RetailStoreBean;
import com.calvirix.RetailStoreIml;
import com.calvirix.constants.Constants;
import com.calvirix.picturebook.bean.ApiShareTemp;
import com.calvirix.picturebook.bean.ShardImageBean;
import com.calvirix.widget.RoundImage2;
import com.utils.SPUtil;
import com.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class SpokenDubbingResultActivity extends BaseVAChild<SpokenDubbingResultVM> {
    /**
     * These view fields are filled by SpokenDubbingResultActivity_ViewBinding when
     * ButterKnife.bind runs, and they are null before that and after unbind.
     */
    RoundImage2 rv_head;
    TextView tv_name;
    ImageView iv_pic;
    TextView tv_className;
    TextView tv_publishNum;
    TextView tv_score;
    TextView openTime;
    TextView currentRanking;
    TextView dubbingScore;
    TextView tv_beatNum;

    ImageView iv_shareWechat;
    ImageView iv_shareFriend;

    ImageView iv_isVip;

    private String title;

    private SpokenResultBean mSpokenResultBean;
    private int id;
    /**
     * Set by the success callback in loadAndShare and read by share, which reports its DEID back
     * after a successful share.
     */
    private RetailStoreBean shareRetailStoreBean;
    private RetailStoreIml retailStoreIml;

    @Override
    public void initData(Bundle bundle) {
        // Without a bundle nothing is submitted, so no result ever reaches the observer and the
        // views keep what the layout gives them.
        if (bundle != null) {
            // This map goes from clip id to how many times that clip was opened;
            // SpokenDubbingResultRep calls containsKey on it for every clip, so it must be present
            // and non-null.
            HashMap<Integer, Integer> openFrequencyMap = (HashMap<Integer, Integer>) bundle.getSerializable("openFrequencyMap");
            title = getIntent().getStringExtra("title");
            ((SpokenDubbingResultVM) getModelDefault()).SumbitVoice(openFrequencyMap);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spoken_dubbing_result;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Binding comes before the observer is registered, because refreshView writes to the
        // fields that ButterKnife fills.
        ButterKnife.bind(this);
        setTitleBar();
        ((SpokenDubbingResultVM) getModelDefault()).getLdSpokenResult().observe(this, new Observer<SpokenResultBean>() {
            @Override
            public void onChanged(SpokenResultBean bean) {
                mSpokenResultBean = bean;
                refreshView(bean);
            }
        });
    }

    private void refreshView(SpokenResultBean bean) {
        // The VIP badge comes from the user state held by UserUtils, not from the result bean.
        iv_isVip.setImageResource(UserUtils.isVip() ? R.mipmap.user_vip : R.mipmap.user_normal);
        // The face image is circle-cropped, and a null or failing URL shows the default head
        // image.
        Glide.with(this).load(bean.getFacePic()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_head_image)
                .error(R.mipmap.default_head_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(rv_head);

        // TextUtils.isEmpty covers both null and "", so either falls back to the label Student.
        if (TextUtils.isEmpty(bean.getRealnameEN())) {
            tv_name.setText("Student");
        } else {
            tv_name.setText(bean.getRealnameEN());
        }
        System.out.println("tv_name::" + tv_name);

        Glide.with(this).load(bean.getQbankUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(36)))
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_pic);
        tv_className.setText(bean.getQbankTitle());

        // The text reads "N students have published dubbing works"; RwsCount is an int, so an
        // unset value shows 0.
        tv_publishNum.setText("已有" + bean.getRwsCount() + "位学员发布配音作品");

        // TotalScore is a decimal string that is parsed and floored before display. For example,
        // "87.6" becomes 87, shown as "87分" here and "87" in dubbingScore. A null or non-numeric
        // value makes parseDouble throw.
        tv_score.setText((int) Math.floor(Double.parseDouble(bean.getTotalScore())) + "分");
        openTime.setText("" + bean.getOFCount());
        // Percentage is shown verbatim here and again inside the beat-others sentence below; no
        // formatting is added to it.
        currentRanking.setText(bean.getPercentage());
        dubbingScore.setText("" + (int) Math.floor(Double.parseDouble(bean.getTotalScore())));
        tv_beatNum.setText("打败了" + bean.getPercentage() + "的学员，向好友炫耀一下!");

    }


    private void setTitleBar() {
        titlebar.setTitle(title);
        titlebar.setLeftIcon(com.syvotix.talkshowone.R.mipmap.back);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // This gives the same result as the back-key path in onKeyDown, so the caller sees
                // RESULT_OK however the page is left.
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    /**
     * 处理返回按钮回调消息
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://回退键
                // Only the result is recorded here; the back handling itself is left to super.
                setResult(RESULT_OK, new Intent());
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDebouncingClick(@androidx.annotation.NonNull View view) {

    }


    /**
     * Called from the ButterKnife binding for both share icons. Both send the same ClickIcon
     * analytics event and differ only in the share type passed on: 1 for iv_shareWechat and 2 for
     * iv_shareFriend.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_shareWechat) {
            Map<String, Object> values = new HashMap<>();
            values.put("function_id", "配音详情");
            values.put("icon_id", "location_3");
            values.put("icon_name", "邀请好友配音");
            values.put("to_title", "分享弹窗");
            AnalysisUtils.getInstance().addAnalysisEvent(this, "ClickIcon", values);
            loadAndShare(1);
        } else if (view.getId() == R.id.iv_shareFriend) {
            Map<String, Object> values = new HashMap<>();
            values.put("function_id", "配音详情");
            values.put("icon_id", "location_3");
            values.put("icon_name", "邀请好友配音");
            values.put("to_title", "分享弹窗");
            AnalysisUtils.getInstance().addAnalysisEvent(this, "ClickIcon", values);
            loadAndShare(2);
        }
    }

    private void loadAndShare(int shareType) {//寻找用于分享的海报 1:微信好友
        SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE);
        // The poster lookup is keyed by the current video id from Constants, not by anything in
        // the result bean.
        id = Constants.getVideoID();
        retailStoreIml = new RetailStoreIml();
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int type, RetailStoreBean bean) {
                shareRetailStoreBean = bean;
                share(shareType);
            }

            @Override
            public void onFailed(int type, String message) {
                ToastUtils.showShort("分享失败");
            }
        }, 4, "" + id);
    }

    private void share(int shareType) {
        ShardImageBean shardImageBean = new ShardImageBean();
        shardImageBean.setShareType(shareType);
        String path = shareRetailStoreBean.getPosterUrl();
        shardImageBean.setSharePath(path);
        // The share popup comes from the ApiShareTemp implementation that ApiUtils returns. On
        // success the poster's DEID is reported through updateRetailStore; a failure is ignored.
        ApiShareTemp shareBack = ApiUtils.getApi(ApiShareTemp.class);
        shareBack.showSharePopType(this, shardImageBean, new OnBaseCallBack() {
            @Override
            public void onSuccess(int type, Object object) {
                retailStoreIml.updateRetailStore(shareRetailStoreBean.getDEID());
            }

            @Override
            public void onFailed(int type, String message) {

            }
        });
    }

    @Override
    public void doBusiness() {

    }


}
