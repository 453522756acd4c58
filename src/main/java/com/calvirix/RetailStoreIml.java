/*
 * Makes two signed POSTs to the DistributionEntrance API. getRetailStore fetches a poster popup by
 * type and maps the outcomes onto an OnBaseCallBack. updateRetailStore reports shares for a DEID
 * and ignores every outcome.
 */
package com.calvirix;

import com.calvirix.network.BaseResponse;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

import retrofit2.Call;

public class RetailStoreIml {


    /**
     * pos sets PosterType and chooses which key carries info. For example, pos=4 with info "12"
     * sends PosterType "4", QID "12" and VersionType "2". Values 4 and 7 both use QID. Values
     * outside 2 to 7 send no id key. callBack may be null. cantRequest and onEnd never reach it.
     */
    public void getRetailStore(final OnBaseCallBack<RetailStoreBean> callBack, int pos, String info) {
        HashMap<String,String> map = new HashMap<>();
        map.put("PosterType",""+pos);
        // extra id parameter depends on the poster type
        if (pos==3) {
            map.put("OpenClassID", "" + info);
        } else if (pos == 4) {
            map.put("QID", "" + info);
        } else if (pos == 5) {
            map.put("CatID", "" + info);
        } else if (pos == 6) {
            map.put("TID", "" + info);
        } else if (pos == 2) {
            map.put("CLID", "" + info);
        } else if (pos == 7) {
            map.put("QID", "" + info);
        }
        map.put("VersionType","2");
        // Other result codes reach callBack as onFailed with code 0 and the server message.
        // Success gives onSuccess with code 0. onFailur and onNullData also reach callBack as
        // onFailed with code 0.
        HttpUtil.postAllURL("api/DistributionEntrance/GetPosterPopupByType", URLUtils.addSign(map), new CallBackForRetrofitChild<RetailStoreBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
                if(callBack!=null){
                    callBack.onFailed(0,msg);
                }

            }

            @Override
            protected void onNullData() {
                if(callBack!=null){
                    callBack.onFailed(0,"");
                }
            }

            @Override
            protected void onSucceedString(String s) {

            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
                if(callBack!=null){
                    // Only the first message is passed on. A null or empty array becomes "".
                    callBack.onFailed(0,(msg!=null&&msg.length>0)?msg[0]:"");
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            protected void onSucceed(RetailStoreBean data) {
                super.onSucceed(data);
                if(callBack!=null){
                    callBack.onSuccess(0,data);
                }

            }
        });
    }

    /**
     * Fire-and-forget: every override, including onFailure(Call, Throwable), is empty, so the
     * caller learns nothing about the outcome.
     */
    public void updateRetailStore(int DEID) {
        HashMap<String,String> map = new HashMap<>();
        map.put("DEID",""+DEID);
        HttpUtil.postAllURL("api/DistributionEntrance/UpdateDEShares", URLUtils.addSign(map), new CallBackForRetrofitChild<RetailStoreBean>() {
            @Override
            public void onFailur(String... msg) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            protected void onElseCode(int code, String msg) {

            }

            @Override
            protected void onNullData() {

            }

            @Override
            protected void onSucceed(RetailStoreBean data) {

            }
        });
    }
}
