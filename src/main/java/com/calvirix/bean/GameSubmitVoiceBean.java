/*
 * Holds a result made of an int code, a message string and a nested DataBean, and can be passed
 * between Android components as a Parcel. writeToParcel flattens code, then msg, then data. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, and
 * DataBean does the same for its own five fields. The two orders must stay aligned field by field.
 * A Parcel carries no field names, so any swap shifts every later read.
 */
package com.calvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameSubmitVoiceBean implements Parcelable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero declares that no special contents, such as file descriptors, are part of the
        // flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        // A null data is written as a null marker and comes back as null, not as an empty
        // DataBean; flags are passed on unchanged to the nested write.
        dest.writeParcelable(this.data, flags);
    }

    public GameSubmitVoiceBean() {
    }

    protected GameSubmitVoiceBean(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        // The class loader of DataBean is supplied so the nested class and its CREATOR can be
        // resolved while reading.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel; without it
     * unparcelling this type fails.
     */
    public static final Creator<GameSubmitVoiceBean> CREATOR = new Creator<GameSubmitVoiceBean>() {
        @Override
        public GameSubmitVoiceBean createFromParcel(Parcel source) {
            return new GameSubmitVoiceBean(source);
        }

        @Override
        public GameSubmitVoiceBean[] newArray(int size) {
            return new GameSubmitVoiceBean[size];
        }
    };

    @Override
    public String toString() {
        return "GameSubmitVoiceBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Nested payload whose Parcel layout is float, string, int, int, string list, written and read
     * in exactly that sequence.
     */
    public static class DataBean implements Parcelable {

        private float TotalScore;
        private String ResultDescription;
        private int ACCount;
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

        public int getACCount() {
            return ACCount;
        }

        public void setACCount(int ACCount) {
            this.ACCount = ACCount;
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.TotalScore);
            dest.writeString(this.ResultDescription);
            dest.writeInt(this.ACCount);
            dest.writeInt(this.RecordId);
            // writeStringList stores a length before the strings and writes a null list as a
            // negative length.
            dest.writeStringList(this.VoiceList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.TotalScore = in.readFloat();
            this.ResultDescription = in.readString();
            this.ACCount = in.readInt();
            this.RecordId = in.readInt();
            // Returns null when a null list was written, otherwise a new ArrayList holding the
            // strings in their written order.
            this.VoiceList = in.createStringArrayList();
        }

        /**
         * Separate CREATOR for the nested class; the outer constructor's readParcelable relies on
         * it.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public String toString() {
            return "DataBean{" +
                    "TotalScore=" + TotalScore +
                    ", ResultDescription='" + ResultDescription + '\'' +
                    ", ACCount=" + ACCount +
                    ", RecordId=" + RecordId +
                    ", VoiceList=" + VoiceList +
                    '}';
        }
    }
}
