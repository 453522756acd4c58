/*
 * Two-outcome callback: success delivers a T, failure a message.
 */
package com.calvirix;

public interface OnBaseCallBack <T>{
    void onSuccess(int resultCode, T resultInfo);

    void onFailed(int resultCode, String errorInfo);
}
