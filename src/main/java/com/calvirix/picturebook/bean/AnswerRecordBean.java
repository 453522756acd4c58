/*
 * One answer record: the answer given, whether it was correct, the CatID and rcid.
 */
package com.calvirix.picturebook.bean;

public class AnswerRecordBean {
    public int Answer;
    public int CatID; //书籍id
    public boolean isTrue;
    public int rcid;
}
