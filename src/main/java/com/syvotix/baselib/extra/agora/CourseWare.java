/*
 * Describes one courseware file's conversion job, a list of which searchFileBySID returns: its
 * task ID, status and reason, page progress, a directory prefix, an error message and the
 * converted pages. Each entry of ConvertedFileList gives one page's width, height and file URL
 * through the nested ConvertedFileListBean.
 */
package com.syvotix.baselib.extra.agora;

import java.util.List;

public class CourseWare {
    private String TaskUUID;//任务Token
    private String ConvertStatus;//转换状态
    private String ConvertReason;//转换原因
    private int TotalPageSize;//总页数
    private int ConvertedPageSize;//已转换页数
    /**
     * ConvertedPercentage is stored as received and is not derived from the page counts: with 3 of
     * 12 pages converted the ratio would be 25, but this class keeps whatever value was set, even
     * if the two disagree.
     */
    private int ConvertedPercentage;//转换比例
    private String Prefix;//目录前缀
    private String ConvertErrorMsg;//转换错误消息
    private List<ConvertedFileListBean> ConvertedFileList;

    public String getTaskUUID() {
        return TaskUUID;
    }

    public void setTaskUUID(String taskUUID) {
        TaskUUID = taskUUID;
    }

    public String getConvertStatus() {
        return ConvertStatus;
    }

    public void setConvertStatus(String convertStatus) {
        ConvertStatus = convertStatus;
    }

    public String getConvertReason() {
        return ConvertReason;
    }

    public void setConvertReason(String convertReason) {
        ConvertReason = convertReason;
    }

    public int getTotalPageSize() {
        return TotalPageSize;
    }

    public void setTotalPageSize(int totalPageSize) {
        TotalPageSize = totalPageSize;
    }

    public int getConvertedPageSize() {
        return ConvertedPageSize;
    }

    public void setConvertedPageSize(int convertedPageSize) {
        ConvertedPageSize = convertedPageSize;
    }

    public int getConvertedPercentage() {
        return ConvertedPercentage;
    }

    public void setConvertedPercentage(int convertedPercentage) {
        ConvertedPercentage = convertedPercentage;
    }

    public String getPrefix() {
        return Prefix;
    }

    public void setPrefix(String prefix) {
        Prefix = prefix;
    }

    public String getConvertErrorMsg() {
        return ConvertErrorMsg;
    }

    public void setConvertErrorMsg(String convertErrorMsg) {
        ConvertErrorMsg = convertErrorMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null until set.
     */
    public List<ConvertedFileListBean> getConvertedFileList() {
        return ConvertedFileList;
    }

    public void setConvertedFileList(List<ConvertedFileListBean> convertedFileList) {
        ConvertedFileList = convertedFileList;
    }

    /**
     * One converted page; width and height are ints that stay 0 when a reply omits them, so a 0
     * size cannot be told apart from a missing one.
     */
    public static class ConvertedFileListBean {
        private int Width;//动态Ppt页面宽度
        private int Height;//动态PPT页面高度
        private String ConversionFileUrl;//文件Url

        public int getWidth() {
            return Width;
        }

        public void setWidth(int width) {
            Width = width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public String getConversionFileUrl() {
            return ConversionFileUrl;
        }

        public void setConversionFileUrl(String conversionFileUrl) {
            ConversionFileUrl = conversionFileUrl;
        }
    }
}
