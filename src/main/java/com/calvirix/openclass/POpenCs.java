/*
 * Sends the video course requests for the open class screens. Each request method builds a HashMap
 * of string parameters, signs it with URLUtils.addSign and posts it through
 * HttpUtil.postURLPrimarySchool under an action name. Most methods check the id first and call
 * cantRequest instead of posting, then call onBeforeRequest before the post. payAbean2unlock2 and
 * increasePlaycount2 build their own CallBackForRetrofitChild and turn its outcome into an
 * OnBaseCallBack.
 */
package com.calvirix.openclass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.calvirix.OnBaseCallBack;
import com.calvirix.mvp.BaseP;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.ArrayList;
import java.util.HashMap;

public class POpenCs extends BaseP {

    RecyclerView listView;
    private AlertDialog mAlertdialog;
    private View popupview;

    AlertDialog.Builder builder;

    /**
     * 获取视频课列表
     *
     * @param callBackForRetrofit
     * @param pageSize
     * @param pageIndex
     */
    public void getOpenCsFormer(CallBackForRetrofitChild callBackForRetrofit, int pageSize, int pageIndex) {
        // Example: pageSize 10 and pageIndex 2 send pageIndex "2" and pageSize "10"; the arguments
        // arrive as size then index. There is no range check, so 0 or negative values are sent as
        // they are.
        callBackForRetrofit.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetVideoClassList", URLUtils.addSign(map), callBackForRetrofit);
    }


    /**
     * Does nothing, and never calls the callback.
     */
    @Deprecated
    public void getOpenCDetailFomer(int openClassId, CallBackForRetrofitChild callBackForRetrofit) {

    }

    /**
     * 获取我已看的视频课列表
     *
     * @param callBackForRetrofit
     * @param pageSize
     * @param pageIndex
     */
    public void getMyUnlockOpenCsFormer(CallBackForRetrofitChild callBackForRetrofit, int pageSize, int pageIndex) {
        callBackForRetrofit.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetMyVideoClassList", URLUtils.addSign(map), callBackForRetrofit);
    }

    /**
     * 详情
     */
    public void getOpenCDetail(int openClassId, CallBackForRetrofitChild callBackForRetrofit) {
        // Ids below 1 are refused without a request.
        if (openClassId < 1) {
            callBackForRetrofit.cantRequest();
            return;
        }
        callBackForRetrofit.onBeforeRequest();

        HashMap<String, String> map = new HashMap<>();
        map.put("DisplaySource", "3");
        map.put("openClassid", openClassId + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetOpenClassInfo", URLUtils.addSign(map), callBackForRetrofit);
    }

    /**
     * 分享
     */
    public void sendShared(int openClassId, CallBackForRetrofitChild callBackForRetrofit) {
        try {
            // Shows loading through the view rather than the callback's onBeforeRequest; an
            // exception before or during the post is printed and the callback is not told.
            getView().showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("OpenClassid", openClassId + "");
            HttpUtil.postURLPrimarySchool("GetUsershare", URLUtils.addSign(map), callBackForRetrofit);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 进入视频课
     */
    public void enterClassroom(int openClassId, CallBackForRetrofitChild callBackForRetrofit) {
        // Only 0 is refused here; a negative id is still posted, unlike getOpenCDetail.
        if (openClassId == 0) {
            callBackForRetrofit.cantRequest();
            return;
        }
        callBackForRetrofit.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("DisplaySource", "3");
        map.put("OpenClassid", openClassId + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetIntoClassroom", URLUtils.addSign(map), callBackForRetrofit);
    }


    /**
     * 详情
     * 视频课内容
     */
    public void getOpenCRecordingDetail(int VCID, CallBackForRetrofitChild callBackForRetrofit) {
        if (VCID < 1) {
            callBackForRetrofit.cantRequest();
            return;
        }
        callBackForRetrofit.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("VCID", VCID + "");
        map.put("VCID", VCID + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetMyVideoClassDetail", URLUtils.addSign(map), callBackForRetrofit);
    }


    public void payAbean2unlock2(final OnBaseCallBack<String> callback, int VCID, final int VCDID) {
        final CallBackForRetrofitChild getDataCallBack = new CallBackForRetrofitChild() {
            @Override
            public void onBeforeRequest() {
                // Loading is shown and hidden by the presenter itself, with onEnd as the
                // counterpart.
                POpenCs.this.showLoading();
            }

            @Override
            protected void onNullData() {
                // A reply with no data counts as success, and a toast shows the server message
                // from getMsg.
                callback.onSuccess(VCDID, "");//为了返回id
                ToastUtils.showLong(getMsg());
            }

            @Override
            protected void onSucceed(Object o) {

            }

            @Override
            protected void onSuccesss(ArrayList arrayList) {

            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                // A string reply is handled like empty data, so both end in callback.onSuccess
                // with VCDID.
                onNullData();
            }

            @Override
            protected void onElseCode(int code, String message) {
                // Code 15 reports onFailed(0, "") to the caller; every other code keeps the
                // default handling.
                if (code == 15) {//余额不足
                    callback.onFailed(0, "");
                } else {
                    super.onElseCode(code, message);
                }
            }

            // Empty, so an invalid id below makes payAbean2unlock2 return without calling the
            // caller back.
            @Override
            public void cantRequest(int... mode) {

            }

            @Override
            public void onEnd() {
                POpenCs.this.hideLoading();
            }
        };

        // Both ids must be at least 1; for example VCID 5 with VCDID 0 stops here.
        if (VCID < 1 || VCDID < 1) {
            getDataCallBack.cantRequest();
            return;
        }
        getDataCallBack.onBeforeRequest();

        HashMap<String, String> map = new HashMap<>();
        map.put("VCDID", VCDID + "");
        map.put("VCID", VCID + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_UnlockVideoClass", URLUtils.addSign(map), getDataCallBack);
    }

    /**
     * 新增录播播放量/观看人数
     *
     * @param vcdid
     * @param callback
     */
    public void increasePlaycount2(final int vcdid, final OnBaseCallBack<String> callback) {
        // No id check and no loading display; an id of 0 is posted as "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("VCDID", "" + vcdid);
        HttpUtil.postURLPrimarySchool("PrimarySchool_Addplayback", URLUtils.addSign(map), new CallBackForRetrofitChild() {

            @Override
            public void cantRequest(int... mode) {

            }

            @Override
            public void onEnd() {
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                // Success reports the id with a null message; other codes are ignored, so the
                // caller hears nothing on failure.
                callback.onSuccess(vcdid, null);
            }

            @Override
            protected void onElseCode(int code, String msg) {
            }

            @Override
            protected void onNullData() {
                super.onNullData();
                callback.onSuccess(vcdid, null);
            }
        });
    }


    /**
     * Nothing to set up or tear down here.
     */
    @Override
    protected void initialize() {
    }

    @Override
    protected void destroy() {

    }


}
