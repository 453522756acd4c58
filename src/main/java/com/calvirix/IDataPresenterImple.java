/*
 * Presenter that asks OtherAudioImple for video content or request data and reports the outcome to
 * an IDataView, calling the view's progress methods around each fetch. It also posts like and
 * unlike requests with signed parameters and reports the result straight to a callback the caller
 * supplies.
 */
package com.calvirix;

import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.views.IDataView;
import com.calvirix.views.OtherAudioImple;
import com.calvirix.views.OtherUserAudio;

import java.util.HashMap;

public class IDataPresenterImple {

    private final IDataView chatView;
    private final OtherAudioImple chatList;

    public IDataPresenterImple(IDataView chatView) {
        this.chatView = chatView;
        this.chatList = new OtherAudioImple();
    }

    public synchronized void fetchNetData(String id) {
        if (chatList != null) {
            chatView.onProgressShow();
            chatList.getVideoContent(id, new OtherUserAudio.onVideoContenttListener() {
                @Override
                public void onError() {
                    chatView.onError();
                }

                @Override
                public void onComplete(Object result) {
                    chatView.onComplete(result);
                    chatView.onProgressCancel();
                }
            });
        }
    }

    /**
     * Progress is shown only when type is 2 but is cancelled on both outcomes. The type is handed
     * back in onComplete so the view can tell which request answered.
     */
    public synchronized void fetchRequestData(int type, String model) {
        if (chatList != null) {
            if (type == 2) {
                chatView.onProgressShow();
            }
            chatList.getRequestData(model, new OtherUserAudio.onRequestDataListener() {
                @Override
                public void onError() {
                    chatView.onError();

                    chatView.onProgressCancel();
                }

                @Override
                public void onComplete(Object result) {
                    chatView.onComplete(type,result);
                    chatView.onProgressCancel();
                }
            });
        }
    }

    /**
     * isAdd picks SetUserLike or RemoveUserLike. The three ids go in as qid, type and likeid,
     * where + "" turns a null into the text "null", and the map is signed by URLUtils.addSign
     * before it is posted.
     */
    public void zan(String zan_id, String type, String loves_id, CallBackForRetrofitChild callBackForRetrofitChild, boolean isAdd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("qid", zan_id + "");
        map.put("type", type + "");
        map.put("likeid", loves_id + "");
        HttpUtil.postURLKYX(isAdd ? "SetUserLike" : "RemoveUserLike"
                , URLUtils.addSign(map), callBackForRetrofitChild);

    }
}
