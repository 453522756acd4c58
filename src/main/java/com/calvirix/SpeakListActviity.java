/*
 * Activity on BaseVAChild that only supplies activity_speak_all_list as its layout. doBusiness,
 * initData, initView and the debounced click handler are empty.
 */
package com.calvirix;

import android.os.Bundle;
import android.view.View;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowone.R;

public class SpeakListActviity extends BaseVAChild {
    @Override
    public void doBusiness() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speak_all_list;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceStates, View view) {

    }

    @Override
    public void onDebouncingClick(View view) {

    }
}
