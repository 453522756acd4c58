/*
 * Generic envelope that Gson fills from server JSON. The message, code and payload fields each
 * accept several key spellings through alternate names. It also holds a success flag, the server
 * time and an English error message. toString turns the object back into JSON with a fresh Gson
 * instance.
 */
package com.calvirix.network;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class   BaseResponse<T> {
    //兼容
    @SerializedName(alternate = {"Msg", "ErrorMsg_zh"}, value = "msg")
    private String msg;
    /**
     * Gson builds this class through its no-arg constructor, so code stays -1 whenever none of its
     * keys is present.
     */
    @SerializedName(alternate = {"ErrorCode", "Code"}, value = "code")
    private int code=-1;
    @SerializedName(alternate = {"Data", "Body"}, value = "data")
    private T data;

    public int ServerTime;
    private boolean Success;
    private String ErrorMsg_en;

    public String getMsg_en() {
        return ErrorMsg_en;
    }

    public void setMsg_en(String msg_en) {
        this.ErrorMsg_en = msg_en;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setDat(T data) {
        this.data = data;
    }

    public void setMs(String msg) {
        this.msg = msg;
    }

    public void setCod(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
