/*
 * Holds one video entry of a category listing, filled in through the constructor; every field is
 * public and can be changed afterwards.
 */
package com.calvirix.bean;

public class CategoryList {
    public int VideoID;
    /**
     * Not a constructor parameter, so it stays 0 unless assigned afterwards.
     */
    public int IsNew;// 0未完成，1已完成，2未开始
    public int Difficulty;// 难度
    public String VideoImg;// 图片
    public String VideoTitle;// 标题
    public String VideoCategoryName;
    public String CategoryName;
    public String VideoTitleEnglish;
    public String VideoDesc;
    public String VideoTVImg;
    public String VideoOrdiImg;
    public String DubbingCount;

    /**
     * Argument order differs from field order: difficulty and dubbingCount come last, after the
     * image strings.
     */
    public CategoryList(int videoID, String videoTitle, String videoCategoryName, String categoryName, String videoImg, String videoTitleEnglish, String videoDesc, String videoTVImg, String videoOrdiImg, int difficulty,String dubbingCount) {
        this.VideoID = videoID;
        this.VideoTitle = videoTitle;
        this.VideoCategoryName = videoCategoryName;
        this.CategoryName = categoryName;
        this.VideoImg = videoImg;
        this.VideoTitleEnglish = videoTitleEnglish;
        this.VideoDesc = videoDesc;
        this.VideoTVImg = videoTVImg;
        this.VideoOrdiImg = videoOrdiImg;
        this.Difficulty = difficulty;
        this.DubbingCount = dubbingCount;
    }

}
