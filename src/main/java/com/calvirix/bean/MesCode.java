/*
 * Plain holder of a string code, a string msg and two int fields.
 */
package com.calvirix.bean;

public class MesCode {
    public String code;
    public String msg;
    public int data;
    public int count;
}
