/*
 * Wraps three server list requests for picture books behind OnBaseCallBack. Each method builds a
 * parameter map, signs it with URLUtils.addSign and posts it to a named endpoint. The retrofit
 * callbacks are mapped onto the caller's callback: onFailur becomes onFailed(0, ...), empty data
 * becomes onFailed(-111, ...), other server codes pass through with their message, and success
 * becomes onSuccess(0, data). cantRequest and onEnd are empty, so those outcomes never reach the
 * caller.
 */
package com.calvirix.picturebook.apiimpl;

import com.calvirix.OnBaseCallBack;
import com.calvirix.network.HttpUtil;
import com.calvirix.network.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.calvirix.picturebook.bean.BigPakcageBookPicBean;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.bean.PicBookListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加载绘本  代理类
 */

public class AddPicBookImplProxy {

    /**
     * The page size is fixed at 21; index is sent unchanged as PageIndex.
     */
    public void getPicBookList(int index, OnBaseCallBack<List<BookPicBean>> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", index + "");
        params.put("PageSize", "21");
        HttpUtil.postURLVest("GetAppPictureBookList", URLUtils.addSign(params), new CallBackForRetrofitChild<BookPicBean>() {

            @Override
            public void onFailur(String... info) {
                // Any transport failure is reported with code 0 and a generic network-error
                // message; the info strings are not passed on.
                callBack.onFailed(0, "网络异常");
            }


            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }

            @Override
            protected void onSuccesss(ArrayList<BookPicBean> response) {
                super.onSuccesss(response);
                callBack.onSuccess(0, response);
            }
        });
    }

    /**
     * 绘本题包接口
     */

    public void getPicBookListAndBanner(int index, OnBaseCallBack<PicBookListBean> callBack, int filter) {
        HashMap<String, String> params = new HashMap<>();
        // Only filter is sent to this endpoint; the index argument does not appear in the request.
        params.put("filter", filter + "");
        HttpUtil.postURLVest("GetPictureBookV30", URLUtils.addSign(params), new CallBackForRetrofitChild<PicBookListBean>() {

            @Override
            public void onFailur(String... info) {
                callBack.onFailed(0, "网络异常");
            }


            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }

            @Override
            protected void onSucceed(PicBookListBean picBookListBean) {
                super.onSucceed(picBookListBean);
                callBack.onSuccess(0, picBookListBean);
            }

        });
    }

    public void getPicBookpackageList(int index, OnBaseCallBack<List<BookPicBean>> callBack,int giftid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Index", index + "");
        params.put("Size", "120");
        // GiftID is sent only when giftid is non-zero, so 0 means no gift filter; for example,
        // giftid 5 adds GiftID "5", and Size is fixed at 120.
        if (giftid!=0)
        {
            params.put("GiftID", giftid + "");
        }
        HttpUtil.postURLVest("GetAppPBLPictureBookList", URLUtils.addSign(params), new CallBackForRetrofitChild<BigPakcageBookPicBean>() {

            @Override
            public void onFailur(String... info) {
                callBack.onFailed(0, "网络异常");
            }


            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }

            @Override
            protected void onSucceed(BigPakcageBookPicBean response) {
                super.onSucceed(response);
                if (callBack!=null)
                {
                    // The caller receives only the PictureBookList field of the wrapper bean, not
                    // the wrapper itself.
                    callBack.onSuccess(0, response.PictureBookList);
                }
                else{
                    callBack.onSuccess(0, null);
                }
            }
        });
    }
}
