/*
 * Abstract contract, built on ApiUtils.BaseApi, for opening spoken classes and dub history and for
 * getting dub-related fragments.
 */
package com.calvirix;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiDub extends ApiUtils.BaseApi {
    public abstract void toSpokenClassActivity(Activity a, int dataid);

    public abstract void toMyDubHis();

    public abstract <Fragment> Fragment getDubHomeFragment();

    public abstract Class getSchoolCotainerFragmentClass();
}
