/*
 * Describes one picture book as it appears in lists and reports: identifiers, names, level, images
 * and audio, counts, free or paid flags and two unlock settings. It is Serializable and is held by
 * PicBookListBean, PicReportBean, PicbookIndexBean, WordIndexBean and BigPakcageBookPicBean.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;

public class BookPicBean implements Serializable {
    /**
     * ID and PBID are separate integers, and only ID has an accessor.
     */
    public int ID;
    public int PBID;
    public String PLevel;   //级别
    public String PName;    // 绘本名称
    public String PName_En;    // 绘本英文名称
    /**
     * Time values are kept as raw Strings while closedays is an int, so any date arithmetic needs
     * parsing first.
     */
    public String PExpirationTime;
    public String closetime;
    public int closedays;
    public String PImgPath;    //绘本前面
    public String CBackgroundImg; //绘本详情背静图片
    public String PNameAudio; //绘本音频
    public int CoreWordNum; //核心单词
    public int ReadingQuantitys; //阅读量，根据前台需求最高位数显示
    public int PShareCoupons;

    /**
     * The three booleans are independent and default to false when not set.
     */
    public boolean IsFree;
    public boolean InFree;
    public boolean IsPaid;

    /**
     * Each unlock setting is a pair of ints, reached only through the public fields.
     */
    public int PUnlock1;
    public int PUnlock1Value;
    public int PUnlock2;
    public int PUnlock2Value;

    /**
     * Accessors cover only the names, images, audio, ID, level and the two counts; the other
     * fields are reached directly.
     */
    public String getPName_En() {
        return PName_En;
    }

    public void setPName_En(String PName_En) {
        this.PName_En = PName_En;
    }

    public String getCBackgroundImg() {
        return CBackgroundImg;
    }

    public void setCBackgroundImg(String CBackgroundImg) {
        this.CBackgroundImg = CBackgroundImg;
    }

    public String getPNameAudio() {
        return PNameAudio;
    }

    public void setPNameAudio(String PNameAudio) {
        this.PNameAudio = PNameAudio;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPName() {
        return PName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public String getPLevel() {
        return PLevel;
    }

    public void setPLevel(String PLevel) {
        this.PLevel = PLevel;
    }

    public String getPImgPath() {
        return PImgPath;
    }

    public void setPImgPath(String PImgPath) {
        this.PImgPath = PImgPath;
    }

    public int getCoreWordNum() {
        return CoreWordNum;
    }

    public void setCoreWordNum(int coreWordNum) {
        CoreWordNum = coreWordNum;
    }

    public int getReadingQuantitys() {
        return ReadingQuantitys;
    }

    public void setReadingQuantitys(int readingQuantitys) {
        ReadingQuantitys = readingQuantitys;
    }
}
