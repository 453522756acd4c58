package com.calvirix.picturebook.flip;

/**
 * Has no members, so it holds no state and no behaviour.
 */
public class PicturebookCouponAdapter {
}
