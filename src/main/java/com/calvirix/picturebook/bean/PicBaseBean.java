/*
 * Generic response envelope: a numeric error code, a message and a String body.
 */
package com.calvirix.picturebook.bean;

public class PicBaseBean {
    public int ErrorCode;
    public String Body;
    public String Msg;
}
