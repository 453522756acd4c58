/*
 * Holds one public boolean flag, which is false until something sets it.
 */
package com.calvirix.bean;

public class RecordPageStatusBean {
    public boolean haveRecord;
}
