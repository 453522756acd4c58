/*
 * Carries a float score, a description string, two ints and a string list as a top-level
 * Parcelable. Its Parcel layout matches GameSubmitVoiceBean.DataBean field for field.
 * writeToParcel and the Parcel constructor must both keep the order float, string, int, int, list.
 * CREATOR rebuilds instances from that stream.
 */
package com.calvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameSumbitMyVoiceBean implements Parcelable {

    private float TotalScore;
    private String ResultDescription;
    private int ACAcount;
    private int RecordId;
    private List<String> VoiceList;

    public float getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(float totalScore) {
        TotalScore = totalScore;
    }

    public String getResultDescription() {
        return ResultDescription;
    }

    public void setResultDescription(String resultDescription) {
        ResultDescription = resultDescription;
    }

    public int getACAcount() {
        return ACAcount;
    }

    public void setACAcount(int ACAcount) {
        this.ACAcount = ACAcount;
    }

    public int getRecordId() {
        return RecordId;
    }

    public void setRecordId(int recordId) {
        RecordId = recordId;
    }

    public List<String> getVoiceList() {
        return VoiceList;
    }

    public void setVoiceList(List<String> voiceList) {
        VoiceList = voiceList;
    }

    @Override
    public String toString() {
        return "GameSumbitMyVoiceBean{" +
                "TotalScore=" + TotalScore +
                ", ResultDescription='" + ResultDescription + '\'' +
                ", ACAcount=" + ACAcount +
                ", RecordId=" + RecordId +
                ", VoiceList=" + VoiceList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.TotalScore);
        dest.writeString(this.ResultDescription);
        dest.writeInt(this.ACAcount);
        dest.writeInt(this.RecordId);
        // The list is stored as a length followed by each string, and null is written as a
        // negative length, so the read below can restore either null or the list.
        dest.writeStringList(this.VoiceList);
    }

    public GameSumbitMyVoiceBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly, because a value read with the wrong type yields a
     * wrong number silently rather than an error.
     */
    protected GameSumbitMyVoiceBean(Parcel in) {
        this.TotalScore = in.readFloat();
        this.ResultDescription = in.readString();
        this.ACAcount = in.readInt();
        this.RecordId = in.readInt();
        this.VoiceList = in.createStringArrayList();
    }

    /**
     * Static field through which Android recreates this type and arrays of it.
     */
    public static final Creator<GameSumbitMyVoiceBean> CREATOR = new Creator<GameSumbitMyVoiceBean>() {
        @Override
        public GameSumbitMyVoiceBean createFromParcel(Parcel source) {
            return new GameSumbitMyVoiceBean(source);
        }

        @Override
        public GameSumbitMyVoiceBean[] newArray(int size) {
            return new GameSumbitMyVoiceBean[size];
        }
    };
}
