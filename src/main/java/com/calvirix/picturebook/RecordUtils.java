/*
 * Posts one statistics record to the server without reporting a result back to the caller. The
 * record is built from the event's id, num and type fields. The overridden callbacks have empty
 * bodies, except onNullData, which defers to the base class.
 */
package com.calvirix.picturebook;

import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.PicBookDetailBean;
import com.calvirix.picturebook.event.RecoedEvent;

import java.util.HashMap;

/**
 * 提交到服务端记录
 */
public class RecordUtils {

   public static void recordData(RecoedEvent recordBean){
       HashMap<String, String> params = new HashMap<>();
       // Each field is turned into a string by concatenating it with "", because the parameter map
       // holds only strings.
       params.put("CatID", recordBean.id + "");
       params.put("num",  recordBean.num + "");
       params.put("type",recordBean.type+ "" );
       // The response is typed as PicBookDetailBean, but no success handler reads it, so a parsed
       // body is dropped.
       HttpUtil.postURLVest("AddAppPictureStatistics", URLUtils.addSign(params), new CallBackForRetrofitChild<PicBookDetailBean>() {
           @Override
           public void onFailur(String... info) {

           }

           @Override
           protected void onNullData() {
               // Keeps the base class's default handling for an empty response, unlike the other
               // callbacks, which do nothing.
               super.onNullData();

           }

           @Override
           public void cantRequest(int... code) {

           }

           @Override
           public void onEnd() {

           }

           @Override
           protected void onElseCode(int code, String msg) {

           }

           @Override
           protected void onSucceedString(String data) {

           }
       });
   }
}
