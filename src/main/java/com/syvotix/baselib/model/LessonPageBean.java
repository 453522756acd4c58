/*
 * Models one page of a lesson list: page counters, the server time and a list of DataBean entries.
 * Each DataBean is one lesson slot, with start time, course type, subject, teacher, preview and
 * review state. It also nests LessonBean, StudentBean and TeacherBean objects for the lesson,
 * student and teacher detail. DataBean orders itself by its start timestamp, so sorting the list
 * puts lessons from earliest to latest. Nothing here renames fields, so any name-based JSON
 * mapping must use keys spelled exactly like the fields, including SubjectNmae.
 */
package com.syvotix.baselib.model;

import java.util.List;

public class LessonPageBean {
    /**
     * Stored as an int count of seconds, so the value cannot go past 2147483647.
     */
    private int ServiceTime;// 服务器的时间（时间戳，单位：秒）（注意是精确到秒的）
    /**
     * Count, ThisPage and TotalPage have getters but no setters, so outside this class they can
     * only be read and stay 0 unless filled during deserialisation.
     */
    private int Count;// 总数
    private int ThisPage;// 当前页
    private int TotalPage;// 总页数
    /**
     * The field is named List, the same as its type. Java still resolves List<DataBean> as
     * java.util.List here, and the field is null until it is filled.
     */
    private List<DataBean> List;

    /**
     * Returns the stored list itself, so sorting or editing the result changes this page's
     * contents.
     */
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

    /**
     * One lesson entry. compareTo orders entries by ClassTimeSpan, which lets a list of these be
     * sorted by start time.
     */
    public static class DataBean implements Comparable<DataBean>{

        private int CLID;
        private String ClassTime;// 开课时间，格式：月日换行时分，时间是大的，日是小的，例如：08.25  15:00
        private int ClassTimeSpan;// 开课时间（时间戳：秒）
        private String EndTime;

        private int CourseType;// 课程类型，目前值有 0:大班, 1:1V1, 2:初中
        private int RoomId;// 老客户端用此字段进老房间

        private int SubjectId;
        /**
         * Keeps the SubjectNmae spelling, and its getter is getSubjectNmae. Renaming either one
         * changes the key a name-based mapper reads.
         */
        private String SubjectNmae;// 上课主题
        private String TeacherName;// 老师姓名
        private String TeacherImage;// 老师头像
        private int sex;// 老师性别

        private int ClassToolType;// 0-老客户端， 1-新改版老师演示台， 2-改版1v1老师演示台， 3-改造初中老师演示台

        private boolean PreState;// 课件预习状态
        private boolean RevState;// 课件复习状态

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

        /**
         * These fields are declared between methods, which is legal Java. Their position has no
         * effect on initialisation or behaviour.
         */
        private boolean IsUnavailable;
        private int UID;
        private int TUID;
        private int Status;

        public int getClassTimeSpan() {
            return ClassTimeSpan;
        }

        /**
         * A separate field from ClassToolType, with its own getter. Reading one never returns the
         * other.
         */
        private int ClassTool;

        public boolean isUnavailable() {
            return IsUnavailable;
        }

        /**
         * The getters here are named getClid, getUid and getTuid in mixed case, while LessonBean
         * uses getCLID, getUID and getTUID for fields of the same names.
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

        public int getClassTool() {
            return ClassTool;
        }

        /**
         * Nested objects for lesson, student and teacher detail. Each stays null until set or
         * filled, and the setters replace the whole object.
         */
        private LessonBean Lesson;

        private StudentBean Student;

        private TeacherBean Teacher;

        public LessonBean getLesson() {
            return Lesson;
        }

        public void setLesson(LessonBean lesson) {
            Lesson = lesson;
        }

        public StudentBean getStudent() {
            return Student;
        }

        public void setStudent(StudentBean student) {
            Student = student;
        }

        public TeacherBean getTeacher() {
            return Teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            Teacher = teacher;
        }

        /**
         * Compares start timestamps numerically: 1600000000 against 1600003600 gives a negative
         * result, so the earlier lesson comes first. Integer.compareTo avoids the overflow that
         * subtracting two far-apart ints could cause. A null argument throws, because
         * o.getClassTimeSpan() is dereferenced. Two lessons starting in the same second compare as
         * 0, while equals is not overridden and stays identity, so a TreeSet would keep only one
         * of them.
         */
        @Override
        public int compareTo(DataBean o) {
            return Integer.valueOf(getClassTimeSpan()).compareTo(o.getClassTimeSpan());
        }

        /**
         * Lesson record holding ids, times, status codes, room, course type and availability. Its
         * only constructor takes every field, and most fields also have setters.
         */
        public static class LessonBean {
            private int CLID;
            private int UID;
            private int TUID;
            private int SID;
            private String SubjectName;
            private String ClassTime;
            private String UserClassTime;
            private int UserClassTimeUnix;
            /**
             * A double, while the timestamps are ints, so adding this duration to ClassTimeUnix
             * gives a double that needs a cast to be compared as an int.
             */
            private double TotalSeconds;
            private int ClassTimeUnix;
            private int Status;
            private int ClassStatus;
            private int IsGemeTeachingMaterial;

