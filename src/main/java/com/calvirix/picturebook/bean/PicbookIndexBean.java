/*
 * Book index payload: the book itself, its finish records and a word list. WordsBean plugs into
 * BasePicbookAudioBean by returning MediaAudio as its audio URL.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;
import java.util.List;

public class PicbookIndexBean implements Serializable {
    public List<WordsBean> Word;
    public BookPicBean Picture;
    public List<BookFinishBean> Degree;

    public static class WordsBean extends BasePicbookAudioBean implements Serializable {
        public String Word; // 单词
        public String MediaAudio; // 音频
        public String WordParaphrase; // 释义 WordParaphrase
        @Override
        public String getAudioUrl() {
            return MediaAudio;
        }
    }
}
