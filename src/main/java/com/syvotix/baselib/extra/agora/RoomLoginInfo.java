/*
 * Models the reply of getLoginLink: a web login URL, flags for which classroom mode applies, a
 * tool type, a token, a class ID and a nested Parameter block. Parameter splits into open, holding
 * the login account, password, school, course and lesson IDs, type and area code, and config,
 * holding the client's language, camera, video, socket and recording options. Every class here
 * only stores values, and choosing a mode from the flags is left to the caller.
 */
package com.syvotix.baselib.extra.agora;

/**
 * IsAgora, IsAgoraAPaasVer and IsAgoraOneByMany are separate booleans that nothing here keeps
 * consistent, so all three may be true or all false at once; each defaults to false, which is also
 * what a reply without the key leaves.
 */
public class RoomLoginInfo {

    /**
     * Url : http://203.0.113.10:1091/rclient/
     * IsAgora : true
     * IsAgoraAPaasVer : false
     * ToolType : 3
     * AgoraToken :
     * Parameter : {"open":{"account":"demo_user","password":"<password>","schoolId":2,"courseId":11,"lessonId":555,"type":1,"areaCode":"86"},"config":{"langue":1,"cameraMode":1,"videoMode":3,"socketType":1,"adaptDpi":false,"recordSystemSound":false,"recordDesktop":false,"lightBoxOff":false}}
     * Clid : 0
     * IsAgoraOneByMany : false
     */

    private boolean IsAgora;
    private boolean IsAgoraAPaasVer;
    //扉课1001
    private int ToolType;
    //如果使用Agora，此项为Rtc/Rtm的Token
    private String AgoraToken;
    //扉课传参
    private ParameterBean Parameter;
    /**
     * Clid is spelled differently from CLID in AgoraRoomInfo, and each class keeps its own
     * spelling, so a mapper that binds by field name reads the two from different keys.
     */
    private int Clid;
    private boolean IsAgoraOneByMany;
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public boolean isAgora() {
        return IsAgora;
    }

    public void setAgora(boolean IsAgora) {
        this.IsAgora = IsAgora;
    }

    public boolean isAgoraAPaasVer() {
        return IsAgoraAPaasVer;
    }

    public void setAgoraAPaasVer(boolean IsAgoraAPaasVer) {
        this.IsAgoraAPaasVer = IsAgoraAPaasVer;
    }

    public int getToolType() {
        return ToolType;
    }

    public void setToolType(int ToolType) {
        this.ToolType = ToolType;
    }

    public String getAgoraToken() {
        return AgoraToken;
    }

    public void setAgoraToken(String AgoraToken) {
        this.AgoraToken = AgoraToken;
    }

    /**
     * Parameter is null unless set, and calling getOpen or getConfig on a null result throws
     * NullPointerException, so callers check getParameter first.
     */
    public ParameterBean getParameter() {
        return Parameter;
    }

    public void setParameter(ParameterBean Parameter) {
        this.Parameter = Parameter;
    }

    public int getClid() {
        return Clid;
    }

    public void setClid(int Clid) {
        this.Clid = Clid;
    }

    /**
     * Reads the same field setAgoraOneByMany writes; the accessors of all three flags drop the Is
     * prefix their fields carry.
     */
    public boolean isAgoraOneByMany() {
        return IsAgoraOneByMany;
    }

    public void setAgoraOneByMany(boolean IsAgoraOneByMany) {
        this.IsAgoraOneByMany = IsAgoraOneByMany;
    }

    /**
     * Groups the two halves of the parameter block; open and config are independent, and either
     * may be null while the other is set.
     */
    public static class ParameterBean {
        /**
         * open : {"account":"demo_user","password":"<password>","schoolId":2,"courseId":11,"lessonId":555,"type":1,"areaCode":"86"}
         * config : {"langue":1,"cameraMode":1,"videoMode":3,"socketType":1,"adaptDpi":false,"recordSystemSound":false,"recordDesktop":false,"lightBoxOff":false}
         */

        private OpenBean open;
        private ConfigBean config;

        public OpenBean getOpen() {
            return open;
        }

        public void setOpen(OpenBean open) {
            this.open = open;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        /**
         * Login and course identifiers; the ints default to 0, so a class whose reply has no
         * lessonId value reads 0 here.
         */
        public static class OpenBean {
            /**
             * account : demo_user
             * password : <password>
             * schoolId : 2
             * courseId : 11
             * lessonId : 555
             * type : 1
             * areaCode : 86
             */

            private String account;
            private String password;
            private int schoolId;
            private int courseId;
            //如果是音频课，此项会有值
            private int lessonId;
            private int type;
            /**
             * areaCode is a String rather than an int, so a code with a leading zero or a plus
             * sign is kept unchanged.
             */
            private String areaCode;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }
        }

        /**
         * Client options made of four int modes and four boolean switches, each left at 0 or false
         * when not set; the class passes them through without checking their range.
         */
        public static class ConfigBean {
            /**
             * langue : 1
             * cameraMode : 1
             * videoMode : 3
             * socketType : 1
             * adaptDpi : false
             * recordSystemSound : false
             * recordDesktop : false
             * lightBoxOff : false
             */

            private int langue;
            private int cameraMode;
            private int videoMode;
            private int socketType;
            private boolean adaptDpi;
            private boolean recordSystemSound;
            private boolean recordDesktop;
            private boolean lightBoxOff;

            public int getLangue() {
                return langue;
            }

            public void setLangue(int langue) {
                this.langue = langue;
            }

            public int getCameraMode() {
                return cameraMode;
            }

            public void setCameraMode(int cameraMode) {
                this.cameraMode = cameraMode;
            }

            public int getVideoMode() {
                return videoMode;
            }

            public void setVideoMode(int videoMode) {
                this.videoMode = videoMode;
            }

            public int getSocketType() {
                return socketType;
            }

            public void setSocketType(int socketType) {
                this.socketType = socketType;
            }

            public boolean isAdaptDpi() {
                return adaptDpi;
            }

            public void setAdaptDpi(boolean adaptDpi) {
                this.adaptDpi = adaptDpi;
            }

            public boolean isRecordSystemSound() {
                return recordSystemSound;
            }

            public void setRecordSystemSound(boolean recordSystemSound) {
                this.recordSystemSound = recordSystemSound;
            }

            public boolean isRecordDesktop() {
                return recordDesktop;
            }

            public void setRecordDesktop(boolean recordDesktop) {
                this.recordDesktop = recordDesktop;
            }

            public boolean isLightBoxOff() {
                return lightBoxOff;
            }

            public void setLightBoxOff(boolean lightBoxOff) {
                this.lightBoxOff = lightBoxOff;
            }
        }
    }
}