            private int RoomId;


            private int CourseType;// 课程类型，目前值有 0:大班, 1:1V1, 2:初中

            private boolean IsUnavailable;// 课件是否可以使用


            /**
             * ClassIsOverTimeUnix has no setter, so only the constructor can give it a value.
             */
            public int getClassIsOverTimeUnix() {
                return ClassIsOverTimeUnix;
            }

            /**
             * Takes seventeen values in this exact order. classIsOverTimeUnix comes ninth, between
             * userClassTimeUnix and totalSeconds, which does not match the field declaration
             * order, so positional arguments must follow this list. No no-argument constructor
             * exists.
             */
            public LessonBean(int CLID, int UID, int TUID, int SID, String subjectName, String classTime,
                              String userClassTime, int userClassTimeUnix, int classIsOverTimeUnix, double totalSeconds, int classTimeUnix, int status, int classStatus, int IsGemeTeachingMaterial, int RoomId, int CourseType, boolean isUnavailable) {
                this.CLID = CLID;
                this.UID = UID;
                this.TUID = TUID;
                this.SID = SID;
                SubjectName = subjectName;
                ClassTime = classTime;
                UserClassTime = userClassTime;
                UserClassTimeUnix = userClassTimeUnix;
                ClassIsOverTimeUnix = classIsOverTimeUnix;
                TotalSeconds = totalSeconds;
                ClassTimeUnix = classTimeUnix;
                Status = status;
                ClassStatus = classStatus;
                this.IsGemeTeachingMaterial = IsGemeTeachingMaterial;
                this.RoomId = RoomId;
                this.CourseType = CourseType;
                IsUnavailable = isUnavailable;
            }

            /**
             * Worked example of the rule in the comment: a start of 1000 plus a TotalSeconds of
             * 1800 gives an end of 2800. At a local time of 2900 the lesson counts as finished,
             * and at 2700 it does not.
             */
            private int ClassIsOverTimeUnix;// 课程的开始时间戳+课程的时长（getTotalSeconds）就得到下课时间，再把下课时间戳与当前本地时间戳进行比较，
            // 如果 当前时间戳>=下课时间戳， 就代表是上过的课程，反之，则是未上完的课程

            public int getCLID() {
                return CLID;
            }

            public void setCLID(int CLID) {
                this.CLID = CLID;
            }

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public int getTUID() {
                return TUID;
            }

            public void setTUID(int TUID) {
                this.TUID = TUID;
            }

            public int getSID() {
                return SID;
            }

            public void setSID(int SID) {
                this.SID = SID;
            }

            /**
             * SubjectName is read and written only through get_$SubjectName323 and
             * set_$SubjectName323. No getSubjectName exists in this class.
             */
            public String get_$SubjectName323() {
                return SubjectName;
            }

