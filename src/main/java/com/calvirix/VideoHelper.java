/*
 * Opens the spoken-practice screen for a course and sends like or unlike requests. share must run
 * before startLearning, because startLearning reads the stored course and playback flag. After
 * starting the activity, startLearning logs two analytics events. zan posts signed parameters to
 * one of two server methods, chosen by its boolean.
 */
package com.calvirix;

import android.content.Context;
import android.content.Intent;

import com.calvirix.bean.CourseFirstPage;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;
import java.util.Map;

public class VideoHelper {
    private boolean isPlayComplete;
    private CourseFirstPage mCourseFirstPage;
    private final Context mContext;

    public VideoHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the values that startLearning reads later; calling it again replaces both.
     */
    public void share(boolean isPlayComplete, CourseFirstPage mCourseFirstPage) {
        this.isPlayComplete = isPlayComplete;
        this.mCourseFirstPage = mCourseFirstPage;
    }

    /**
     * 开始口语练习
     */
    public void startLearning() {
        Intent intent = new Intent(mContext, VideoPalyVoiceActivity.class);
        intent.putExtra(VideoPalyVoiceActivity.KEY_VIDEO_ID, String.valueOf(mCourseFirstPage.VideoID));
        if (mCourseFirstPage != null)
            intent.putExtra("CourseFirstPage", mCourseFirstPage);
        mContext.startActivity(intent);

        // 埋点 - 开始练习
        Map<String, Object> startPram = new HashMap<>();
        startPram.put("enter_position", "口语视频页");
        startPram.put("button_name", "开始练习");
        // Records whether playback had finished when practice started, as passed to share.
        startPram.put("is_video_complete", isPlayComplete);
        startPram.put("courseName", mCourseFirstPage.VideoTitle );
        startPram.put("courseType", mCourseFirstPage.CategoryName );
        startPram.put("courseType", mCourseFirstPage.difficulty + "" );
        // Both events go through the AnalysisUtils singleton with the helper's context.
        AnalysisUtils.getInstance().addAnalysisEvent( mContext, "EnterOralExercise", startPram );

        // 埋点 - 开启配音
        Map<String, Object> dubPram = new HashMap<>();
        dubPram.put("function_id", "配音详情");
        dubPram.put("icon_id", "location_4");
        dubPram.put("icon_name", "开启配音");
        dubPram.put("to_title", "配音中页");

        AnalysisUtils.getInstance().addAnalysisEvent( mContext, "ClickIcon", dubPram );
    }

    /**
     * 点赞
     */
    public void zan( String qid, String type, String likeId, CallBackForRetrofitChild getCollectCallBack, boolean b){
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns a null argument into the text "null" rather
        // than leaving the key out.
        map.put("qid", qid+"");
        map.put("type", type+"");
        map.put("likeid", likeId+"");

        // True selects SetUserLike and false selects RemoveUserLike. The same three parameters are
        // sent either way.
        String method = b?"SetUserLike":"RemoveUserLike";
        // The parameters are signed before posting.
        HttpUtil.postURLKYX(method, URLUtils.addSign(map), getCollectCallBack);
    }

    public void onCollectSuccess( String id, Object o ){
    }
}
