/*
 * Reports newbie-task events to the server. Each public method packs its numbers into a map of
 * strings and passes an action name with that map to report, which signs the map and posts it.
 * Replies are not used: every callback is empty, so a failed, empty or unexpected reply is dropped
 * without notice.
 */
package com.calvirix;

import com.blankj.utilcode.util.ApiUtils;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

/**
 * 新用户任务：把任务的完成情况与进度报给服务器（api/NewbieTask）
 */
@ApiUtils.Api
public class ApiFreshmanCompleteTaskImpl extends ApiFreshmanCompleteTask {

    @Override
    public void onCompletedInfo() {
        // There are no parameters, but the empty map still goes through the signing step in
        // report.
        report("CompletedInfo", new HashMap<String, String>());
    }

    @Override
    public void onOrderSucceed(int goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("GoodsID", goodsId + "");
        report("OrderSucceed", params);
    }

    @Override
    public void publishVideoProgress(int id, int progres, int maxProgres) {
        HashMap<String, String> params = new HashMap<>();
        params.put("TaskID", id + "");
        params.put("Progress", progres + "");
        params.put("MaxProgress", maxProgres + "");
        // progres and maxProgres are sent as given, with no check that one is within the other.
        report("PublishVideoProgress", params);
    }

    @Override
    public void publishProgress(int progres, int maxProgres) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Progress", progres + "");
        params.put("MaxProgress", maxProgres + "");
        report("PublishProgress", params);
    }

    /**
     * URLUtils.addSign runs on the finished map before posting, so every value must already be in
     * params when report is called.
     */
    private void report(String action, HashMap<String, String> params) {
        HttpUtil.postURLNewbieTask(action, URLUtils.addSign(params), new CallBackForRetrofitChild<Object>() {
            @Override
            protected void onNullData() {
            }

            @Override
            public void onFailur(String... errMsgs) {
            }

            @Override
            protected void onElseCode(int code, String msg) {
            }

            @Override
            public void cantRequest(int... code) {
            }
        });
    }
}
