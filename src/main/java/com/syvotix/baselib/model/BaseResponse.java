/*
 * Generic envelope for server replies, mapped with Gson: a success flag, a numeric code, Chinese
 * and English messages, a typed payload, the server time and a log id. The SerializedName
 * alternates let one class read replies whose keys are ErrorCode, Msg or Body instead of Code,
 * ErrorMsg_zh or Data. The type argument T decides how the payload is built; for example,
 * BaseResponse<List<String>> yields a list of strings in Data. toString prints every field for
 * logging.
 */
package com.syvotix.baselib.model;

import com.google.gson.annotations.SerializedName;

/**
 * description: 服务器返回参数
 */
public class BaseResponse<T> {
    /**
     * Has no annotation, so Gson reads it only from a JSON key spelled exactly Success.
     */
    private boolean Success;
    @SerializedName(value = "Code", alternate = {"ErrorCode"})
    private int Code;
    @SerializedName(value = "ErrorMsg_zh", alternate = {"Msg"})
    private String ErrorMsg_zh;
    private String ErrorMsg_en;
    /**
     * Its type comes from the declared type argument at the call site; for example,
     * BaseResponse<HeadSetInfoBean> yields a HeadSetInfoBean here, or null when neither Data nor
     * Body is present.
     */
    @SerializedName(value = "Data", alternate = {"Body"})
    private T Data;
    /**
     * Public and unannotated, so Gson maps it from the key ServerTime and callers can read it
     * directly without the getter.
     */
    public long ServerTime;
    private String LogId;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getErrorMsg_zh() {
        return ErrorMsg_zh;
    }

    public void setErrorMsg_zh(String errorMsg_zh) {
        ErrorMsg_zh = errorMsg_zh;
    }

    public String getErrorMsg_en() {
        return ErrorMsg_en;
    }

    public void setErrorMsg_en(String errorMsg_en) {
        ErrorMsg_en = errorMsg_en;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public long getServerTime() {
        return ServerTime;
    }

    /**
     * Takes an int that is widened into the long field, so this setter cannot store values beyond
     * int range.
     */
    public void setServerTime(int ServerTime) {
        this.ServerTime =ServerTime;
    }

    public String getLogId() {
        return LogId;
    }

    public void setLogId(String logId) {
        LogId = logId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, with quotes around string fields: a missing message
        // shows as ErrorMsg_zh='null'.
        return "BaseResponse{" +
                "Success=" + Success +
                ", Code=" + Code +
                ", ErrorMsg_zh='" + ErrorMsg_zh + '\'' +
                ", ErrorMsg_en='" + ErrorMsg_en + '\'' +
                ", Data=" + Data +
                ", ServerTime=" + ServerTime +
                ", LogId='" + LogId + '\'' +
                '}';
    }
}
