/*
 * Carries an award notice: a count, an added count and the flags isComment and showAd, filled
 * through five constructors that each set a different subset. Fields a constructor skips keep Java
 * defaults, so new AwardEvent(true) yields count 0, addCount 0 and showAd false.
 */
package com.example.my_koalaenglish.agora;

public class AwardEvent {
    int count;//数量
    int addCount;//数量
    boolean isComment;
    /**
     * Set only by the (isComment, showAd) constructor; the explicit false matches the default.
     */
    boolean showAd=false;

    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public AwardEvent(int count, int addCount, boolean isComment) {
        this.count = count;
        this.addCount = addCount;
        this.isComment = isComment;
    }

    public AwardEvent(boolean isComment, boolean showAd) {
        this.isComment = isComment;
        this.showAd = showAd;
    }

    public AwardEvent(boolean isComment) {
        this.isComment = isComment;
    }

    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public AwardEvent(int count, boolean isComment) {
        this.count = count;
        this.isComment = isComment;
    }

    public AwardEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
