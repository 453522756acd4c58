package com.calvirix.bean;

/**
 * Unlike ChartsList, TotalScore is an int here and isPlaying has no initializer.
 */
public class ChartsMyLearn {
    public String Ranking;
    public String FinishedTime;
    public int TotalScore;
    public String[] UserVoice;
    public int RecordId;
    public int IsLike;
    public int likeCount;
    public boolean isPlaying;
}
