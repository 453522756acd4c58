/*
 * Carries award data: a count, an extra count and two flags, isComment and showAd. Each
 * constructor sets only its own fields, and the rest keep the Java defaults of 0 or false.
 */
package com.syvotix.baselib.event;

public class AwardEvent {

    int count;
    int addCount;
    boolean isComment;
    boolean showAd;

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

    /**
     * Leaves count and addCount at 0, so getCount and getAddCount return 0 unless a setter runs.
     */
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