            public void set_$SubjectName323(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public String getClassTime() {
                return ClassTime;
            }

            public void setClassTime(String ClassTime) {
                this.ClassTime = ClassTime;
            }

            public String getUserClassTime() {
                return UserClassTime;
            }

            public void setUserClassTime(String UserClassTime) {
                this.UserClassTime = UserClassTime;
            }

            public int getUserClassTimeUnix() {
                return UserClassTimeUnix;
            }

            public void setUserClassTimeUnix(int UserClassTimeUnix) {
                this.UserClassTimeUnix = UserClassTimeUnix;
            }

            public double getTotalSeconds() {
                return TotalSeconds;
            }

            public void setTotalSeconds(double TotalSeconds) {
                this.TotalSeconds = TotalSeconds;
            }

            public int getClassTimeUnix() {
                return ClassTimeUnix;
            }

            public void setClassTimeUnix(int ClassTimeUnix) {
                this.ClassTimeUnix = ClassTimeUnix;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getClassStatus() {
                return ClassStatus;
            }

            public void setClassStatus(int ClassStatus) {
                this.ClassStatus = ClassStatus;
            }

            public int getIsGemeTeachingMaterial() {
                return IsGemeTeachingMaterial;
            }

            public void setIsGemeTeachingMaterial(int IsGemeTeachingMaterial) {
                this.IsGemeTeachingMaterial = IsGemeTeachingMaterial;
            }

            public int getRoomId() {
                return RoomId;
            }

            public void setRoomId(int RoomId) {
                this.RoomId = RoomId;
            }

            public int getCourseType() {
                return CourseType;
            }

            public void setCourseType(int CourseType) {
                this.CourseType = CourseType;
            }

            /**
             * Reads IsUnavailable directly: true means the field was set to true, and callers must
             * invert it themselves to test availability.
             */
            public boolean isUnavailable() {
                return IsUnavailable;
            }

            public void setUnavailable(boolean unavailable) {
                IsUnavailable = unavailable;
            }

            /**
             * Prints every field except ClassIsOverTimeUnix and IsUnavailable, so those two do not
             * appear in logs built from this string.
             */
            @Override
            public String toString() {
                return "LessonBean{" +
                        "CLID=" + CLID +
                        ", UID=" + UID +
                        ", TUID=" + TUID +
                        ", SID=" + SID +
                        ", SubjectName='" + SubjectName + '\'' +
                        ", ClassTime='" + ClassTime + '\'' +
                        ", UserClassTime='" + UserClassTime + '\'' +
                        ", UserClassTimeUnix=" + UserClassTimeUnix +
                        ", TotalSeconds=" + TotalSeconds +
                        ", ClassTimeUnix=" + ClassTimeUnix +
                        ", Status=" + Status +
                        ", ClassStatus=" + ClassStatus +
                        ", IsGemeTeachingMaterial=" + IsGemeTeachingMaterial +
                        ", RoomId=" + RoomId +
                        ", CourseType=" + CourseType +
                        '}';
            }


        }

        /**
         * Student detail. The only constructor sets Name and FacePic, and every other field starts
         * as 0 or null until its setter is called or the object is filled.
         */
        public static class StudentBean {
            private int UID;
            private String Name;
            private int Sex;
            private String PingyinName;
            private String Phone;
            private String Email;
            private String FacePic;
            private String Token;
            private String JoinTime;
            private String StudentID;
            private String StudentSign;

            public StudentBean(String name, String facePic) {
                Name = name;
                FacePic = facePic;
            }

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public String getPingyinName() {
                return PingyinName;
            }

            public void setPingyinName(String PingyinName) {
                this.PingyinName = PingyinName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            /**
             * Declared to return Object although the field is a String, so callers must cast
             * before using string methods.
             */
            public Object getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getFacePic() {
                return FacePic;
            }

            public void setFacePic(String FacePic) {
                this.FacePic = FacePic;
            }

            /**
             * Also returns Object over a String field, so getToken needs the same cast.
             */
            public Object getToken() {
                return Token;
            }

            public void setToken(String Token) {
                this.Token = Token;
            }

            public String getJoinTime() {
                return JoinTime;
            }

            public void setJoinTime(String JoinTime) {
                this.JoinTime = JoinTime;
            }

            public String getStudentID() {
                return StudentID;
            }

            public void setStudentID(String StudentID) {
                this.StudentID = StudentID;
            }

            public String getStudentSign() {
                return StudentSign;
            }

            public void setStudentSign(String StudentSign) {
                this.StudentSign = StudentSign;
            }

            /**
             * Prints every field. A null string field appears in quotes, as Phone='null'.
             */
            @Override
            public String toString() {
                return "StudentBean{" +
                        "UID=" + UID +
                        ", Name='" + Name + '\'' +
                        ", Sex=" + Sex +
                        ", PingyinName='" + PingyinName + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", Email='" + Email + '\'' +
                        ", FacePic='" + FacePic + '\'' +
                        ", Token='" + Token + '\'' +
                        ", JoinTime='" + JoinTime + '\'' +
                        ", StudentID='" + StudentID + '\'' +
                        ", StudentSign='" + StudentSign + '\'' +
                        '}';
            }
        }

        /**
         * Teacher detail. The constructor sets FullName, TutorPic and Sex, and the rest start as 0
         * or null. Token is typed Object, so its getter and setter accept and return any value.
         */
        public static class TeacherBean {
            private int TUID;
            private String Email;
            private String FullName;
            private String Phone;
            private String TutorPic;
            private int Sex;
            private Object Token;
            private String TeacherID;
            private String TeacherSign;

            public TeacherBean(String fullName, String tutorPic, int sex) {
                FullName = fullName;
                TutorPic = tutorPic;
                Sex = sex;
            }

            public int getTUID() {
                return TUID;
            }

            public void setTUID(int TUID) {
                this.TUID = TUID;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getTutorPic() {
                return TutorPic;
            }

            public void setTutorPic(String TutorPic) {
                this.TutorPic = TutorPic;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public Object getToken() {
                return Token;
            }

            public void setToken(Object Token) {
                this.Token = Token;
            }

            public String getTeacherID() {
                return TeacherID;
            }

            public void setTeacherID(String TeacherID) {
                this.TeacherID = TeacherID;
            }

            public String getTeacherSign() {
                return TeacherSign;
            }

            public void setTeacherSign(String TeacherSign) {
                this.TeacherSign = TeacherSign;
            }

            /**
             * Token is printed without quotes through its own toString, while the string fields
             * are quoted.
             */
            @Override
            public String toString() {
                return "TeacherBean{" +
                        "TUID=" + TUID +
                        ", Email='" + Email + '\'' +
                        ", FullName='" + FullName + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", TutorPic='" + TutorPic + '\'' +
                        ", Sex=" + Sex +
                        ", Token=" + Token +
                        ", TeacherID='" + TeacherID + '\'' +
                        ", TeacherSign='" + TeacherSign + '\'' +
                        '}';
            }
        }

        /**
         * Prints only the three nested beans, each through its own toString or as null when
         * absent. DataBean's own fields, such as CLID, ClassTime or CourseType, do not appear.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Lesson=" + Lesson +
                    ", Student=" + Student +
                    ", Teacher=" + Teacher +
                    '}';
        }
    }
}
