/*
 * Callbacks a view implements to learn whether a version check succeeded with data, failed with a
 * message, or ended in a thrown error.
 */
package com.example.my_koalaenglish.homeActivity;

import com.calvirix.mvp.VI;

public interface IViewUpdateVersion extends VI {

    void checkVersionSucceed(CheckNewVersionByNum.DataBean data);

    void checkVersionFailed(String msg);

    void checkVersionError(Throwable throwable);
}
