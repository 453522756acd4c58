/*
 * Report payload with the same user and reading statistics as BookFinishBean, plus
 * ReadingQuantitys and a list of books in Item. Unlike BookFinishBean, it is not Serializable.
 */
package com.calvirix.picturebook.bean;

import java.util.List;

public class PicReportBean {


    public int IsVip;
    public int IsStartGet;
    public int ReadDegree;
    public int GetDegree;
    public int CoreWordNum;
    public long ReadUV;
    public int CatCount;
    public int HaveMastered;
    public int ReadingQuantitys;
    public int Score;
    public int VestUserCount;
    public String UserName;
    public String EngName;
    public String HeadImage;
    public String LPURL;
    public String LPURLQRCODE;
    public String ShareImg;
    public List<BookPicBean> Item;

}
