/*
 * Groups an int Location with a list of GameLevelListBean entries. Only the nested entry class is
 * Parcelable, so single entries can go into a Parcel while the outer holder cannot be parcelled as
 * a whole. Each entry stores IsPassFirst, IsPassSecond and IsPassThird as plain ints with no range
 * check here. writeToParcel and the protected Parcel constructor move the entry's eight fields in
 * one fixed order.
 */
package com.calvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetGameLevelListBean {

    private int Location;
    /**
     * Stays null until set; the getter hands back the stored list itself, so a caller's changes to
     * it show up here.
     */
    private List<GameLevelListBean> GameLevelList;

    public int getLocation() {
        return Location;
    }

    public void setLocation(int Location) {
        this.Location = Location;
    }

    public List<GameLevelListBean> getGameLevelList() {
        return GameLevelList;
    }

    public void setGameLevelList(List<GameLevelListBean> GameLevelList) {
        this.GameLevelList = GameLevelList;
    }

    @Override
    public String toString() {
        // The list's own toString prints each entry through GameLevelListBean.toString, or prints
        // null when no list is set.
        return "GetGameLevelListBean{" +
                "Location=" + Location +
                ", GameLevelList=" + GameLevelList +
                '}';
    }

    /**
     * Implements Parcelable so one level entry can be put into a Parcel on its own.
     */
    public static class GameLevelListBean implements Parcelable{

        private int GameLevel_Id;
        private String GameLevel_Name;
        private int Question_Id;
        private String ImgUrl;
        private String Label;
        private int IsPassFirst;
        private int IsPassSecond;
        private int IsPassThird;

        public int getGameLevel_Id() {
            return GameLevel_Id;
        }

        public void setGameLevel_Id(int GameLevel_Id) {
            this.GameLevel_Id = GameLevel_Id;
        }

        public String getGameLevel_Name() {
            return GameLevel_Name;
        }

        public void setGameLevel_Name(String GameLevel_Name) {
            this.GameLevel_Name = GameLevel_Name;
        }

        public int getQuestion_Id() {
            return Question_Id;
        }

        public void setQuestion_Id(int Question_Id) {
            this.Question_Id = Question_Id;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public int getIsPassFirst() {
            return IsPassFirst;
        }

        public void setIsPassFirst(int IsPassFirst) {
            this.IsPassFirst = IsPassFirst;
        }

        public int getIsPassSecond() {
            return IsPassSecond;
        }

        public void setIsPassSecond(int IsPassSecond) {
            this.IsPassSecond = IsPassSecond;
        }

        public int getIsPassThird() {
            return IsPassThird;
        }

        public void setIsPassThird(int IsPassThird) {
            this.IsPassThird = IsPassThird;
        }

        @Override
        public String toString() {
            return "GameLevelListBean{" +
                    "GameLevel_Id=" + GameLevel_Id +
                    ", GameLevel_Name='" + GameLevel_Name + '\'' +
                    ", Question_Id=" + Question_Id +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", Label='" + Label + '\'' +
                    ", IsPassFirst=" + IsPassFirst +
                    ", IsPassSecond=" + IsPassSecond +
                    ", IsPassThird=" + IsPassThird +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout is int, string, int, string, string, int, int, int, and the constructor
            // below reads in exactly this sequence.
            dest.writeInt(this.GameLevel_Id);
            dest.writeString(this.GameLevel_Name);
            dest.writeInt(this.Question_Id);
            dest.writeString(this.ImgUrl);
            dest.writeString(this.Label);
            dest.writeInt(this.IsPassFirst);
            dest.writeInt(this.IsPassSecond);
            dest.writeInt(this.IsPassThird);
        }

        public GameLevelListBean() {
        }

        /**
         * Reading out of order would shift every later field, because the Parcel stores only
         * values and no names.
         */
        protected GameLevelListBean(Parcel in) {
            this.GameLevel_Id = in.readInt();
            this.GameLevel_Name = in.readString();
            this.Question_Id = in.readInt();
            this.ImgUrl = in.readString();
            this.Label = in.readString();
            this.IsPassFirst = in.readInt();
            this.IsPassSecond = in.readInt();
            this.IsPassThird = in.readInt();
        }

        /**
         * Android uses this static field to recreate entries and entry arrays when unparcelling.
         */
        public static final Creator<GameLevelListBean> CREATOR = new Creator<GameLevelListBean>() {
            @Override
            public GameLevelListBean createFromParcel(Parcel source) {
                return new GameLevelListBean(source);
            }

            @Override
            public GameLevelListBean[] newArray(int size) {
                return new GameLevelListBean[size];
            }
        };
    }
}
