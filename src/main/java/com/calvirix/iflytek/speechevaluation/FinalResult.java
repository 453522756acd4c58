/*
 * Holds the final evaluation outcome, an error code and a total score, and prints both on one
 * line.
 */
package com.calvirix.iflytek.speechevaluation;

public class FinalResult extends Result {
    public int ret;    //错误码
    public float total_score; 	///< 总分

    @Override
    public String toString() {
        return "返回值：" + ret + "，总分：" + total_score;
    }
}
