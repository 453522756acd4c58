/*
 * Share request data with a type, name, path, web title and extra fields. Gson fills the private
 * ShareType from the key ShareType, shareType or sharetype and writes it back as ShareType, so
 * code uses getShareType and setShareType. The other fields are public.
 */
package com.calvirix.picturebook.bean;

import com.google.gson.annotations.SerializedName;

public class ShardImageBean {
    /**
     * 分享图片 type-- 1:正常分享2 : 跳转URL 3：跳转小程序
     */
    @SerializedName(value = "ShareType", alternate = {"shareType", "sharetype"})
    private int ShareType;
    public String ShareName;
    public int AbeanAlert;
    public String SharePath; //分享头像
    public String WebTitle;// URL分享标题
    /**
     * These two fields have no accessors.
     */
    public String comeFormName ;
    public String sentorWebTitle;


    public int getShareType() {
        return ShareType;
    }

    public void setShareType(int type) {
        this.ShareType = type;
    }

    public String getShareName() {
        return ShareName;
    }

    public void setShareName(String shareName) {
        ShareName = shareName;
    }

    public String getSharePath() {
        return SharePath;
    }

    public void setSharePath(String sharePath) {
        SharePath = sharePath;
    }

    public String getWebTitle() {
        return WebTitle;
    }

    public void setWebTitle(String webTitle) {
        WebTitle = webTitle;
    }
}
