/*
 * Holds the detail of one video course as plain fields with getters and mostly setters. It also
 * has two nested lists: DetailslistBean entries for the course's individual videos and
 * TeachlistBean entries for its teachers. Nothing in the class checks, converts or derives values;
 * it only stores them and prints them in toString.
 */
package com.calvirix.openclass;

import java.util.List;

public class DetailOpenCslockOR {


    /**
     * Public and without a setter, so it can be written directly as well as read through
     * getPayback.
     */
    public int Payback;

    public int getPayback() {
        return Payback;
    }

    /**
     * TagNames and Subtitle have getters only; nothing in this class assigns them.
     */
    public String getTagNames() {
        return TagNames;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    /**
     * Course id; POpenCs takes an int named VCID for its detail and unlock requests.
     */
    private int VCID;
    private String CourseTtile;
    private String CourseImg;
    private String CourseLeble;
    private String Briefing;
    private String LiveTime;
    private int ClassCount;
    private String UpdateTime;
    private String TagNames;
    private String Subtitle;
    private int ExchangeCount;
    /**
     * Null until set, since no empty list is created; callers iterating either list must check for
     * null.
     */
    private List<DetailslistBean> Detailslist;
    private List<TeachlistBean> teachlist;
    /**
     * These start at 0, the same value an int field would hold without the initializer.
     */
    private int IsVip = 0;
    private int IsCid = 0;
    private int ExclusiveType = 0;

    /**
     * Plain accessor pairs follow; setters store the given value, null included, with no checks.
     */
    public int getVCID() {
        return VCID;
    }

    public void setVCID(int VCID) {
        this.VCID = VCID;
    }

    public String getCourseTtile() {
        return CourseTtile;
    }

    public void setCourseTtile(String CourseTtile) {
        this.CourseTtile = CourseTtile;
    }

    public String getCourseImg() {
        return CourseImg;
    }

    public void setCourseImg(String CourseImg) {
        this.CourseImg = CourseImg;
    }

    public String getCourseLeble() {
        return CourseLeble;
    }

    public void setCourseLeble(String CourseLeble) {
        this.CourseLeble = CourseLeble;
    }

    public String getBriefing() {
        return Briefing;
    }

    public void setBriefing(String Briefing) {
        this.Briefing = Briefing;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String LiveTime) {
        this.LiveTime = LiveTime;
    }

    public int getClassCount() {
        return ClassCount;
    }

    public void setClassCount(int ClassCount) {
        this.ClassCount = ClassCount;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }


    public int getExchangeCount() {
        return ExchangeCount;
    }

    public void setExchangeCount(int ExchangeCount) {
        this.ExchangeCount = ExchangeCount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<DetailslistBean> getDetailslist() {
        return Detailslist;
    }

    /**
     * Keeps the caller's list rather than copying it.
     */
    public void setDetailslist(List<DetailslistBean> Detailslist) {
        this.Detailslist = Detailslist;
    }

    public List<TeachlistBean> getTeachlist() {
        return teachlist;
    }

    public void setTeachlist(List<TeachlistBean> teachlist) {
        this.teachlist = teachlist;
    }

    public int getIsVip() {
        return IsVip;
    }

    public void setIsVip(int IsVip) {
        this.IsVip = IsVip;
    }

    public int getIsCid() {
        return IsCid;
    }

    public void setIsCid(int IsCid) {
        this.IsCid = IsCid;
    }

    public int getExclusiveType() {
        return ExclusiveType;
    }

    public void setExclusiveType(int ExclusiveType) {
        this.ExclusiveType = ExclusiveType;
    }

    /**
     * Lists every field except IsVip, IsCid and ExclusiveType; the two lists print through their
     * elements' toString, which only TeachlistBean overrides here.
     */
    @Override
    public String toString() {
        return "DetailOpenCslockOR{" +
                "Payback=" + Payback +
                ", VCID=" + VCID +
                ", CourseTtile='" + CourseTtile + '\'' +
                ", CourseImg='" + CourseImg + '\'' +
                ", CourseLeble='" + CourseLeble + '\'' +
                ", Briefing='" + Briefing + '\'' +
                ", LiveTime='" + LiveTime + '\'' +
                ", ClassCount=" + ClassCount +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", TagNames='" + TagNames + '\'' +
                ", Subtitle='" + Subtitle + '\'' +
                ", ExchangeCount=" + ExchangeCount +
                ", Detailslist=" + Detailslist +
                ", teachlist=" + teachlist +
                '}';
    }

    /**
     * One video entry: VCDID, title, image and video url, plus the int fields Conversionprice,
     * VideoPlayback and Islock.
     */
    public static class DetailslistBean {

        /**
         * Per-video id, the same kind of value POpenCs sends as VCDID to unlock a video or add a
         * play count.
         */
        private int VCDID;
        private String Video_Title;
        private String Video_ImgUrl;
        private String Video_Url;
        private int Conversionprice;
        private int VideoPlayback;
        private int Islock;


        /**
         * Accessors store and return values unchanged; a never-set id reads as 0.
         */
        public int getVCDID() {
            return VCDID;
        }

        public void setVCDID(int VCDID) {
            this.VCDID = VCDID;
        }

        public String getVideo_Title() {
            return Video_Title;
        }

        public void setVideo_Title(String Video_Title) {
            this.Video_Title = Video_Title;
        }

        public String getVideo_ImgUrl() {
            return Video_ImgUrl;
        }

        public void setVideo_ImgUrl(String Video_ImgUrl) {
            this.Video_ImgUrl = Video_ImgUrl;
        }

        public String getVideo_Url() {
            return Video_Url;
        }

        public void setVideo_Url(String Video_Url) {
            this.Video_Url = Video_Url;
        }

        public int getConversionprice() {
            return Conversionprice;
        }

        public void setConversionprice(int Conversionprice) {
            this.Conversionprice = Conversionprice;
        }

        public int getVideoPlayback() {
            return VideoPlayback;
        }

        public void setVideoPlayback(int VideoPlayback) {
            this.VideoPlayback = VideoPlayback;
        }

        /**
         * Returned as stored; no values are interpreted in this class.
         */
        public int getIslock() {
            return Islock;
        }

        public void setIslock(int Islock) {
            this.Islock = Islock;
        }
    }

    /**
     * One teacher entry with id, name, image path and synopsis.
     */
    public static class TeachlistBean {

        private int id;
        private String TeacherName;
        private String TeachPathImg;
        private String TeachSynopsis;

        /**
         * Accessors pass values through unchanged.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String TeacherName) {
            this.TeacherName = TeacherName;
        }

        public String getTeachPathImg() {
            return TeachPathImg;
        }

        public void setTeachPathImg(String TeachPathImg) {
            this.TeachPathImg = TeachPathImg;
        }

        public String getTeachSynopsis() {
            return TeachSynopsis;
        }

        public void setTeachSynopsis(String TeachSynopsis) {
            this.TeachSynopsis = TeachSynopsis;
        }

        /**
         * Printed inside the outer toString when teachlist is shown.
         */
        @Override
        public String toString() {
            return "TeachlistBean{" +
                    "id=" + id +
                    ", TeacherName='" + TeacherName + '\'' +
                    ", TeachPathImg='" + TeachPathImg + '\'' +
                    ", TeachSynopsis='" + TeachSynopsis + '\'' +
                    '}';
        }
    }
}
