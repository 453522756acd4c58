/*
 * Holds the trophy count and on/off flag that getTrophyNum returns; both are ints that stay 0 when
 * not set.
 */
package com.syvotix.baselib.extra.agora;

public class AwardInfo {
    private int TrophyNum;
    //0：关闭，1：打开
    private int IsOpen;

    public int getTrophyNum() {
        return TrophyNum;
    }

    public void setTrophyNum(int trophyNum) {
        TrophyNum = trophyNum;
    }

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }
}
