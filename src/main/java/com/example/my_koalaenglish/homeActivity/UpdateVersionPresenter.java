/*
 * Abstract presenter base whose view type must implement IViewUpdateVersion; its lifecycle hooks
 * do nothing.
 */
package com.example.my_koalaenglish.homeActivity;

import com.calvirix.mvp.BaseP;

public abstract class UpdateVersionPresenter<T extends IViewUpdateVersion> extends BaseP<T> {

    @Override
    protected void initialize() {

    }

    @Override
    protected void destroy() {

    }
}
