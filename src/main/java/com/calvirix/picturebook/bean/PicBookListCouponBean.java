/*
 * Holds a coupon count and a list of coupon items. CouponItemBean is non-static, so each instance
 * needs an enclosing PicBookListCouponBean to be created.
 */
package com.calvirix.picturebook.bean;

import java.io.Serializable;
import java.util.List;

public class PicBookListCouponBean implements Serializable {
    public int UserCouponNum; // 优惠券数量

    public List<CouponItemBean> UserData;

    public class CouponItemBean implements Serializable {
        public int id;
        public String smic;
        public String desc;
        public int type;
        public String time;
    }
}
