/*
 * Gives BaseP empty initialize and destroy hooks for direct use.
 */
package com.calvirix.mvp;

@Deprecated
public class BasePI extends BaseP {
    @Override
    public void initialize() {

    }

    @Override
    public void destroy() {

    }
}
