/*
 * Response wrapper pairing a status code and message with one Charts payload.
 */
package com.calvirix.bean;

public class ChartsResult {
    public int code;
    public String msg;
    public Charts data;

}
