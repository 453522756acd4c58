/*
 * Runs the video-related requests declared by OtherUserAudio and turns each outcome into an
 * onComplete or onError call on the caller's listener. Three methods go through the loopj-based
 * com.utils.HttpUtil and handle a text response. The other three go through
 * com.calvirix.network.HttpUtil.postURLKYX, which takes an action name and a map passed through
 * URLUtils.addSign and hands back a decoded bean. The video is picked either by the video_id kept
 * in the video_info preferences, read with a default of 0, or by Constants.getVideoID().
 */
package com.calvirix.views;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.calvirix.bean.Charts;
import com.calvirix.bean.ChartsResult;
import com.calvirix.bean.CollectResult;
import com.calvirix.bean.CourseFirstPage;
import com.calvirix.bean.CourseFirstPageResult;
import com.calvirix.bean.OtherResult;
import com.calvirix.bean.VideoPlay;
import com.calvirix.bean.VideoPlayResult;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.utils.Constants;
import com.utils.HttpUtil;
import com.utils.JsonParser;
import com.utils.MyLogUtil;
import com.utils.SPUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

public class OtherAudioImple implements OtherUserAudio {

    /**
     * Sends a GET to Constants.GATEGORY_IP with action GetOtherUserLearn. start and pageSize go
     * straight into the query, next to the user id from Constants.Extra and the stored video_id.
     */
    @Override
    public void OtherAudio(int start, int pageSize, final onOtherUserAudioListener listener) {
        RequestParams bizParams = new RequestParams();
        bizParams.put("Action", "GetOtherUserLearn");
        bizParams.put("start", start);
        bizParams.put("UID", Constants.Extra.getUId());
        bizParams.put("pageSize", pageSize);
        bizParams.put("QID", SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE).getSPValue("video_id", 0));

        MyLogUtil.e("------other----->" + Constants.GATEGORY_IP + "&" + bizParams.toString());

        HttpUtil.get(Constants.GATEGORY_IP, bizParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                // The try also wraps the listener call, so an exception thrown inside onComplete
                // is reported to the same listener as onError after onComplete has already run.
                try {
                    OtherResult otherResult = JsonParser.parseOther(response);
                    listener.onComplete(otherResult);

                } catch (Exception e) {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                listener.onError();
            }
        });
    }

    /**
     * Asks for GetChallengeList of the stored video. Every value is sent as a string: for example,
     * start 0 and pageSize 20 become "0" and "20".
     */
    @Override
    public void ChartsData(int start, int pageSize, final onOChartsListener listener) {
        HashMap map = new HashMap();
        map.put("QID", SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE).getSPValue("video_id", 0) + "");
        map.put("pageSize", pageSize + "");
        map.put("start", start + "");
        com.calvirix.network.HttpUtil.postURLKYX("GetChallengeList", URLUtils.addSign(map), new CallBackForRetrofitChild<Charts>() {
            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                listener.onError();
            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {

            }

            public void onFailur(String... code) {
                super.onFailur();
                listener.onError();


            }

            // Wraps the decoded Charts in a ChartsResult with code 0 and msg success, so the
            // listener receives a result bean carrying the data rather than the bare Charts.
            public void onSucceed(Charts object) {
                super.onSucceed(object);
                ChartsResult chartsResult = new ChartsResult();
                chartsResult.code = 0;
                chartsResult.msg = "success";
                chartsResult.data = object;
                listener.onComplete(chartsResult);


            }


        });


    }


    /**
     * Fetches GetVideoInfoDetail for the stored video_id and delivers it wrapped in a
     * CourseFirstPageResult with code 0. An else-code or failure callback becomes onError.
     */
    @Override
    public void getVideoURLBySrt(final onVideoBySrtListener Listener) {
        HashMap params = new HashMap();
        params.put("QID", SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE).getSPValue("video_id", 0) + "");

        com.calvirix.network.HttpUtil.postURLKYX("GetVideoInfoDetail", URLUtils.addSign(params), new CallBackForRetrofitChild<CourseFirstPage>() {
            public void onSucceed(CourseFirstPage object) {
                super.onSucceed(object);
                CourseFirstPageResult videoInfoResult = new CourseFirstPageResult();
                videoInfoResult.code = 0;
                videoInfoResult.msg = "success";
                videoInfoResult.data = object;
                Listener.onComplete(videoInfoResult);
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                Listener.onError();
            }

            @Override
            public void onFailur(String... code) {
                Listener.onError();
            }

            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }


        });

    }

    /**
     * Requests GetCrsVoiceList with the id from Constants.getVideoID() rather than the preference,
     * so that id must match the stored video_id for this list to belong to the same video as the
     * other requests.
     */
    @Override
    public void getVideoContent(String contentType, final onVideoContenttListener Listener) {
        HashMap params = new HashMap();
        SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE);
        params.put("QID", Constants.getVideoID() + "");
        com.calvirix.network.HttpUtil.postURLKYX("GetCrsVoiceList", URLUtils.addSign(params), new CallBackForRetrofitChild<VideoPlay>() {
            // The list overload of the success callback receives the VideoPlay entries, which
            // become the data of a VideoPlayResult with code 0.
            public void onSuccesss(ArrayList<VideoPlay> object) {
                super.onSuccesss(object);
                VideoPlayResult playResult = new VideoPlayResult();
                playResult.code = 0;
                playResult.msg = "Success";
                playResult.data = object;
                Listener.onComplete(playResult);

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onNullData() {

            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                Listener.onError();
            }

            @Override
            public void onFailur(String... code) {
                Listener.onError();
            }


        });
    }


    /**
     * POSTs the caller's Action with the current video and user ids, so one method serves whatever
     * action name is passed. The parsed CollectResult goes to onComplete.
     */
    @Override
    public void getCollectVideo(String Action, final onCollectVideoListener listener) {
        RequestParams bizParams = new RequestParams();
        bizParams.put("QID", Constants.getVideoID());
        bizParams.put("UID", Constants.Extra.getUId());
        bizParams.put("Action", Action);
        MyLogUtil.e("----Collect------->" + Constants.GATEGORY_IP + "&" + bizParams.toString());
        HttpUtil.post(Constants.GATEGORY_IP, bizParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String data) {
                // Parse errors and exceptions thrown from onComplete both end in onError, after
                // the stack trace is printed.
                try {
                    CollectResult actionResult = JsonParser.parseCollect(data);

                    listener.onComplete(actionResult);


                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String data, Throwable throwable) {

                listener.onError();
            }
        });

    }

    /**
     * POSTs to the given URL with no parameters and hands the raw response text to the listener
     * unparsed. The try turns an exception thrown by the listener into onError.
     */
    @Override
    public void getRequestData(String url, final onRequestDataListener listener) {
        HttpUtil.post(url, null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String data) {
                try {
                    listener.onComplete(data);
                } catch (Exception e) {
                    listener.onError();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String data, Throwable throwable) {
                listener.onError();
            }
        });

    }
}
