/*
 * Serializable holder for share content shown with banners and popups: big and little image, text,
 * link and title. Each field is public and also has a getter and setter, so both routes read and
 * write the same value. No serialVersionUID is declared, so changing the fields changes the
 * computed serial version.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;

public class BannerAndPopBean implements Serializable{
    /**
     * Copies arguments by position, so callers must pass big image, content, link, little image
     * and title in exactly this order; all are plain Strings, so a swap still compiles.
     */
    public BannerAndPopBean(String shareBigImage, String shareContent, String shareLink, String ShareLittleImage, String shareTitle,String dedeShareLink,int momentImageType) {
        ShareBigImage = shareBigImage;
        ShareContent = shareContent;
        ShareLink = shareLink;
        this.ShareLittleImage = ShareLittleImage;
        ShareTitle = shareTitle;
    }

    public String ShareBigImage;
    public String ShareContent;
    public String ShareLink;
    public String ShareLittleImage;
    public String ShareTitle;
    public String getShareBigImage() {
        return ShareBigImage;
    }

    public void setShareBigImage(String shareBigImage) {
        ShareBigImage = shareBigImage;
    }

    public String getShareContent() {
        return ShareContent;
    }

    public void setShareContent(String shareContent) {
        ShareContent = shareContent;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String shareLink) {
        ShareLink = shareLink;
    }

    public String getShareLittleImage() {
        return ShareLittleImage;
    }

    public void setShareLittleImage(String shareLittleImage) {
        ShareLittleImage = shareLittleImage;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        ShareTitle = shareTitle;
    }
}
