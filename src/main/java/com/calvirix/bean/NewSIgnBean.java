/*
 * Holds an int ErrorCode, a string Msg and a UserSignInBean Body. The fields are public, and the
 * getters and setters read and write them directly.
 */
package com.calvirix.bean;

/**
 * Marked deprecated, so the compiler warns at each use.
 */
@Deprecated
public class NewSIgnBean {
    public int ErrorCode;
    public String Msg;
    public UserSignInBean Body;

    public UserSignInBean getBody() {
        return Body;
    }

    public void setBody(UserSignInBean body) {
        Body = body;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
