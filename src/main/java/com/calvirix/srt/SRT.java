/*
 * Serializable value holder for one subtitle cue, filled through setters and read by the subtitle
 * thread and the subtitle video view.
 */
package com.calvirix.srt;

import java.io.Serializable;

/**
 * 一条字幕：起止时间（毫秒）、英文、中文，以及它在原字幕列表里的位置
 */
public class SRT implements Serializable {
    /**
     * Milliseconds from the start of the video. TimeTextThread.findSrt treats both this and
     * endTime as inclusive bounds.
     */
    private int beginTime;
    private int endTime;
    private String srt1;
    private String srt2;
    /**
     * SpeedSrtVideoView.parseSrt sets this to the list size at insertion, so it counts 0, 1, 2 in
     * parse order.
     */
    private int strPostion;

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getSrt1() {
        return srt1;
    }

    public void setSrt1(String srt1) {
        this.srt1 = srt1;
    }

    public String getSrt2() {
        return srt2;
    }

    public void setSrt2(String srt2) {
        this.srt2 = srt2;
    }

    public int getStrPostion() {
        return strPostion;
    }

    public void setStrPostion(int strPostion) {
        this.strPostion = strPostion;
    }
}
