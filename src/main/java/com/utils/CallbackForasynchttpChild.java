/*
 * Request callback base that shows a long toast on network failure and a short one on empty data,
 * and does nothing before the request.
 */
package com.utils;

import com.syvotix.baselib.R;
import com.blankj.utilcode.util.ToastUtils;

@Deprecated
public abstract class CallbackForasynchttpChild<T> extends CallbackForasynchttp<T> {
    public abstract void cantRequest(int... codes);

    public void onBefore() {

    }

    @Override
    public void onFailur() {
        ToastUtils.showLong(R.string.neterrplz);
    }

    @Override
    public void onNullData() {
        ToastUtils.showShort(R.string.nodatanow);
    }

}
