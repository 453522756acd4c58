/*
 * Holds room details as public mutable fields.
 */
package com.syvotix.baselib.model;

public class TalkLessonInfo {


    public String StartTime;
    public String EndTime;
    public String ChairManPwd;
    public int VideoType;
    public String CreateTime;
    public String RoomName;
    public String AssistantPwd;
    public int CLID;
    public int VideoFramerate;
    public String PatrolPwd;
    public int Confuernum;
    public String ConfuserPwd;
    public boolean PasswordRequired;
    public boolean AutoOpenAV;



    public String Serial;

    /**
     * The only constructor sets Serial and ConfuserPwd. Every other field keeps its default of
     * null, 0 or false, and there is no no-argument constructor.
     */
    public TalkLessonInfo(String serial, String confuserPwd) {
        Serial = serial;
        ConfuserPwd = confuserPwd;
    }
}
