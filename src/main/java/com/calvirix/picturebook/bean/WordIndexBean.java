/*
 * Pairs a list of WordsBean entries with one BookPicBean info record.
 */
package com.calvirix.picturebook.bean;

import java.util.List;

public class WordIndexBean{
    public List<PicbookIndexBean.WordsBean> word;
    public BookPicBean info;
}
