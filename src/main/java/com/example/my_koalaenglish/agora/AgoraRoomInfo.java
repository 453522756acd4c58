/*
 * Holds the settings for joining an Agora classroom: app and user identity, room identity and
 * type, messaging credentials, class timing, languages, and the courseware list with its
 * conversion progress and page images. AgoraRoomInfo is the root, and CourseWareListBean holds one
 * document. ConversionBean and TaskProgressBean describe that document's conversion, and
 * ScenesBean with PptBeanX gives one page's name and image. These types only get and set values
 * with no checks, so unset objects and lists read as null and numbers as 0.
 */
package com.example.my_koalaenglish.agora;

import java.util.List;

public class AgoraRoomInfo {

    private String APPID;
    /**
     * Stored as long, but setUserID takes an int, so values set through it stay within the int
     * range. The same holds for StartTime, Duration and ClassTimeBeiJingUnix.
     */
    private long UserID;
    private String UserUuid;
    private String UserName;
    private String RoomUUID;
    private int AgoraRoleType;
    private int AgoraRoomType;
    private String RoomName;
    /**
     * RtmUid is a String while UserID is a long. The two are stored separately, and neither is
     * derived from the other.
     */
    private String RtmUid;
    private String RtmToken;
    private long StartTime;
    private long Duration;
    private String ClassTimeStr;
    private long ClassTimeBeiJingUnix;
    private boolean PreTest;
    private String Language;
    private String TranslateLanguage;
    private String UserNamePingyin;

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

    /**
     * UserType, CLID and SID are declared after the methods above, but they are ordinary instance
     * fields like the rest.
     */
    private int UserType;
    /**
     * An int here, unlike the String CLID in AcaRoomInfo. Copying a value between the two classes
     * needs a conversion.
     */
    private int CLID;
    private int SID;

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

    public long getClassTimeBeiJingUnix() {
        return ClassTimeBeiJingUnix;
    }

    public void setClassTimeBeiJingUnix(int classTimeBeiJingUnix) {
        ClassTimeBeiJingUnix = classTimeBeiJingUnix;
    }

    /**
     * Null until setCourseWareList is called. The setter keeps the caller's list object, so later
     * changes to that list show through getCourseWareList.
     */
    private List<CourseWareListBean> CourseWareList;

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getUserUuid() {
        return UserUuid;
    }

    public void setUserUuid(String UserUuid) {
        this.UserUuid = UserUuid;
    }

    public long getUserID() {
        return UserID;
    }

    /**
     * Widens the int to the long field, so setUserID(42) stores 42L. Through this path getUserID
     * can return at most 2147483647.
     */
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRoomUUID() {
        return RoomUUID;
    }

    public void setRoomUUID(String RoomUUID) {
        this.RoomUUID = RoomUUID;
    }

    public int getAgoraRoleType() {
        return AgoraRoleType;
    }

    public void setAgoraRoleType(int AgoraRoleType) {
        this.AgoraRoleType = AgoraRoleType;
    }

    public int getAgoraRoomType() {
        return AgoraRoomType;
    }

    public void setAgoraRoomType(int AgoraRoomType) {
        this.AgoraRoomType = AgoraRoomType;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public boolean isPreTest() {
        return PreTest;
    }

    public void setPreTest(boolean PreTest) {
        this.PreTest = PreTest;
    }

    public String getRtmUid() {
        return RtmUid;
    }

    public void setRtmUid(String RtmUid) {
        this.RtmUid = RtmUid;
    }

    public String getRtmToken() {
        return RtmToken;
    }

    public void setRtmToken(String RtmToken) {
        this.RtmToken = RtmToken;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public String getTranslateLanguage() {
        return TranslateLanguage;
    }

    public void setTranslateLanguage(String TranslateLanguage) {
        this.TranslateLanguage = TranslateLanguage;
    }

    public long getStartTime() {
        return StartTime;
    }

    /**
     * Works like setDuration and setClassTimeBeiJingUnix: it takes an int and widens it to long,
     * so setStartTime(45) stores 45L and getStartTime returns 45L.
     */
    public void setStartTime(int StartTime) {
        this.StartTime = StartTime;
    }

    public long getDuration() {
        return Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public List<CourseWareListBean> getCourseWareList() {
        return CourseWareList;
    }

    public void setCourseWareList(List<CourseWareListBean> CourseWareList) {
        this.CourseWareList = CourseWareList;
    }

    /**
     * One courseware document: its name, id, extension, URL and size, whether it is converted, the
     * conversion task's id, token and progress, and its page list in Scenes.
     */
    public static class CourseWareListBean {

        private String ResourceName;
        private String ResourceUuid;
        private String Ext;
        private String Url;
        private ConversionBean Conversion;
        /**
         * Size and UpdateTime are int, so each is limited to the int range.
         */
        private int Size;
        private int UpdateTime;
        private boolean Convert;
        private String TaskUuid;
        private String TaskToken;
        private TaskProgressBean TaskProgress;
        /**
         * Page list for the document. Its items have the same Name and Ppt shape as the items of
         * TaskProgressBean's ConvertedFileList.
         */
        private List<ScenesBean> Scenes;
        /**
         * A lower-case field among capitalised ones. Its getter is getInitOpen rather than
         * isInitOpen.
         */
        private boolean initOpen;

        public boolean getInitOpen() {
            return initOpen;
        }

        public void setInitOpen(boolean initOpen) {
            this.initOpen = initOpen;
        }

        public String getResourceName() {
            return ResourceName;
        }

        public void setResourceName(String ResourceName) {
            this.ResourceName = ResourceName;
        }

        public String getResourceUuid() {
            return ResourceUuid;
        }

        public void setResourceUuid(String ResourceUuid) {
            this.ResourceUuid = ResourceUuid;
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

        public List<ScenesBean> getScenes() {
            return Scenes;
        }

        public void setScenes(List<ScenesBean> Scenes) {
            this.Scenes = Scenes;
        }

        /**
         * Wraps a single Type string for the document's conversion.
         */
        public static class ConversionBean {
            /**
             * Type : static
             */

            private String Type;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }

        /**
         * Conversion progress: total pages, pages converted so far, a percentage, and the
         * converted pages as ScenesBean items. No relation between these values is enforced.
         */
        public static class TaskProgressBean {

            private int TotalPageSize;
            private int ConvertedPageSize;
            /**
             * Stored as supplied. Nothing here computes it from ConvertedPageSize and
             * TotalPageSize, so for 5 of 20 pages the caller must set 25 itself.
             */
            private int ConvertedPercentage;
            /**
             * Items are ScenesBean, giving each converted page's name and PptBeanX image.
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

            public void setConvertedFileList(List<ScenesBean> ConvertedFileList) {
                this.ConvertedFileList = ConvertedFileList;
            }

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
         * One page of a document: a name and its image, described by PptBeanX.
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
             * Page image source, with width and height as int values that read as zero when unset.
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
