/*
 * Loads category info for the home view with one HTTP GET built from the caller's parameter map,
 * parsing the reply's data into GetCategoryInfoBean through BCallback. Progress is shown before
 * the request and hidden in whichever of the three callbacks runs. Each callback does nothing once
 * the view has been detached.
 */
package com.calvirix.BPresenter;

import com.calvirix.IView;
import com.calvirix.bean.GetCategoryInfoBean;
import com.utils.HttpUtil;
import com.utils.UrlUtil;

import java.util.Map;

public class BHomePresenter extends BasePresenter<GetCategoryInfoBean> {
    public BHomePresenter(IView<GetCategoryInfoBean> iView) {
        super(iView);
    }

    public void loadData(Map<String, String> map) {
        mView.showProgress();
        HttpUtil.get(UrlUtil.getUrl(map), new BCallback<GetCategoryInfoBean>() {
            @Override
            public void onSucceed(GetCategoryInfoBean bean) {
                // The null check returns before hideProgress, so a detached view is not touched at
                // all.
                if (null == BHomePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataSucceed(bean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (null == BHomePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataFailed(code, msg);
            }

            @Override
            protected void onError(int code, Throwable throwable) {
                if (null == BHomePresenter.this.mView) return;
                mView.hideProgress();
                mView.onLoadDataError(code, throwable);
            }
        });
    }
}
