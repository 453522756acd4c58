/*
 * Holds two lists of open-class entries, OpenClassListBean and TenseOpenClassListBean, each a
 * plain bean with a getter and setter per private field. The outer class and both nested classes
 * implement Serializable, so an instance can be written with Java serialization as long as the
 * list objects stored in it are serializable too. No class declares serialVersionUID, so the JVM
 * derives one from the class shape; adding, removing or retyping a field makes earlier serialized
 * copies unreadable. Getters return the stored references and setters store the given ones, with
 * no copying or null checks.
 */
package com.syvotix.baselib.model;

import java.io.Serializable;
import java.util.List;

public class OpenClassTop implements Serializable {

    /**
     * Both lists are null until set, so code that iterates them must check for null first.
     */
    private List<OpenClassListBean> OpenClassList;
    private List<TenseOpenClassListBean> TenseOpenClassList;

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<OpenClassListBean> getOpenClassList() {
        return OpenClassList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setOpenClassList(List<OpenClassListBean> openClassList) {
        OpenClassList = openClassList;
    }

    /**
     * Returns the stored list, or null if it was never set, just as getOpenClassList does.
     */
    public List<TenseOpenClassListBean> getTenseOpenClassList() {
        return TenseOpenClassList;
    }

    /**
     * Stores the reference as is. Null is accepted and later read back as null.
     */
    public void setTenseOpenClassList(List<TenseOpenClassListBean> tenseOpenClassList) {
        TenseOpenClassList = tenseOpenClassList;
    }

    /**
     * Must be Serializable in its own right because serializing the outer object walks into each
     * list element. A non-serializable element would throw NotSerializableException.
     */
    public static class OpenClassListBean  implements Serializable{

        private int OpenClassid;
        private String Title;
        private String Subtitle;
        private String Synopsis;
        private String PathImg;
        private String ApplyCrowd;
        private String Highlights;
        /**
         * SignUpCount and the ints LessonFull, LessonStatus, IsSignUp and Status default to 0 when
         * never set, so a 0 cannot be told apart from a missing value.
         */
        private int SignUpCount;
        /**
         * DateTime, ServiceTime and EndLiveTime are kept as Strings, so comparing or computing
         * with them requires parsing them in whatever format the data carries.
         */
        private String DateTime;
        private String ServiceTime;
        private String EndLiveTime;
        private int ClassRoomToolId;
        /**
         * Prices are Strings, so any arithmetic or comparison requires parsing first. A null price
         * passes through getCurrentPrice unchanged.
         */
        private String CurrentPrice;
        private String OriginalPrice;
        private int LessonFull;
        private int LessonStatus;
        private int IsSignUp;
        private String Serial;
        private String ConfuserPwd;
        private String TagNames;
        private int Status;
        private String TeachSynopsis;
        private String TeachName;
        private String TeacherImg;
        private String ClassroomUrl;
        public int getOpenClassid() {
            return OpenClassid;
        }

        /**
         * Any int is accepted. Nothing here enforces that the value is unique across the list.
         */
        public void setOpenClassid(int openClassid) {
            OpenClassid = openClassid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String subtitle) {
            Subtitle = subtitle;
        }

        public String getSynopsis() {
            return Synopsis;
        }

        public void setSynopsis(String synopsis) {
            Synopsis = synopsis;
        }

        public String getPathImg() {
            return PathImg;
        }

        public void setPathImg(String pathImg) {
            PathImg = pathImg;
        }

        public String getApplyCrowd() {
            return ApplyCrowd;
        }

        public void setApplyCrowd(String applyCrowd) {
            ApplyCrowd = applyCrowd;
        }

        public String getHighlights() {
            return Highlights;
        }

        public void setHighlights(String highlights) {
            Highlights = highlights;
        }

        public int getSignUpCount() {
            return SignUpCount;
        }

        public void setSignUpCount(int signUpCount) {
            SignUpCount = signUpCount;
        }

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public String getServiceTime() {
            return ServiceTime;
        }

        public void setServiceTime(String serviceTime) {
            ServiceTime = serviceTime;
        }

        public String getEndLiveTime() {
            return EndLiveTime;
        }

        public void setEndLiveTime(String endLiveTime) {
            EndLiveTime = endLiveTime;
        }

        public int getClassRoomToolId() {
            return ClassRoomToolId;
        }

        public void setClassRoomToolId(int classRoomToolId) {
            ClassRoomToolId = classRoomToolId;
        }

        public String getCurrentPrice() {
            return CurrentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            CurrentPrice = currentPrice;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public int getLessonFull() {
            return LessonFull;
        }

        public void setLessonFull(int lessonFull) {
            LessonFull = lessonFull;
        }

        public int getLessonStatus() {
            return LessonStatus;
        }

        public void setLessonStatus(int lessonStatus) {
            LessonStatus = lessonStatus;
        }

        /**
         * Returns the raw int. No constants here define which values mean what.
         */
        public int getIsSignUp() {
            return IsSignUp;
        }

        public void setIsSignUp(int isSignUp) {
            IsSignUp = isSignUp;
        }

        public String getSerial() {
            return Serial;
        }

        public void setSerial(String serial) {
            Serial = serial;
        }

        /**
         * Returned as stored, or null if never set.
         */
        public String getConfuserPwd() {
            return ConfuserPwd;
        }

        public void setConfuserPwd(String confuserPwd) {
            ConfuserPwd = confuserPwd;
        }

        public String getTagNames() {
            return TagNames;
        }

        public void setTagNames(String tagNames) {
            TagNames = tagNames;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Accepts any int with no range check.
         */
        public void setStatus(int status) {
            Status = status;
        }

        public String getTeachSynopsis() {
            return TeachSynopsis;
        }

        public void setTeachSynopsis(String teachSynopsis) {
            TeachSynopsis = teachSynopsis;
        }

        public String getTeachName() {
            return TeachName;
        }

        public void setTeachName(String teachName) {
            TeachName = teachName;
        }

        public String getTeacherImg() {
            return TeacherImg;
        }

        public void setTeacherImg(String teacherImg) {
            TeacherImg = teacherImg;
        }

        public String getClassroomUrl() {
            return ClassroomUrl;
        }

        public void setClassroomUrl(String classroomUrl) {
            ClassroomUrl = classroomUrl;
        }
    }

    /**
     * A second entry shape with its own set of fields. It shares Subtitle, TeachSynopsis,
     * TeachName, TeacherImg and TagNames with OpenClassListBean but has no common parent, so code
     * that handles both must read each type separately.
     */
    public static class TenseOpenClassListBean  implements Serializable{

        private int VCID;
        private String CourseTtile;
        private String CourseImg;
        private String Subtitle;
        private String CourseLeble;
        private String Briefing;
        /**
         * LiveTime and UpdateTime are Strings, stored and returned without any parsing.
         */
        private String LiveTime;
        /**
         * ClassCount is a String while ExchangeCount is an int, so only ExchangeCount can be used
         * as a number without parsing.
         */
        private String ClassCount;
        private String UpdateTime;
        private int ExchangeCount;
        private String TeachSynopsis;
        private String TeacherImg;
        private String TeachName;
        private String TagNames;

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String subtitle) {
            Subtitle = subtitle;
        }

        public String getTeachSynopsis() {
            return TeachSynopsis;
        }

        public void setTeachSynopsis(String teachSynopsis) {
            TeachSynopsis = teachSynopsis;
        }

        public String getTeachName() {
            return TeachName;
        }

        public void setTeachName(String teachName) {
            TeachName = teachName;
        }

        public String getTeacherImg() {
            return TeacherImg;
        }

        public void setTeacherImg(String teacherImg) {
            TeacherImg = teacherImg;
        }

        public void setTagNames(String tagNames) {
            TagNames = tagNames;
        }

        public String getTagNames() {
            return TagNames;
        }

        public int getVCID() {
            return VCID;
        }

        /**
         * this. is needed because the parameter has the same name as the field. Without it, the
         * assignment would write the parameter to itself and leave the field unchanged.
         */
        public void setVCID(int VCID) {
            this.VCID = VCID;
        }

        /**
         * The getter and setter keep the field's spelling, as getCourseLeble does, so callers must
         * use these exact names.
         */
        public String getCourseTtile() {
            return CourseTtile;
        }

        public void setCourseTtile(String courseTtile) {
            CourseTtile = courseTtile;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String courseImg) {
            CourseImg = courseImg;
        }

        public String getCourseLeble() {
            return CourseLeble;
        }

        public void setCourseLeble(String courseLeble) {
            CourseLeble = courseLeble;
        }

        public String getBriefing() {
            return Briefing;
        }

        public void setBriefing(String briefing) {
            Briefing = briefing;
        }

        public String getLiveTime() {
            return LiveTime;
        }

        public void setLiveTime(String liveTime) {
            LiveTime = liveTime;
        }

        public String getClassCount() {
            return ClassCount;
        }

        public void setClassCount(String classCount) {
            ClassCount = classCount;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getExchangeCount() {
            return ExchangeCount;
        }

        public void setExchangeCount(int exchangeCount) {
            ExchangeCount = exchangeCount;
        }
    }
}
