/*
 * Callbacks a model could use to report loaded data, a load failure or a parse failure.
 */
package com.calvirix.BPresenter;

public interface IModelPresenter<B> {
    void loadDataSuccess(B data);
    void loadDataFailure();

    void paserDataFailure();
}
