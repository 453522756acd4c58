/*
 * Holds the settings for one class room session (APPID, RTM token and uid, room name and UUID,
 * user identity and type, languages, duration and class time) plus a nested tree describing each
 * courseware resource and its converted pages. Every field is private with a plain getter and
 * setter, so callers fill an instance field by field and read it back; no method validates,
 * converts or derives anything. Each CourseWareListBean owns a ConversionBean, a TaskProgressBean
 * and a list of ScenesBean, and each scene holds a PptBeanX with a source string, width and
 * height. ScenesBean is also the element type of the progress object's ConvertedFileList, so both
 * lists share one shape.
 */
package com.example.my_koalaenglish.agora;

import java.util.List;

public class AgoraRoomInfo2 {

    private String APPID;
    private int AgoraRoleType;
    private int AgoraRoomType;
    private int CLID;
    /**
     * Stored as long, but setDuration takes an int, so anything set through the setter lies in int
     * range; for example, setDuration(90) makes getDuration() return 90L.
     */
    private long Duration;
    private String Language;
    private boolean PreTest;
    private String RoomName;
    private String RoomUUID;
    private String RtmToken;
    private String RtmUid;
    /**
     * Same widening as Duration: setUserID takes an int and stores it in this long, so values
     * above Integer.MAX_VALUE cannot arrive through the setter.
     */
    private long UserID;
    private String TranslateLanguage;
    private String UserName;
    private String UserNamePingyin;
    private int UserType;
    private String UserUuid;
    /**
     * The getter and setter store and return this same list reference with no copy, so changes a
     * caller makes to the list show up here; a null list stays null.
     */
    private List<CourseWareListBean> CourseWareList;
    /**
     * Kept as a String, so no parsing or time zone handling happens in this class.
     */
    private String ClassTimeBeiJingUnix2;
    public String getClassTimeBeiJingUnix2() {
        return ClassTimeBeiJingUnix2;
    }

    public void setClassTimeBeiJingUnix2(String classTimeBeiJingUnix2) {
        ClassTimeBeiJingUnix2 = classTimeBeiJingUnix2;
    }

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getUserUuid() {
        return UserUuid;
    }

    public void setUserUuid(String userUuid) {
        UserUuid = userUuid;
    }

    public long getUserID() {
        return UserID;
    }

    /**
     * The int argument is widened to long on assignment; negative ints stay negative, so
     * setUserID(-1) gives getUserID() == -1L.
     */
    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRoomUUID() {
        return RoomUUID;
    }

    public void setRoomUUID(String roomUUID) {
        RoomUUID = roomUUID;
    }

    public int getAgoraRoleType() {
        return AgoraRoleType;
    }

    public void setAgoraRoleType(int agoraRoleType) {
        AgoraRoleType = agoraRoleType;
    }

    public int getAgoraRoomType() {
        return AgoraRoomType;
    }

