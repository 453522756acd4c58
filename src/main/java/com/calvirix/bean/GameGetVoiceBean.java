/*
 * Holds one count read from the JSON key ACCount, with accessors and a toString for logging.
 */
package com.calvirix.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 单词测评配音后的收藏声音
 */
public class GameGetVoiceBean {

    /**
     * Gson fills this from ACCount; when the key is missing it stays 0.
     */
    @SerializedName("ACCount")
    private int mACCount;

    public int getACCount() {
        return mACCount;
    }

    public void setACCount(int ACCount) {
        mACCount = ACCount;
    }

    @Override
    public String toString() {
        return "GameGetVoiceBean{" +
                "mACCount=" + mACCount +
                '}';
    }
}
