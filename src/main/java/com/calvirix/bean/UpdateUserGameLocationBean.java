/*
 * Maps the JSON key ACCount onto the private field mACCount through Gson's SerializedName, so the
 * Java field name can differ from the key.
 */
package com.calvirix.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateUserGameLocationBean {

    @SerializedName("ACCount")
    private int mACCount;

    public int getACCount() {
        return mACCount;
    }

    public void setACCount(int ACCount) {
        this.mACCount = ACCount;
    }

    @Override
    public String toString() {
        return "UpdateUserGameLocationBean{" +
                "mACCount=" + mACCount +
                '}';
    }
}
