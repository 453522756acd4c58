/*
 * Serializable holder with an int VID, three strings and an int SpePicID, so it can be passed
 * through Java serialization.
 */
package com.calvirix.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class structure, so adding or
 * removing fields changes it.
 */
public class VideoPlay implements Serializable {
    public int VID;
    public String RecText;     // 英文
    public String RecTextTra;  // 中文
    public String RecDuration; // 时间
    public int SpePicID;

    @Override
    public String toString() {
        return "VideoPlay{" +
                "VID=" + VID +
                ", RecText='" + RecText + '\'' +
                ", RecTextTra='" + RecTextTra + '\'' +
                ", RecDuration='" + RecDuration + '\'' +
                ", SpePicID=" + SpePicID +
                '}';
    }
}
