/*
 * Plain holder for a long count and two int values, all set by the constructor and kept in public
 * fields that anyone can read and overwrite.
 */
package com.calvirix.picturebook.event;

public class RecoedEvent {
    public long num;
    public int type;
    public int id;

    public RecoedEvent(long num, int type, int id) {
        this.num = num;
        this.type = type;
        this.id = id;
    }

}
