/*
 * Runs the play screen's three GET requests and routes the replies to the attached view. loadData
 * parses video info for the generic success callback. gameVideoCompletion and gameGetVoice call
 * BPlayAty methods directly, so the attached view must be that activity. Each callback returns
 * early once detachView has cleared the view, and otherwise hides the progress shown when the
 * request began before reporting.
 */
package com.calvirix.BPresenter;

import com.calvirix.IView;
import com.calvirix.activity.Mainline.BPlayAty;
import com.calvirix.bean.GameGetVideoInfoBean;
import com.calvirix.bean.GameGetVoiceBean;
import com.utils.HttpUtil;
import com.utils.UrlUtil;

import java.util.Map;

public class BPlayPresenter extends BasePresenter<GameGetVideoInfoBean> {
    public BPlayPresenter(IView<GameGetVideoInfoBean> iView) {
        super(iView);
    }

    /**
     * Both a present and a null data field reach onLoadDataSucceed; the null case arrives as null.
     */
    public void loadData(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<GameGetVideoInfoBean>() {
            @Override
            public void onSucceed(GameGetVideoInfoBean bean) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataSucceed(bean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }

    /**
     * Reports that the video finished. The callback's type argument is Object, so Gson parses any
     * data object into a generic map, which is then ignored. A null data field also counts as
     * success.
     */
    public void gameVideoCompletion(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<Object>() {
            @Override
            public void onSucceed(Object bean) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                ((BPlayAty)mView).onGameVideoCompletion();
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }

    /**
     * Fetches voice data for the current video. Failures reuse onLoadDataFailed and
     * onLoadDataError, so the view receives them in the same way as loadData failures.
     */
    public void gameGetVoice(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<GameGetVoiceBean>() {
            @Override
            public void onSucceed(GameGetVoiceBean bean) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                ((BPlayAty)mView).onGameGetVoice(bean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BPlayPresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }
}
