/*
 * Per-word answer; selectedPosition starts at -1, outside any zero-based position.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;

public class WordAnserBean implements Serializable {
    public int selectedPosition = -1;
    public String answer;

    public int type; //1 答对  2 错误
    public int trueNUm;

}
