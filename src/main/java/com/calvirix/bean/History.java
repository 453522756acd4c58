/*
 * Plain holder with six public fields and no methods; values are set directly.
 */
package com.calvirix.bean;

public class History {
    
    public int QID;
    public String CrsName;
    public String CrsImgUrl;
    public String LearnTime;
    public int Status;
    public int TotalScore;
}
