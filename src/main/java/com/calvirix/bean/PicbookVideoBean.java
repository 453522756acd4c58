/*
 * Describes a three-level tree: one Thememodel and a list of CategorylistBean, each of which holds
 * a list of videolistBean. All fields are public, so the accessors are only one way to reach the
 * same values. Nothing here checks for null lists, so a caller walking categorylist and then each
 * videolist must handle unset levels itself.
 */
package com.calvirix.bean;

import java.util.List;

public class PicbookVideoBean {

    /**
     * Public and also exposed through getThememodel and setThememodel, which read and write this
     * same field.
     */
    public Thememodel thememodel;
    public List<CategorylistBean> categorylist;

    public Thememodel getThememodel() {
        return thememodel;
    }

    public void setThememodel(Thememodel thememodel) {
        this.thememodel = thememodel;
    }

    public List<CategorylistBean> getCategorylist() {
        return categorylist;
    }

    public void setCategorylist(List<CategorylistBean> categorylist) {
        this.categorylist = categorylist;
    }

    public static class Thememodel {

        public int tid;
        public String ttitle;
        public String timageurl;
        public String ttag;
        public String tdescription;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTtitle() {
            return ttitle;
        }

        public void setTitle(String title) {
            this.ttitle = title;
        }

        public String getTimageurl() {
            return timageurl;
        }

        public void setTimageurl(String timageurl) {
            this.timageurl = timageurl;
        }

        public String getTtag() {
            return ttag;
        }

        public void setTtag(String ttag) {
            this.ttag = ttag;
        }

        public String getTdescription() {
            return tdescription;
        }

        public void setTdescription(String tdescription) {
            this.tdescription = tdescription;
        }
    }

    /**
     * Has no accessors; cid, ctitle and videolist are read and written as public fields.
     */
    public static class CategorylistBean {

        public int cid;
        public String ctitle;
        public List<videolistBean> videolist;

        /**
         * Static nested class, so instances need no enclosing CategorylistBean and can be created
         * on their own.
         */
        public static class videolistBean {

            public int vid;
            public String vtitle;
            public String vimageurl;
            public String vvideourl;
            /**
             * Held as a long and reachable only as a public field, since no getter or setter is
             * defined for it.
             */
            public long vclickcount;

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public String getVtitle() {
                return vtitle;
            }

            public void setVtitle(String vtitle) {
                this.vtitle = vtitle;
            }

            public String getVimageurl() {
                return vimageurl;
            }

            public void setVimageurl(String vimageurl) {
                this.vimageurl = vimageurl;
            }

            public String getVvideourl() {
                return vvideourl;
            }

            public void setVvideourl(String vvideourl) {
                this.vvideourl = vvideourl;
            }
        }
    }
}
