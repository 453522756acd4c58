/*
 * Holds video details parsed from JSON, where each @SerializedName annotation binds a field to its
 * JSON key, and can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same types, because a
 * Parcel stores no field names. The nested TestScore list travels as Parcelable elements, and
 * toString prints every field, the list included.
 */
package com.calvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 收看视频后获取视频详情
 */
public class GameGetVideoInfoBean implements Parcelable {

    /**
     * Gson matches the annotation value, not the m-prefixed field name, so the key here must equal
     * the JSON key exactly, case included.
     */
    @SerializedName("CatID")
    private int mCatID;
    @SerializedName("CategoryName")
    private String mCategoryName;
    @SerializedName("VideoID")
    private int mVideoID;
    @SerializedName("VideoTitle")
    private String mVideoTitle;
    @SerializedName("VideoImg")
    private String mVideoImg;
    @SerializedName("VideoUrl")
    private String mVideoUrl;
    @SerializedName("VideoSrt")
    private String mVideoSrt;
    @SerializedName("CollectState")
    private String mCollectState;
    @SerializedName("ACCount")
    private int mACCount;
    /**
     * Null after Gson parsing when the JSON has no TestScoreList; after unparcelling it is never
     * null.
     */
    @SerializedName("TestScoreList")
    private List<TestScore> mTestScoreList;

    public int getCatID() {
        return mCatID;
    }

    public void setCatID(int catID) {
        mCatID = catID;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public int getVideoID() {
        return mVideoID;
    }

    public void setVideoID(int videoID) {
        mVideoID = videoID;
    }

    public String getVideoTitle() {
        return mVideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
    }

    public String getVideoImg() {
        return mVideoImg;
    }

    public void setVideoImg(String videoImg) {
        mVideoImg = videoImg;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public String getVideoSrt() {
        return mVideoSrt;
    }

    public void setVideoSrt(String videoSrt) {
        mVideoSrt = videoSrt;
    }

    public String getCollectState() {
        return mCollectState;
    }

    public void setCollectState(String collectState) {
        mCollectState = collectState;
    }

    public int getACCount() {
        return mACCount;
    }

    public void setACCount(int ACCount) {
        mACCount = ACCount;
    }

    public List<TestScore> getTestScoreList() {
        return mTestScoreList;
    }

    public void setTestScoreList(List<TestScore> testScoreList) {
        mTestScoreList = testScoreList;
    }

    /**
     * String concatenation calls List.toString, which calls TestScore.toString for each element; a
     * null list prints as "null".
     */
    @Override
    public String toString() {
        return "GameGetVideoInfoBean{" +
                "mCatID=" + mCatID +
                ", mCategoryName='" + mCategoryName + '\'' +
                ", mVideoID=" + mVideoID +
                ", mVideoTitle='" + mVideoTitle + '\'' +
                ", mVideoImg='" + mVideoImg + '\'' +
                ", mVideoUrl='" + mVideoUrl + '\'' +
                ", mVideoSrt='" + mVideoSrt + '\'' +
                ", mCollectState='" + mCollectState + '\'' +
                ", mACCount=" + mACCount +
                ", mTestScoreList=" + mTestScoreList +
                '}';
    }

    /**
     * One test result: oral and listening scores as floats and the test time as text, made
     * Parcelable on its own so the outer list can hold it.
     */
    public static class TestScore implements Parcelable {

        @SerializedName("Oral_Score")
        private float mOral_Score;
        @SerializedName("Listening_Score")
        private float mListening_Score;
        @SerializedName("TestTime")
        private String mTestTime;

        public float getOral_Score() {
            return mOral_Score;
        }

        public void setOral_Score(float Oral_Score) {
            mOral_Score = Oral_Score;
        }

        public float getListening_Score() {
            return mListening_Score;
        }

        public void setListening_Score(float Listening_Score) {
            mListening_Score = Listening_Score;
        }

        public String getTestTime() {
            return mTestTime;
        }

        public void setTestTime(String TestTime) {
            mTestTime = TestTime;
        }

        @Override
        public String toString() {
            return "TestScore{" +
                    "mOral_Score=" + mOral_Score +
                    ", mListening_Score=" + mListening_Score +
                    ", mTestTime='" + mTestTime + '\'' +
                    '}';
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order (oral, listening, time) must match the read order in TestScore(Parcel).
            dest.writeFloat(this.mOral_Score);
            dest.writeFloat(this.mListening_Score);
            dest.writeString(this.mTestTime);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so it is written
         * out here.
         */
        public TestScore() {
        }

        /**
         * Reads the fields in the exact order writeToParcel wrote them.
         */
        protected TestScore(Parcel in) {
            this.mOral_Score = in.readFloat();
            this.mListening_Score = in.readFloat();
            this.mTestTime = in.readString();
        }

        /**
         * Lets Parcel and readList rebuild TestScore objects; Android looks up this public static
         * field by the name CREATOR.
         */
        public static final Parcelable.Creator<TestScore> CREATOR = new Parcelable.Creator<TestScore>() {
            @Override
            public TestScore createFromParcel(Parcel source) {
                return new TestScore(source);
            }

            @Override
            public TestScore[] newArray(int size) {
                return new TestScore[size];
            }
        };
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is int, string, int, five strings, int, list; the Parcel constructor must read
        // the same sequence.
        dest.writeInt(this.mCatID);
        dest.writeString(this.mCategoryName);
        dest.writeInt(this.mVideoID);
        dest.writeString(this.mVideoTitle);
        dest.writeString(this.mVideoImg);
        dest.writeString(this.mVideoUrl);
        dest.writeString(this.mVideoSrt);
        dest.writeString(this.mCollectState);
        dest.writeInt(this.mACCount);
        // writeList writes each TestScore through writeValue, which records its Parcelable class,
        // so reading needs TestScore's class loader.
        dest.writeList(this.mTestScoreList);
    }

    /**
     * Public no-argument constructor, needed once the Parcel constructor is declared.
     */
    public GameGetVideoInfoBean() {
    }

    protected GameGetVideoInfoBean(Parcel in) {
        this.mCatID = in.readInt();
        this.mCategoryName = in.readString();
        this.mVideoID = in.readInt();
        this.mVideoTitle = in.readString();
        this.mVideoImg = in.readString();
        this.mVideoUrl = in.readString();
        this.mVideoSrt = in.readString();
        this.mCollectState = in.readString();
        this.mACCount = in.readInt();
        // Allocated before readList, which only adds into an existing list.
        this.mTestScoreList = new ArrayList<TestScore>();
        in.readList(this.mTestScoreList, TestScore.class.getClassLoader());
    }

    /**
     * Android uses this to recreate beans from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<GameGetVideoInfoBean> CREATOR = new Parcelable.Creator<GameGetVideoInfoBean>() {
        @Override
        public GameGetVideoInfoBean createFromParcel(Parcel source) {
            return new GameGetVideoInfoBean(source);
        }

        @Override
        public GameGetVideoInfoBean[] newArray(int size) {
            return new GameGetVideoInfoBean[size];
        }
    };
}
