/*
 * Shows the activity_videospokenpractice layout and returns true from getNewTitlebar. All other
 * behaviour is left to BaseVActivity. VideoSpokenPlayActivityL opens this screen when its video
 * completes.
 */
package com.calvirix;

import android.os.Bundle;

import com.syvotix.talkshowone.R;
import com.calvirix.mvp.BaseVActivity;

@Deprecated
public class VideoSpokenPracticeActivity extends BaseVActivity<PlayVideoPresenter> {
    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videospokenpractice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
