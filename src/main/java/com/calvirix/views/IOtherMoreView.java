/*
 * Two-outcome callback: one result object on success, or an error signal.
 */
package com.calvirix.views;

/**
 *    desc   : 其它
 */
public interface IOtherMoreView {
    void onComplete(Object object);
    void onError();
}
