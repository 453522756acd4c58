/*
 * Holds the logged-in student's profile and tokens with plain getters and setters. Most String
 * getters turn null into a default, so callers can use the result without a null check: Name
 * becomes "Student", while Phone, Email, FacePic, Token and IesToken become the empty string.
 * PingyinName and BaseToken are returned as stored and may be null.
 */
package com.syvotix.baselib.model;

public class LoginBean {
    private long UID;
    private String Name;
    private int Sex;
    private String PingyinName;
    private String Phone;
    private String Email;
    private String FacePic;
    private String Token;
    private String BaseToken;
    private String IesToken;

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) {
        this.UID = UID;
    }

    /**
     * Only null is replaced. Any non-null value, blank included, is returned unchanged.
     */
    public String getName() {
        if (Name==null){
            return "Student";
        }
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getPingyinName() {
        return PingyinName;
    }

    public void setPingyinName(String pingyinName) {
        PingyinName = pingyinName;
    }

    public String getPhone() {
        if (Phone==null){
            return "";
        }
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        if (Email==null){
            return "";
        }
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFacePic() {
        if (FacePic==null){
            return "";
        }
        return FacePic;
    }

    public void setFacePic(String facePic) {
        FacePic = facePic;
    }

    public String getToken() {
        if (Token==null){
            return "";
        }
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Unlike getToken and getIesToken, this returns null when BaseToken was never set.
     */
    public String getBaseToken() {
        return BaseToken;
    }

    public void setBaseToken(String baseToken) {
        BaseToken = baseToken;
    }

    public void setIesToken(String iesToken) {IesToken = iesToken;}

    public String getIesToken() {
        if (IesToken==null){
            return "";
        }
        return IesToken;
    }

    /**
     * Reads the fields directly rather than through the getters, so a null field prints as null
     * instead of the getter's default.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "UID=" + UID +
                ", Name='" + Name + '\'' +
                ", Sex=" + Sex +
                ", PingyinName='" + PingyinName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", FacePic='" + FacePic + '\'' +
                ", Token='" + Token + '\'' +
                ", IesToken='" + IesToken + '\'' +
                '}';
    }
}
