/*
 * Serializable wrapper holding a list of BookPicBean under PictureBookList.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;
import java.util.List;

public class BigPakcageBookPicBean implements Serializable {
    public List<BookPicBean> PictureBookList;
}
