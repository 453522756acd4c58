/*
 * Concrete, instantiable adapter in which every callback override has an empty body, so a subclass
 * overrides only the events it cares about and ignores the rest.
 */
package com.utils.retrofit.callback;

import java.util.ArrayList;

@Deprecated
public  class CallBackForRetrofitChildAdapter<T> extends CallBackForRetrofitChild<T> {

    @Override
    public void onBeforeRequest() {

    }

    @Override
    public void onSucceed(T bean) {

    }

    @Override
    public void onSuccesss(ArrayList<T> beans) {

    }

    @Override
    public void onNullData() {

    }

    @Override
    public void onElseCode(int ret, String errormsg) {

    }

    @Override
    public void onFailur(String... msg) {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void cantRequest(int... code) {

    }

}
