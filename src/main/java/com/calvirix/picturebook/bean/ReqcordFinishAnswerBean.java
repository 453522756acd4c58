/*
 * Holds an integer result and an integer CorrectRate, with no other data.
 */
package com.calvirix.picturebook.bean;

public class ReqcordFinishAnswerBean {
    public int  result;
    public  int CorrectRate;
}
