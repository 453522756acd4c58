/*
 * The current user's own challenge record; unlike ChartsList, TotalScore here is an int.
 */
package com.calvirix.bean;

import java.io.Serializable;

public class ChartsMyLearn implements Serializable {
    public String Ranking;
    public String FinishedTime;
    public int TotalScore;
    public String[] UserVoice;
    public int RecordId;
    public int IsLike;
    public int likeCount;
    public boolean isPlaying;
}
