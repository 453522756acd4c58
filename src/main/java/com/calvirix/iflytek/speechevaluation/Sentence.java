/*
 * Plain data holder for one evaluated sentence: its text, score, position, timing in 10 ms units
 * and word list.
 */
package com.calvirix.iflytek.speechevaluation;

import java.util.ArrayList;

public class Sentence {
    public String content; 	///< 文本内容
    public float total_score; 	///< 总分
    public int index;        //段落id
    public int time_len;		///< 时长（单位10ms）
    public int beg_pos;        //语音起始点
    public int end_pos;        //语音结束点
    public int word_count;    //  单词个数
    public ArrayList<Word> words;
}
