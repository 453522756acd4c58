/*
 * Contract for an object that can show and hide a loading state.
 */
package com.calvirix.mvp;

public interface VI extends V{
    void showLoading();

    void hideLoading();
}
