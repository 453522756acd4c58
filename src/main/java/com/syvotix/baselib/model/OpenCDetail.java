/*
 * Mirrors nested open-class data as public fields with no methods: OpenCDetail holds a list of
 * OpenClassListBean, each of which holds a list of DataBean, and each DataBean holds a list of
 * TeacherListBean. Unset lists stay null and unset ints stay 0, so callers must check for null
 * before iterating.
 */
package com.syvotix.baselib.model;

import java.util.List;

public class OpenCDetail {
    public List<OpenClassListBean> OpenClassList;

    public static class OpenClassListBean {
        public List<DataBean> Data;

        public static class DataBean {
            public String DateTime;
            public String Highlights;
            public String FullName;
            public String PathImg;
            public String ApplyCrowd;
            public String ClassroomUrl;
            public String Synopsis;
            public String Subtitle;
            public int Status;
            public String TeachImg;
            public int OpenClassid;
            public String CurrentPrice;
            public String OriginalPrice;

            public int IsSignUp;

            public String TeachSynopsis;

            public int LessonFull;

            public static class TeacherListBean {

                public String TeacherName;
                public String TeacherImg;
                public String TeachSynopsis;

            }

            /**
             * Refers to TeacherListBean by its full nested name. Inside DataBean this resolves to
             * the same class as the short name.
             */
            public List<OpenCDetail.OpenClassListBean.DataBean.TeacherListBean> TeacherList;
        }
    }

}
