/*
 * Callbacks a data request reports to: results, failure and progress display.
 */
package com.calvirix.views;

public interface IDataView {
    void onComplete(Object object);
    void onComplete(int code, Object object);
    void onError();
    void onProgressShow();
    void onProgressCancel();
}
