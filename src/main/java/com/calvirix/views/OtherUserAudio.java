/*
 * Requests for the current video's content, charts, collect actions and raw URLs, each reporting
 * back through its own listener with onComplete or onError.
 */
package com.calvirix.views;

public interface OtherUserAudio {

    void OtherAudio(int start, int pageSize, onOtherUserAudioListener listener);

    void ChartsData(int start, int pageSize, onOChartsListener listener);


    void getVideoURLBySrt(onVideoBySrtListener Listener);

    void getVideoContent(String contentType, onVideoContenttListener Listener);


    void getCollectVideo(String Action, onCollectVideoListener listener);

    void getRequestData(String url, onRequestDataListener listener);


    /**
     * The six listener types share the same two methods, but each request takes its own type, so a
     * listener object serves another request only if it implements that type as well.
     */
    interface onOtherUserAudioListener {
        void onComplete(Object object);

        void onError();

    }

    interface onOChartsListener {
        void onComplete(Object object);

        void onError();

    }

    interface onVideoBySrtListener {
        void onComplete(Object object);

        void onError();

    }

    interface onVideoContenttListener {
        void onComplete(Object object);

        void onError();

    }

    interface onCollectVideoListener {
        void onComplete(Object object);

        void onError();

    }

    interface onRequestDataListener {
        void onComplete(Object object);

        void onError();

    }


}
