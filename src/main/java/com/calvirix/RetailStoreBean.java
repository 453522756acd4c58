/*
 * Serializable holder for one poster entry: an int DEID and string Title, PosterUrl and Code, each
 * behind a plain getter and setter. RetailStoreIml.getRetailStore delivers it through
 * OnBaseCallBack.onSuccess.
 */
package com.calvirix;

import java.io.Serializable;

public class RetailStoreBean implements Serializable {

    private int DEID;
    private String Title;
    private String PosterUrl;
    private String Code;

    public int getDEID() {
        return DEID;
    }

    public void setDEID(int DEID) {
        this.DEID = DEID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPosterUrl() {
        return PosterUrl;
    }

    public void setPosterUrl(String PosterUrl) {
        this.PosterUrl = PosterUrl;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
