/*
 * Serializable model of one quiz question: the prompt in English and Chinese, an audio file and
 * duration, three options, the correct and user answers, and per-word answer entries. The boolean
 * fields hold playback, language and answer state alongside the served data.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {
    /**
     * Per-word answers for this question; the field is null until set, since it has no
     * initializer.
     */
    public List<WordAnserBean> wordAnserBeans;
    public boolean isPlaying;

    public int rcid;
    public String Question;
    public String ChQuestion; // 中文
    public String AudioFile; // 音频文件
    public String AudioDuration;

    /**
     * UserAnswer and isAnsTrue have no accessors and are used through the fields, while
     * CorrectAnswer has both a getter and a setter.
     */
    public int UserAnswer;
    public int CorrectAnswer;
    public String optionA;
    public String optionB;
    public String optionC;
    public boolean isAnsTrue;
    /**
     * Starts false explicitly, and isSelectedAnswer and isAnsTrue get the same false by default.
     */
    public boolean isShowChinese = false;
    public boolean isSelectedAnswer;

    public List<WordAnserBean> getWordAnserBeans() {
        return wordAnserBeans;
    }

    public void setWordAnserBeans(List<WordAnserBean> wordAnserBeans) {
        this.wordAnserBeans = wordAnserBeans;
    }

    /**
     * The method and the public field share the name isPlaying, and both refer to the same state.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getRcid() {
        return rcid;
    }

    public void setRcid(int rcid) {
        this.rcid = rcid;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getChQuestion() {
        return ChQuestion;
    }

    public void setChQuestion(String chQuestion) {
        ChQuestion = chQuestion;
    }

    public String getAudioFile() {
        return AudioFile;
    }

    public void setAudioFile(String audioFile) {
        AudioFile = audioFile;
    }

    public String getAudioDuration() {
        return AudioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        AudioDuration = audioDuration;
    }

    public int getCorrectAnswer() {
        return CorrectAnswer;
    }

    public void setCorrectAnswer(int correctAnswer) {
        CorrectAnswer = correctAnswer;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }
}
