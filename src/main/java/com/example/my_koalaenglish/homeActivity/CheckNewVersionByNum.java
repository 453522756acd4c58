/*
 * Describes a version check response: a result code, message, server time and a DataBean with
 * version details. DataBean mixes two groups: response-style fields such as HaveNewVersion,
 * VersionNum, DownPath and IsMustUpdate, and ismustchange, details and filepath, which only its
 * constructor sets. The helpers getIsmustchange and haveNew read only the constructor-set group,
 * while equals and hashCode cover both groups.
 */
package com.example.my_koalaenglish.homeActivity;

import android.text.TextUtils;

import java.util.Objects;

public class CheckNewVersionByNum {

    private int code;
    private String msg;
    private DataBean data;
    private int ServerTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getServerTime() {
        return ServerTime;
    }

    public void setServerTime(int ServerTime) {
        this.ServerTime = ServerTime;
    }

    @Override
    public String toString() {
        // Embeds data through DataBean.toString, so a null data prints as "null".
        return "{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", ServerTime=" + ServerTime +
                '}';
    }

    public static class DataBean {

        private int HaveNewVersion;
        private int VersionNum;
        private String VersionCode;
        private String DownPath;
        private String VersionDesc;
        private int IsMustUpdate;
        private String VersionTime;

        public int getHaveNewVersion() {
            return HaveNewVersion;
        }

        public String getDownPath() {
            return DownPath;
        }

        public int getIsMustUpdate() {
            return IsMustUpdate;
        }

        /**
         * Set only by the constructor; 1 means forced update per getIsmustchange, and any other
         * value means not forced.
         */
        int ismustchange;//是否强制更新
        public String details, filepath;//描述 下载地址

        public DataBean(int ismustchange, String details, String filepath) {
            this.ismustchange = ismustchange;
            this.details = details;
            this.filepath = filepath;
        }

        /**
         * True only for exactly 1; 0, 2 and -1 all give false.
         */
        public boolean getIsmustchange() {
            return ismustchange == 1;
        }

        public boolean haveNew() {
            // Checks filepath, not DownPath. TextUtils.isEmpty treats null and "" as empty, so
            // those give false, while any other string, even a single space, gives true.
            return  !TextUtils.isEmpty(filepath);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the exact same runtime class, so an instance of a DataBean subclass never
            // equals a plain DataBean.
            if (o == null || getClass() != o.getClass()) return false;

            DataBean dataBean = (DataBean) o;

            if (ismustchange != dataBean.ismustchange) return false;
            if (HaveNewVersion != dataBean.HaveNewVersion) return false;
            if (VersionNum != dataBean.VersionNum) return false;
            if (IsMustUpdate != dataBean.IsMustUpdate) return false;
            // Objects.equals treats two nulls as equal and null against a value as unequal, so no
            // string field can throw here.
            if (!Objects.equals(VersionCode, dataBean.VersionCode))
                return false;
            if (!Objects.equals(DownPath, dataBean.DownPath)) return false;
            if (!Objects.equals(VersionDesc, dataBean.VersionDesc))
                return false;
            if (!Objects.equals(VersionTime, dataBean.VersionTime))
                return false;
            if (!Objects.equals(details, dataBean.details)) return false;
            return Objects.equals(filepath, dataBean.filepath);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, so equal beans get equal hashes, as
            // HashMap and HashSet need.
            return Objects.hash(ismustchange, HaveNewVersion, VersionNum, VersionCode, DownPath, VersionDesc, IsMustUpdate, VersionTime, details, filepath);
        }

        @Override
        public String toString() {
            // Leaves out details and filepath, so two beans that print the same can still be
            // unequal.
            return "{" +
                    "ismustchange=" + ismustchange +
                    "HaveNewVersion="+HaveNewVersion+
                    ", VersionNum=" + VersionNum +
                    ", VersionCode='" + VersionCode + '\'' +
                    ", DownPath='" + DownPath + '\'' +
                    ", VersionDesc='" + VersionDesc + '\'' +
                    ", IsMustUpdate=" + IsMustUpdate +
                    ", VersionTime='" + VersionTime + '\'' +
                    '}';
        }
    }
}