    public void setAgoraRoomType(int agoraRoomType) {
        AgoraRoomType = agoraRoomType;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public boolean isPreTest() {
        return PreTest;
    }

    public void setPreTest(boolean preTest) {
        PreTest = preTest;
    }

    public String getRtmUid() {
        return RtmUid;
    }

    public void setRtmUid(String rtmUid) {
        RtmUid = rtmUid;
    }

    public String getRtmToken() {
        return RtmToken;
    }

    public void setRtmToken(String rtmToken) {
        RtmToken = rtmToken;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }
    public String getTranslateLanguage() {
        return TranslateLanguage;
    }

    public void setTranslateLanguage(String translateLanguage) {
        TranslateLanguage = translateLanguage;
    }
    public long getDuration() {
        return Duration;
    }

    /**
     * Widens the int to the long Duration field, matching setUserID; getDuration never returns a
     * value outside int range unless the field is filled by other means.
     */
    public void setDuration(int duration) {
        Duration = duration;
    }

    public String getUserNamePingyin() {
        return UserNamePingyin;
    }

    public void setUserNamePingyin(String userNamePingyin) {
        UserNamePingyin = userNamePingyin;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getCLID() {
        return CLID;
    }

    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public String getClassTimeStr() {
        return ClassTimeStr;
    }

    public void setClassTimeStr(String classTimeStr) {
        ClassTimeStr = classTimeStr;
    }

    /**
     * Returns the stored reference, so an unset list yields null rather than an empty list.
     */
    public List<CourseWareListBean> getCourseWareList() {
        return CourseWareList;
    }

    public void setCourseWareList(List<CourseWareListBean> courseWareList) {
        CourseWareList = courseWareList;
    }

    /**
     * SID and ClassTimeStr are declared after their accessors. Java lets methods use fields
     * declared later in the class, so these behave like the fields at the top and default to 0 and
     * null.
     */
    private int SID;
    private String ClassTimeStr;

    /**
     * One courseware resource: name, UUID, extension, URL, size, update time, a Convert flag, task
     * UUID and token, conversion progress and its scene list. All object fields start null and
     * numbers start at 0 until set.
     */
    public static class CourseWareListBean {

        private String ResourceName;
        private String ResourceUuid;
        private String Ext;
        private String Url;
        private ConversionBean Conversion;
        private int Size;
        private int UpdateTime;
        private boolean Convert;
        private String TaskUuid;
        private String TaskToken;
        private TaskProgressBean TaskProgress;
        private List<ScenesBean> Scenes;

        /**
         * Unlike the other booleans, this one uses a get prefix, and its field is declared
         * lowercase after its accessors; it defaults to false.
         */
        public boolean getInitOpen() {
            return initOpen;
        }

        public void setInitOpen(boolean initOpen) {
            this.initOpen = initOpen;
        }

        /**
         * Only this field in the class starts with a lowercase letter; its accessors are
         * getInitOpen and setInitOpen.
         */
        private boolean initOpen;
        public String getResourceName() {
            return ResourceName;
        }

        public void setResourceName(String ResourceName) {
            this.ResourceName = ResourceName;
        }

        public String getResourceUuid() {
            return ResourceUuid;
        }

        public void setResourceUuid(String resourceUuid) {
            ResourceUuid = resourceUuid;
        }

        public String getExt() {
            return Ext;
        }

        public void setExt(String Ext) {
            this.Ext = Ext;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public ConversionBean getConversion() {
            return Conversion;
        }

        public void setConversion(ConversionBean Conversion) {
            this.Conversion = Conversion;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public int getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(int UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public boolean isConvert() {
            return Convert;
        }

        public void setConvert(boolean Convert) {
            this.Convert = Convert;
        }

        public String getTaskUuid() {
            return TaskUuid;
        }

        public void setTaskUuid(String TaskUuid) {
            this.TaskUuid = TaskUuid;
        }

        public String getTaskToken() {
            return TaskToken;
        }

        public void setTaskToken(String TaskToken) {
            this.TaskToken = TaskToken;
        }

        public TaskProgressBean getTaskProgress() {
            return TaskProgress;
        }

        public void setTaskProgress(TaskProgressBean TaskProgress) {
            this.TaskProgress = TaskProgress;
        }

        /**
         * Returns the stored list itself; callers that mutate it change this bean's scenes.
         */
        public List<ScenesBean> getScenes() {
            return Scenes;
        }

        public void setScenes(List<ScenesBean> scenes) {
            Scenes = scenes;
        }

        /**
         * Wraps a single Type string with no checks on its value.
         */
        public static class ConversionBean {

            private String Type;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }

        /**
         * Holds three conversion counters and a list of converted scenes. No method ties
         * ConvertedPercentage to the page counts: setting TotalPageSize 10 and ConvertedPageSize 3
         * leaves the percentage at whatever was set, not 30.
         */
        public static class TaskProgressBean {

            private int TotalPageSize;
            private int ConvertedPageSize;
            private int ConvertedPercentage;
            /**
             * Typed with ScenesBean, the same element type as CourseWareListBean.Scenes, so one
             * scene object can appear in either list.
             */
            private List<ScenesBean> ConvertedFileList;

            public int getTotalPageSize() {
                return TotalPageSize;
            }

            public void setTotalPageSize(int TotalPageSize) {
                this.TotalPageSize = TotalPageSize;
            }

            public int getConvertedPageSize() {
                return ConvertedPageSize;
            }

            public void setConvertedPageSize(int ConvertedPageSize) {
                this.ConvertedPageSize = ConvertedPageSize;
            }

            public int getConvertedPercentage() {
                return ConvertedPercentage;
            }

            public void setConvertedPercentage(int ConvertedPercentage) {
                this.ConvertedPercentage = ConvertedPercentage;
            }

            public List<ScenesBean> getConvertedFileList() {
                return ConvertedFileList;
            }

            public void setConvertedFileList(List<ScenesBean> convertedFileList) {
                ConvertedFileList = convertedFileList;
            }

            /**
             * Mirrors the Name plus Ppt layout of ScenesBean but with its own PptBean type, so its
             * instances cannot be placed in a List of ScenesBean.
             */
            public static class ConvertedFileListBean {

                private String Name;
                private PptBean Ppt;

                public PptBean getPpt() {
                    return Ppt;
                }

                public void setPpt(PptBean Ppt) {
                    this.Ppt = Ppt;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                /**
                 * A source string with width and height, stored exactly as given.
                 */
                public static class PptBean {

                    private String Src;
                    private int Width;
                    private int Height;

                    public String getSrc() {
                        return Src;
                    }

                    public void setSrc(String Src) {
                        this.Src = Src;
                    }

                    public int getWidth() {
                        return Width;
                    }

                    public void setWidth(int Width) {
                        this.Width = Width;
                    }

                    public int getHeight() {
                        return Height;
                    }

                    public void setHeight(int Height) {
                        this.Height = Height;
                    }
                }
            }
        }

        /**
         * One scene of a resource: a name and a PptBeanX holding its source and dimensions.
         */
        public static class ScenesBean {

            private String Name;
            private PptBeanX Ppt;

            public PptBeanX getPpt() {
                return Ppt;
            }

            public void setPpt(PptBeanX Ppt) {
                this.Ppt = Ppt;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Same three fields as PptBean but a distinct type, so values cannot be assigned
             * across the two without copying field by field.
             */
            public static class PptBeanX {

                private String Src;
                private int Width;
                private int Height;

                public String getSrc() {
                    return Src;
                }

                public void setSrc(String Src) {
                    this.Src = Src;
                }

                public int getWidth() {
                    return Width;
                }

                public void setWidth(int Width) {
                    this.Width = Width;
                }

                public int getHeight() {
                    return Height;
                }

                public void setHeight(int Height) {
                    this.Height = Height;
                }
            }
        }
    }
}
