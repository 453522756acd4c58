/*
 * Link-share payload: an integer type, big image, content, link and title.
 */
package com.calvirix.picturebook.bean;

public class ShareLinkBean {
    public int ShareType;
    public String ShareBigImage;
    public String ShareContent;
    public String ShareLink;
    public String ShareTitle;
}
