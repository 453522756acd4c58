/*
 * Serializable set of per-user reading results for a book: user identity, VIP and reward flags,
 * scores and word counts, plus share links and a share image.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;

public class BookFinishBean implements Serializable {
    public String UserName;    //用户名称
    public String HeadImage;   //用户头像
    public String EngName;

    public int IsStartGet;   //0:未领取，1:已领取
    public int IsVip;    // 0,非VIP，1：年度VIP,2:体验VIP
    public int Score;    //读后感发音得分
    public int GetDegree;   //掌握单词数
    public int HaveMastered;   //掌握程度
    public int ReadDegree;    //阅读量
    public int CoreWordNum;  //核心单词
    public int VestUserCount; //阅读量，究竟阅读人次
    /**
     * Unlike VestUserCount, this count is a long.
     */
    public long ReadUV; //阅读量，实际阅读人次

    public int CatCount;


    public String LPURL;
    public String ShareImg;
    public String LPURLQRCODE;
}
