/*
 * Pairs an int code and a string msg with a list of Other entries.
 */
package com.calvirix.bean;

import java.util.List;

public class OtherResult {
    public int code;
    public String msg;
    public List<Other> data;
}
