/*
 * Response wrapper pairing a status code and message with one CourseFirstPage.
 */
package com.calvirix.bean;

public class CourseFirstPageResult {
    public int code;
    public String msg;
    public CourseFirstPage data;

}
