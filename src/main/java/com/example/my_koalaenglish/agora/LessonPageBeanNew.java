/*
 * Models one page of a paged lesson list: the total Count, the DataBean items in List, the current
 * and total page numbers, and a ServiceTime value. The outer class has getters only, and DataBean
 * has getters plus one setter for ClassIsOverTimeUnix, so all other fields get their values by
 * means other than these methods. DataBean implements Comparable, so a list of lessons can be
 * sorted by ClassTimeSpan with Collections.sort.
 */
package com.example.my_koalaenglish.agora;

import java.util.List;

/**
 * 上课页
 */
public class LessonPageBeanNew {

    /**
     * Returns the stored list reference; it is null until the field is filled.
     */
    public List<DataBean> getList() {
        return List;
    }
    private int Count;

    /**
     * A field named List with type List compiles because Java keeps type names and variable names
     * apart; inside this class, List as an expression means this field.
     */
    private List<DataBean> List;

    private int ThisPage;
    private int TotalPage;
    private int ServiceTime;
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

    public static class DataBean implements Comparable<DataBean>{
        private int UID;
        private int TUID;
        private int CLID;
        private int Status;
        private String ClassTime;
        private String SubjectNmae;
        private String TeacherName;
        private String TeacherImage;
        private int ClassTimeSpan;
        private int ClassTool;
        private int ClassToolType;
        private int CourseType;
        private int RoomId;
        private int SubjectId;
        private boolean PreState;
        private boolean RevState;
        private String EndTime;
        private boolean IsUnavailable;
        private int ClassIsOverTimeUnix;
        private int sex;

        /**
         * The only DataBean field with a setter, so it is the one value a caller can change after
         * the bean is built.
         */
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

        /**
         * Returns CLID; the getter names here use lowercase spellings (getClid, getUid, getTuid)
         * of the uppercase fields.
         */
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

        @Override
        public int compareTo(DataBean o) {
            // Sorts ascending by ClassTimeSpan: spans 30 and 60 give -1, so the 30 lesson comes
            // first, and equal spans give 0 and keep no further order. Integer.compareTo avoids
            // the overflow that subtracting extreme values could cause.
            return  Integer.valueOf(getClassTimeSpan()).compareTo(o.getClassTimeSpan());
        }
    }
}
