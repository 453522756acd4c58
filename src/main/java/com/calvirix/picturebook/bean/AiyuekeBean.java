package com.calvirix.picturebook.bean;

/**
 * ApiShareTemp.setAiyuekeData 分享的数据
 */
public class AiyuekeBean {
}
