/*
 * Holds one login result as a plain mutable bean with a getter and setter per field. Setters store
 * what they are given; the string getters for name, picture and token turn null into an empty
 * string, while getSuperAppFLAG returns its field as is and may yield null.
 */
package com.syvotix.baselib.model.ies;

public class QuickLoginBean {

    private String UserName;
    private String UserPic;
    private String UserToken;
    private int LoginNum;
    private int isVip;
    private int IsFillUserInfo;
    private int UserType;
    private String SuperAppFLAG;
    /**
     * UID and IsStarInvitation are public, so they can be read or written directly as well as
     * through their accessors.
     */
    public long UID;
    public int IsStarInvitation;

    public String getUserName() {
        // Null becomes "", so callers may concatenate or call string methods without a null check.
        return UserName == null ? "" : UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPic() {
        return UserPic == null ? "" : UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public String getUserToken() {
        return UserToken == null ? "" : UserToken;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public int getLoginNum() {
        return LoginNum;
    }

    public void setLoginNum(int loginNum) {
        LoginNum = loginNum;
    }

    public int getIsVip() {
        // Reads the lower-case field isVip, unlike the capitalised names of the other fields.
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsFillUserInfo() {
        return IsFillUserInfo;
    }

    public void setIsFillUserInfo(int isFillUserInfo) {
        IsFillUserInfo = isFillUserInfo;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getSuperAppFLAG() {
        return SuperAppFLAG;
    }

    public void setSuperAppFLAG(String superAppFLAG) {
        SuperAppFLAG = superAppFLAG;
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long uid) {
        UID = uid;
    }

    public int getIsStarInvitation() {
        return IsStarInvitation;
    }

    public void setIsStarInvitation(int isStarInvitation) {
        IsStarInvitation = isStarInvitation;
    }
}
