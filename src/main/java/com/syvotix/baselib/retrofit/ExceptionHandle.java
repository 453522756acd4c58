/*
 * Turns any Throwable from a request into a ResponeThrowable that carries a numeric category code
 * and a user-facing Chinese message. handleException tests the throwable's type one branch at a
 * time and wraps the original as the cause, so its stack trace is kept. Errors reported by the
 * server keep the server's own code and message. Every other case gets one of the ERROR codes in
 * the 1000s.
 */
package com.syvotix.baselib.retrofit;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Function: 所有错误分类
 */
public class ExceptionHandle {

    /**
     * Category codes sit in the 1000s, apart from the HTTP status values listed below.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
    }

    //-----------------------------------------------------------------------------------------------

    /**
     * 协议错误
     */

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Each branch returns at once, and a type matched by no branch falls to UNKNOWN. For example,
     * a SocketTimeoutException is not a ConnectException, so it comes back as code 1000 with
     * "未知错误".
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        Log.i("tag", "e.toString = " + e.toString());
        //HTTP错误
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            int code = httpException.code();
            // The status is read but has no case of its own. A 404 and a 503 both get "网络错误", and
            // code stays 1003 rather than the status.
            switch (code) {
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's own code is used here, so callers can see values outside the ERROR
            // range.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {   //解析异常
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";    //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {    //网络异常
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {   //证书验证失败
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else {    //未知错误
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }


    /**
     * Holds the code and message that handleException copies into the result unchanged.
     */
    class ServerException extends RuntimeException {

        int code;
        String message;
    }


    /**
     * code and message are public fields that handleException sets after construction.
     * getMessage() still comes from the wrapped cause, not from the message field.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

}
