/*
 * Serializable model of one page of a picture book: its index, image, audio, Chinese and English
 * text, recording and audio time. Alongside these it holds boolean state for language, bottom bar,
 * selection, a test flag, slow play and playback. The content fields come from data, while the
 * boolean flags hold display and playback state.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;

public class PicBookDetailBean implements Serializable {
    public int ID;
    public int BookIndex;  //序号
    public String BookName;
    public String BackgroundImg; // 对应图片
    public String BackgroundMusic; // 对应音频
    public String Chinese;
    public String English;
    public String Record;
    public String AudioTime;

    /**
     * These two start true and the rest start false. A parser that builds objects through the
     * implicit no-arg constructor keeps these defaults for keys absent from the data.
     */
    public boolean isEnglish = true;
    public boolean isShowButtom = true;
    public boolean isSelected;
    public boolean isTestNoting;
    public boolean isSlow;
    public boolean isPlaying;

    public String getChinese() {
        return Chinese;
    }

    public void setChinese(String chinese) {
        Chinese = chinese;
    }

    public String getEnglish() {
        return English;
    }

    /**
     * Sets the English text. The boolean overload below sets isEnglish instead, so the argument
     * type picks which field changes, for example setEnglish("Hi") versus setEnglish(false).
     */
    public void setEnglish(String english) {
        English = english;
    }

    /**
     * Reads the public isPlaying field, which callers may also set directly.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isEnglish() {
        return isEnglish;
    }

    public void setEnglish(boolean english) {
        isEnglish = english;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getBookIndex() {
        return BookIndex;
    }

    public void setBookIndex(int bookIndex) {
        BookIndex = bookIndex;
    }

    public String getBookName() {
        return BookName;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public String getBackgroundImg() {
        return BackgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        BackgroundImg = backgroundImg;
    }

    public String getBackgroundMusic() {
        return BackgroundMusic;
    }

    public void setBackgroundMusic(String backgroundMusic) {
        BackgroundMusic = backgroundMusic;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }

    public String getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(String audioTime) {
        AudioTime = audioTime;
    }
}
