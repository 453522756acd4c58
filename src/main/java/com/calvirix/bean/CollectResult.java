/*
 * Response carrying only a status code and message, with no data payload.
 */
package com.calvirix.bean;

public class CollectResult {
    public int code;
    public String msg;

}
