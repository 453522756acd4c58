/*
 * Carries two public int fields, status and uc_uid, with no behaviour.
 */
package com.calvirix.openclass;

public class ThirdToWaijiaowang {

    public int status;
    public int uc_uid;

}
