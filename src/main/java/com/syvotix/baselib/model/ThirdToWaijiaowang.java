/*
 * Holds two public int fields, uc_uid and status, each defaulting to zero.
 */
package com.syvotix.baselib.model;

public class ThirdToWaijiaowang {

    public int uc_uid;

    public int status;
}
