/*
 * Presenter that sends the view's requests for paged audio lists, charts, subtitle video, video
 * content, collect toggles and dub detail to OtherAudioImple, or to HttpUtil directly for dub
 * detail. It routes each listener outcome to the matching IOtherView callback. chatList is final
 * and set in the constructor from a new object, so every `chatList != null` check passes. Every
 * public method is synchronized on this presenter instance.
 */
package com.calvirix;

import com.calvirix.bean.DubVideoDetilsBeans;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.views.IOtherView;
import com.calvirix.views.OtherAudioImple;
import com.calvirix.views.OtherUserAudio;
import com.utils.SPUtil;

import java.util.HashMap;

public class IOtherPresenterImple {

    /**
     * Receives every result. Each request kind has its own success and error callbacks on the
     * view.
     */
    private final IOtherView chatView;
    private final OtherAudioImple chatList;

    public IOtherPresenterImple(IOtherView chatView) {
        this.chatView = chatView;
        this.chatList = new OtherAudioImple();
    }


    /**
     * Success passes the raw result object to setData unchanged. Failure calls onError with no
     * details.
     */
    public synchronized void fetchOther(int pageIndex, int pageSize) {
        if (chatList != null)
            chatList.OtherAudio(pageIndex, pageSize, new OtherUserAudio.onOtherUserAudioListener() {
                @Override
                public void onError() {
                    chatView.onError();
                }

                @Override
                public void onComplete(Object O) {
                    chatView.setData(O);
                }
            });
    }

    public synchronized void fetchCharts(int pageIndex, int pageSize) {
        if (chatList != null)
            chatList.ChartsData(pageIndex, pageSize, new OtherUserAudio.onOChartsListener() {
                @Override
                public void onError() {
                    chatView.onChartsError();
                }

                @Override
                public void onComplete(Object O) {
                    chatView.setDataCharts(O);
                }
            });
    }

    /**
     * Progress is shown before the request and cancelled after setDataVideo on success. On error,
     * onErrorVideo is the only view call.
     */
    public synchronized void fetchVideoBySrt() {
        if (chatList != null) {
            chatView.onProgressShow();
            chatList.getVideoURLBySrt(new OtherUserAudio.onVideoBySrtListener() {
                @Override
                public void onError() {
                    chatView.onErrorVideo();
                }

                @Override
                public void onComplete(Object O) {
                    chatView.setDataVideo(O);
                    chatView.onProgressCancel();
                }
            });
        }
    }

    /**
     * Takes the same route as fetchVideoBySrt, but requests the content for QID. Both methods feed
     * setDataVideo and onErrorVideo, so the view cannot tell which request a result came from.
     */
    public synchronized void fetchData(String QID) {
        if (chatList != null) {
            chatView.onProgressShow();
            chatList.getVideoContent(QID, new OtherUserAudio.onVideoContenttListener() {
                @Override
                public void onError() {
                    chatView.onErrorVideo();
                }

                @Override
                public void onComplete(Object O) {
                    chatView.setDataVideo(O);
                    chatView.onProgressCancel();
                }
            });
        }
    }

    /**
     * collectState is not sent with the request. The callback captures it and hands it back with
     * the result, so the view learns which toggle state the response belongs to.
     */
    public synchronized void fetchVideoCollect(String collectState, String CVCID) {
        if (chatList != null)
            chatList.getCollectVideo(CVCID, new OtherUserAudio.onCollectVideoListener() {
                @Override
                public void onError() {
                    chatView.onCollectError();
                }

                @Override
                public void onComplete(Object O) {
                    chatView.onCollectSuccess(collectState, O);
                }
            });
    }

    /**
     * Posts GetDubDetail through HttpUtil directly rather than through chatList. The parameters
     * are signed by URLUtils.addSign before sending.
     */
    public synchronized void getVideDetial(String id){
        if (chatList != null) {
            chatView.onProgressShow();
            HashMap<String,String> hashMap=new HashMap<>();
            SPUtil.getSpUtil("video_info", 0);
            // The empty-string concatenation turns a null id into the text "null" instead of
            // failing.
            hashMap.put("QID", ""+id);
            // Progress is cancelled by onElseCode, cantRequest and onSucceed. onFailur only calls
            // onErrorVideo, and onEnd does nothing.
            HttpUtil.postURLKYX("GetDubDetail", URLUtils.addSign(hashMap), new CallBackForRetrofitChild<DubVideoDetilsBeans>() {
                @Override
                public void onElseCode(int code, String msg) {
                    super.onElseCode(code, msg);
                    chatView.onProgressCancel();
                }

                @Override
                public void onFailur(String... msg) {
                    chatView.onErrorVideo();
                }

                @Override
                public void onEnd() {

                }

                @Override
                public void cantRequest(int... code) {
                    chatView.onProgressCancel();
                }

                @Override
                public void onSucceed(DubVideoDetilsBeans data) {
                    super.onSucceed(data);
                    chatView.setDataVideoDetail(data);
                    chatView.onProgressCancel();
                }
            });

        }
    }

}
