/*
 * One entry of a challenge list; it implements Serializable, so every field, isPlaying included,
 * travels with it.
 */
package com.calvirix.bean;

import java.io.Serializable;

public class ChartsList implements Serializable {
    public String Nick;
    public String UserPic;
    public String[] UserVoice;
    public int IsLike;
    public int UID;
    public int RecordId;
    public String FinishedTime;
    public String TotalScore;
    public int LikeCount;
    /**
     * Starts false for each new instance.
     */
    public boolean isPlaying = false;
}
