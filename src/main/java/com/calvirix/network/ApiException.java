/*
 * Unchecked exception that carries a message and an optional numeric code. The code stays 0 when
 * only the message is given.
 */
package com.calvirix.network;

public class ApiException extends RuntimeException {
    private int mErrorCode;

    public ApiException(String msg) {
        super(msg);
    }

    public ApiException(int errorCode, String apiMsg) {
        this(apiMsg);
        this.mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
