/*
 * Generic view contract for loading a B bean, with progress toggles.
 */
package com.calvirix;

public  interface IView<B> {

    void onLoadDataSucceed(B bean);


    void onLoadDataFailed(int code, String msg);

    void onLoadDataError(int errorNo,Throwable throwable);
    void showProgress();
    void hideProgress();
}
