/*
 * Subclass of the base retrofit callback that passes each constructor's messages and loading flag
 * straight to the superclass and adds an empty onBefore hook for subclasses to override.
 */
package com.utils.retrofit.callback;

public abstract class CallBackForRetrofitChild< T > extends com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild< T > {

  public CallBackForRetrofitChild() {
  }

  public CallBackForRetrofitChild(String errorMsg, String elseMsg, String succMsg) {
    super(errorMsg, elseMsg, succMsg);
  }

  public CallBackForRetrofitChild(String errorMsg, String elseMsg, String succMsg, int showLoadding) {
    super(errorMsg, elseMsg, succMsg, showLoadding);
  }

  public CallBackForRetrofitChild(int showLoadding) {
    super(showLoadding);
  }

  public void onBefore() {
  }
}
