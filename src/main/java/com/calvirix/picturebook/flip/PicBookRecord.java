/*
 * Sends a RecordEvent POST whose type, target and value are turned into strings and signed with
 * URLUtils.addSign. Every callback is empty, so success, error codes and failures are ignored and
 * the caller gets nothing back.
 */
package com.calvirix.picturebook.flip;

import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

public class PicBookRecord {
    public void recordPicBookEvent(int type, int target, int value) {
        HashMap<String, String> params = new HashMap<>();
        // String concatenation turns the int into decimal text; for example, 3 becomes "3".
        params.put("type", "" + type);
        params.put("target", "" + target);
        params.put("value", "" + value);
        HttpUtil.postURLVest("RecordEvent", URLUtils.addSign(params), new CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object json) {

            }

            @Override
            protected void onElseCode(int code, String msg) {

            }

            @Override
            public void onFailur(String... msgs) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... index) {

            }
        });
    }
}
