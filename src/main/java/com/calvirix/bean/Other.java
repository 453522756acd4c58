/*
 * Plain holder of public fields, including the string array UserVoice, with no methods.
 */
package com.calvirix.bean;

public class Other {
    public int UID;
    public String Name;
    public String Times;
    public String UserPic;
    public String[] UserVoice;
}
