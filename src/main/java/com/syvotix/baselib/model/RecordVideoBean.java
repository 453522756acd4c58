/*
 * Holds a video file listing: a Code and Message pair, a TotalCount, and a list of FileSetBean,
 * each of which carries its own list of PlaySetBean entries with a URL and stream properties. Each
 * class is a plain bean with a getter and setter per field. Only PlaySetBean implements
 * Serializable, so it alone can be passed through Java serialization.
 */
package com.syvotix.baselib.model;

import java.io.Serializable;
import java.util.List;


public class RecordVideoBean {

    private int Code;
    private String Message;
    private int TotalCount;
    /**
     * Null until setFileSet is called. TotalCount is stored separately and is never checked
     * against the list size.
     */
    private List<FileSetBean> FileSet;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        // The parameter shares the field's name, so this. is required. Without it, the value would
        // be assigned to the parameter and the field would stay unchanged.
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<FileSetBean> getFileSet() {
        return FileSet;
    }

    public void setFileSet(List<FileSetBean> FileSet) {
        this.FileSet = FileSet;
    }

    public static class FileSetBean {

        private String FileId;
        private String FileName;
        private int Duration;
        private int Status;
        private String ImageUrl;
        /**
         * Null until set. getPlaySet returns the stored list itself, not a copy.
         */
        private List<PlaySetBean> PlaySet;

        public String getFileId() {
            return FileId;
        }

        public void setFileId(String FileId) {
            this.FileId = FileId;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public List<PlaySetBean> getPlaySet() {
            return PlaySet;
        }

        public void setPlaySet(List<PlaySetBean> PlaySet) {
            this.PlaySet = PlaySet;
        }

        /**
         * PlaySetBean declares only a one-argument constructor, so it has no no-argument
         * constructor and new PlaySetBean() does not compile. A bean built from a URL starts with
         * Definition null and VBitrate, VHeight and VWidth at 0.
         */
        public static class PlaySetBean implements Serializable {

            private String Url;
            private String Definition;

            public PlaySetBean(String url) {
                Url = url;
            }

            /**
             * Although these fields are declared after the constructor, they already hold their
             * default 0 when the constructor body runs. Declaration order matters only for fields
             * that have initializers.
             */
            private int VBitrate;
            private int VHeight;
            private int VWidth;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getDefinition() {
                return Definition;
            }

            public void setDefinition(String Definition) {
                this.Definition = Definition;
            }

            public int getVBitrate() {
                return VBitrate;
            }

            public void setVBitrate(int VBitrate) {
                this.VBitrate = VBitrate;
            }

            public int getVHeight() {
                return VHeight;
            }

            public void setVHeight(int VHeight) {
                this.VHeight = VHeight;
            }

            public int getVWidth() {
                return VWidth;
            }

            public void setVWidth(int VWidth) {
                this.VWidth = VWidth;
            }
        }
    }
}
