/*
 * Subclasses supply getAudioUrl, and every instance starts with isPlaying false.
 */
package com.calvirix.picturebook.bean;

public abstract class BasePicbookAudioBean {
    public abstract String getAudioUrl();

    public boolean isPlaying;

    public BasePicbookAudioBean() {
        isPlaying=false;
    }
}
