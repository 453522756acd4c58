/*
 * Screen callbacks for several loads (general data, video, video detail, charts and collecting),
 * each with its own error hook, plus progress display.
 */
package com.calvirix.views;

import com.calvirix.bean.DubVideoDetilsBeans;

/**
 *    desc   : 其它
 */
public interface IOtherView {

    void setData(Object object);
    void setDataVideo(Object object);
    void setDataVideoDetail(DubVideoDetilsBeans object);
    void setDataCharts(Object object);

    void onError();
    void onErrorVideo();
    void onChartsError();
    void onCollectSuccess(String tag,Object object);
    void onCollectError();

    /**
     * Narrower listener for a single request, with progress display and one result.
     */
    interface IRequestsListener {
        void onProgressShow();
        void onProgressCancel();
        void onError();
        void onComplete(Object object);
    }
    void onProgressShow();
    void onProgressCancel();

}
