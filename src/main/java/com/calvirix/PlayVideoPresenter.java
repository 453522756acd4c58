/*
 * BaseP presenter whose initialize and destroy hooks do nothing.
 */
package com.calvirix;

import com.calvirix.mvp.BaseP;

public class PlayVideoPresenter extends BaseP {
    @Override
    protected void destroy() {

    }

    @Override
    protected void initialize() {

    }

}
