/*
 * Implements ApiDub and carries @ApiUtils.Api so that ApiUtils can supply it. Opening a spoken
 * class posts a JumpSeakClassEvent for an EventBus subscriber to handle.
 */
package com.calvirix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;

import org.greenrobot.eventbus.EventBus;

@ApiUtils.Api
public class ApiDubImpl extends ApiDub {
    @Override
    public void toSpokenClassActivity(Activity a, int dataid) {
        EventBus.getDefault().post(new JumpSeakClassEvent(dataid));
    }

    @Override
    public void toMyDubHis() {
        ActivityUtils.startActivity(SpokenpracticeHistoryActivity.class);
    }

    @Override
    public Fragment getDubHomeFragment() {
        return null;
    }

    @Override
    public Class getSchoolCotainerFragmentClass() {
        // Returns the fragment class rather than an instance of it.
        return CSContainerFragment.class;
    }
}
