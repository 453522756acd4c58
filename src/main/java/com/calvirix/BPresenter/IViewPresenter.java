/*
 * Attaches a view to a presenter and later releases it again.
 */
package com.calvirix.BPresenter;

public interface IViewPresenter<V> {

    void attachView(V view);

    void detachView();
}
