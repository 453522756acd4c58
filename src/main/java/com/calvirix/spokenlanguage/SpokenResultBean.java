package com.calvirix.spokenlanguage;

import java.util.List;

/**
 * Holds the result of the voice submission, whose display fields the result activity reads in
 * refreshView.
 */
public class SpokenResultBean {

    /**
     * This is a decimal string that refreshView parses with Double.parseDouble and floors, so it
     * must be numeric and non-null.
     */
    private String TotalScore;
    private int ResultFlag;
    private String ResultDescription;
    private String MyRanking;
    private List<String> VoiceList;
    /**
     * Shown as a plain number in the openTime view.
     */
    private int OFCount;
    /**
     * Shown unchanged both in the ranking view and inside the sentence that invites sharing.
     */
    private String Percentage; //打败
    /**
     * Loaded circle-cropped, and a null or failing URL shows the default head image.
     */
    private String FacePic; //头像
    /**
     * A null or empty value falls back to the label Student on screen.
     */
    private String RealnameEN;
    /**
     * Loaded with rounded corners, and a failed load shows the default picture.
     */
    private String QbankUrl; //图片
    private String QbankTitle;
    /**
     * An unset count shows as 0 in the published-works sentence.
     */
    private int RwsCount; //已发布配音作品的学员数

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String TotalScore) {
        this.TotalScore = TotalScore;
    }

    public int getResultFlag() {
        return ResultFlag;
    }

    public void setResultFlag(int ResultFlag) {
        this.ResultFlag = ResultFlag;
    }

    public String getResultDescription() {
        return ResultDescription;
    }

    public void setResultDescription(String ResultDescription) {
        this.ResultDescription = ResultDescription;
    }

    public String getMyRanking() {
        return MyRanking;
    }

    public void setMyRanking(String MyRanking) {
        this.MyRanking = MyRanking;
    }

    public List<String> getVoiceList() {
        return VoiceList;
    }

    public void setVoiceList(List<String> VoiceList) {
        this.VoiceList = VoiceList;
    }

    public int getOFCount() {
        return OFCount;
    }

    public void setOFCount(int OFCount) {
        this.OFCount = OFCount;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String Percentage) {
        this.Percentage = Percentage;
    }

    public String getFacePic() {
        return FacePic;
    }

    public void setFacePic(String FacePic) {
        this.FacePic = FacePic;
    }

    public String getRealnameEN() {
        return RealnameEN;
    }

    public void setRealnameEN(String RealnameEN) {
        this.RealnameEN = RealnameEN;
    }

    public String getQbankUrl() {
        return QbankUrl;
    }

    public void setQbankUrl(String QbankUrl) {
        this.QbankUrl = QbankUrl;
    }

    public String getQbankTitle() {
        return QbankTitle;
    }

    public void setQbankTitle(String QbankTitle) {
        this.QbankTitle = QbankTitle;
    }

    public int getRwsCount() {
        return RwsCount;
    }

    public void setRwsCount(int RwsCount) {
        this.RwsCount = RwsCount;
    }
}
