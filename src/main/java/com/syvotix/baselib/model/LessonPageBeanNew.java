/*
 * Holds one page of lesson records: page counters, a service time value and a list of DataBean
 * entries, each describing one lesson. Fields are private and, apart from ClassIsOverTimeUnix,
 * have only getters and no constructor, so values can reach them only through reflection. DataBean
 * orders itself by ClassTimeSpan, so a list of them can be sorted directly.
 */
package com.syvotix.baselib.model;

import java.util.List;


public class LessonPageBeanNew {


    private int Count;
    private int ThisPage;
    private int TotalPage;
    private int ServiceTime;
    /**
     * A field named List does not hide the type java.util.List, because Java resolves type and
     * variable names by context, so List<DataBean> still compiles. getList returns null until the
     * field is filled.
     */
    private List<DataBean> List;

    public List<DataBean> getList() {
        return List;
    }

    public int getCount() {
        return Count;
    }

    public int getThisPage() {
        return ThisPage;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public int getServiceTime() {
        return ServiceTime;
    }

    public static class DataBean implements Comparable<DataBean> {

        private int CLID;
        private int UID;
        private int TUID;
        private int Status;
        private String ClassTime;
        private int ClassTimeSpan;
        private int ClassToolType;
        private String TeacherImage;
        private int CourseType;
        private int RoomId;
        private int SubjectId;
        private String SubjectNmae;
        private boolean PreState;
        private boolean RevState;
        private boolean IsUnavailable;
        private String TeacherName;
        private int sex;

        private int ClassTool;
        private String EndTime;
        /**
         * ClassIsOverTimeUnix is the only DataBean field with a setter, so callers can overwrite
         * it after the object is filled. Every other field keeps the value it was given.
         */
        private int ClassIsOverTimeUnix;

        public int getClassIsOverTimeUnix() {
            return ClassIsOverTimeUnix;
        }

        public void setClassIsOverTimeUnix(int classIsOverTimeUnix) {
            ClassIsOverTimeUnix = classIsOverTimeUnix;
        }



        public int getCourseType() {
            return CourseType;
        }

        public int getRoomId() {
            return RoomId;
        }

        public int getSubjectId() {
            return SubjectId;
        }

        public String getSubjectNmae() {
            return SubjectNmae;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public String getTeacherImage() {
            return TeacherImage;
        }

        public int getSex() {
            return sex;
        }

        public int getClassToolType() {
            return ClassToolType;
        }

        public boolean isPreState() {
            return PreState;
        }

        public boolean isRevState() {
            return RevState;
        }

        public String getEndTime() {
            return EndTime;
        }

        public boolean isUnavailable() {
            return IsUnavailable;
        }

        public int getClid() {
            return CLID;
        }

        public int getUid() {
            return UID;
        }

        public int getTuid() {
            return TUID;
        }

        public int getStatus() {
            return Status;
        }

        public String getClassTime() {
            return ClassTime;
        }

        public int getClassTimeSpan() {
            return ClassTimeSpan;
        }

        public int getClassTool() {
            return ClassTool;
        }

        /**
         * Sorts ascending by ClassTimeSpan: spans of 30 and 45 give a negative result, so the 30
         * entry comes first. Equal spans return 0, and Collections.sort is stable, so tied entries
         * keep their list order. A null argument throws NullPointerException when its getter is
         * called.
         */
        @Override
        public int compareTo(DataBean bean) {
            return  Integer.valueOf(getClassTimeSpan()).compareTo(bean.getClassTimeSpan());
        }
    }
}
