package com.calvirix.bean;

import java.util.List;

/**
 * Reply envelope with code and msg, carrying a video's subtitle lines as data.
 */
public class VideoPlayResult {
    public int code;
    public String msg;
    public List<VideoPlay> data;
}
