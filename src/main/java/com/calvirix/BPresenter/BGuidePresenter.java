/*
 * Fetches guide-screen data with HTTP GET and hands the results to the attached view. Each request
 * method shows progress, builds the URL from the caller's parameter map, and passes a BCallback
 * whose type argument sets what the reply's "data" object is parsed into. Each callback first
 * checks that the view is still attached, because detachView sets it to null while a reply may
 * still be on its way. It then hides progress and reports success, server failure or error.
 */
package com.calvirix.BPresenter;

import com.calvirix.IView;
import com.calvirix.activity.Mainline.BGuideAty;
import com.calvirix.bean.GameGetVideoInfoBean;
import com.calvirix.bean.GetGameLevelListBean;
import com.calvirix.bean.UpdateUserGameLocationBean;
import com.utils.HttpUtil;
import com.utils.UrlUtil;

import java.util.Map;

public class BGuidePresenter extends BasePresenter<GetGameLevelListBean> {
    public BGuidePresenter(IView<GetGameLevelListBean> iView) {
        super(iView);
    }

    /**
     * Loads the level list. The parsed GetGameLevelListBean, or null when the reply's data is JSON
     * null, goes to onLoadDataSucceed.
     */
    public void loadData(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<GetGameLevelListBean>() {
            @Override
            public void onSucceed(GetGameLevelListBean bean) {
                // Reading the presenter's field here, not a copy taken when the request started,
                // is what lets a later detach stop this callback.
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataSucceed(bean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }

    /**
     * Sends the user's game location. On success the view is cast to BGuideAty, so any other IView
     * fails with a ClassCastException when the reply arrives.
     */
    public void updateUserGameLocation(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<UpdateUserGameLocationBean>() {
            @Override
            public void onSucceed(UpdateUserGameLocationBean bean) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                ((BGuideAty)mView).onJumpSucceed(bean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }

    /**
     * Requests video info for a level. On success the view is cast to BGuideAty. Failures go
     * through the same onLoadDataFailed and onLoadDataError paths as loadData.
     */
    public void GameGetVideoInfoBean(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<GameGetVideoInfoBean>() {
            @Override
            public void onSucceed(GameGetVideoInfoBean bean) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                ((BGuideAty)mView).onLoadSucceedStartAty(bean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BGuidePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }
}
