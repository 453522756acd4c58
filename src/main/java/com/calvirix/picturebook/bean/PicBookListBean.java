/*
 * Serializable list-page payload: a coupon count, banner entries and categories, with each
 * category holding a list of BookPicBean items. The nested types are static, so they can be
 * created without a PicBookListBean instance.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;
import java.util.List;

public class PicBookListBean implements Serializable {
    public int UserCouponNum; // 优惠券数量

    public List<PicBookBanner> banners;
    public List<PicBookCate> vests;


    public List<PicBookBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<PicBookBanner> banners) {
        this.banners = banners;
    }

    public List<PicBookCate> getVests() {
        return vests;
    }

    public void setVests(List<PicBookCate> vests) {
        this.vests = vests;
    }

    public static class PicBookBanner implements Serializable {
        public int id;
        public String link_url;
        public String img_url;
        public String title;

    }

    public static class PicBookCate implements Serializable {

        public int  id;
        public String desc;
        public String lvl;
        public String popo;
        public String title;
        public List<BookPicBean> item;
        /**
         * Defaults to false until set.
         */
        public boolean isSelected;
    }
}
