/*
 * Abstract ApiUtils contract for reporting newcomer task events: info completion, a successful
 * order, and video or general progress values.
 */
package com.calvirix;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiFreshmanCompleteTask extends ApiUtils.BaseApi {
    public abstract void onCompletedInfo();

    public abstract void onOrderSucceed(int goodsId);

    public abstract void publishVideoProgress(int id, int progres, int maxProgres);

    public abstract void publishProgress(int progres, int maxProgres);
}
