/*
 * Holds a video's detail-page data: its VideoPlay parts, subtitle and video URLs, category and
 * several counters. It is Serializable, which DubVideoDetilsBeans needs to serialize the instance
 * it embeds.
 */
package com.calvirix.bean;

import java.io.Serializable;
import java.util.List;

public class CourseFirstPage implements Serializable {

    public List<VideoPlay> VideoDetail;
    public String VideoSrt;
    public String CollectState;//       看过0，没看过1
    public String VideoUrl;
    public int difficulty;
    public int IsLike;// 1为点过赞，0为未点赞
    public int VideoID;
    public String VideoTitle;
    public String VideoImg;
    public String CategoryName;
    public String CatID;
    public String dub_synopsis;
    public String DubbingCount;// 配音人次
    public int RemarkNum;// 我的配音数
    public int LikeNum;// 点赞人数
    public int readCount;// 观看人次
    public int IsNew;// 0=未参加新人辅导，1=已参加新人辅导

}
