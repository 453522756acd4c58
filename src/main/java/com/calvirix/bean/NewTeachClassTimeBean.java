/*
 * Holds an int ErrorCode, a string Msg and a Body that is a list of string lists, with public
 * fields and matching accessors.
 */
package com.calvirix.bean;

import java.util.List;

// 上课时间的json模型对象
@Deprecated
public class NewTeachClassTimeBean {
    public int ErrorCode;
    public String Msg;
    /**
     * Each inner list is one row of strings; the outer list and each inner list are null unless
     * something sets them.
     */
    public List<List<String>> Body;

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

    public List<List<String>> getBody() {
        return Body;
    }

    public void setBody(List<List<String>> body) {
        Body = body;
    }
}
