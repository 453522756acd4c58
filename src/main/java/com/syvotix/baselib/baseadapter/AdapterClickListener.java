/*
 * Callback that reports a clicked view, its id and adapter position.
 */
package com.syvotix.baselib.baseadapter;

import android.view.View;

/**
 * Desc   : adapter的点击事件接口，供adapter的实现版本外部重新添加点击处理函数
 */
public interface AdapterClickListener {
    void onAdapterClick(View view, int id, int position);
}
