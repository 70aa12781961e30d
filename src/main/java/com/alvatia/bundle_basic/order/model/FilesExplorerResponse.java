/*
 * Response model for a list of files. The top-level Data object wraps a list of FileEx entries
 * plus reminder text and a float-layer flag. Each entry holds a file's name, extension, size, URL,
 * download count, timestamp and display flags. The class only stores values: it extends the
 * platform's base response, carries @AutoMode, and has no parsing or checking logic of its own.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class FilesExplorerResponse extends ZbjTinaBaseResponse {

    /**
     * Null until setData is called, so callers must check it before reading the list or flags.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One file entry made only of getters and setters; unset fields keep Java defaults, so 0 for
     * counts and size, false for flags and null for strings.
     */
    public static class FileEx {
        private String description;
        private int downloadnum;
        private String fileext;
        private String filename;
        /**
         * filesize is an int, so it cannot hold a value above 2147483647.
         */
        private int filesize;
        private String fileurl;
        /**
         * isLoading and isPlayVoice use the accessors isLoading/setLoading and
         * isPlayVoice/setPlayVoice, so JavaBeans tooling sees properties named loading and
         * playVoice, not the field names.
         */
        private boolean isLoading;
        private long dateline;
        private boolean isPlayVoice;
        /**
         * Held as an int rather than a boolean, so its accessors are getIsAllowDownload and
         * setIsAllowDownload.
         */
        private int isAllowDownload;//是否允许下载

        private String previewAddress;

        private String fileLabel;
        /**
         * 是否含有预览标签
         */
        private boolean hasPreviewLabe;

        public String getDescription() {
            return description;
        }

        public int getDownloadnum() {
            return downloadnum;
        }

        public String getFileext() {
            return fileext;
        }

        public String getFilename() {
            return filename;
        }

        public int getFilesize() {
            return filesize;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownloadnum(int downloadnum) {
            this.downloadnum = downloadnum;
        }

        public void setFileext(String fileext) {
            this.fileext = fileext;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setFilesize(int filesize) {
            this.filesize = filesize;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public long getDateline() {
            return dateline;
        }

        public void setDateline(long dateline) {
            this.dateline = dateline;
        }

        public boolean isPlayVoice() {
            return isPlayVoice;
        }

        public void setPlayVoice(boolean isPlayVoice) {
            this.isPlayVoice = isPlayVoice;
        }

        public int getIsAllowDownload() {
            return isAllowDownload;
        }

        public void setIsAllowDownload(int isAllowDownload) {
            this.isAllowDownload = isAllowDownload;
        }

        public String getPreviewAddress() {
            return previewAddress;
        }

        public void setPreviewAddress(String previewAddress) {
            this.previewAddress = previewAddress;
        }

        public String getFileLabel() {
            return fileLabel;
        }

        public void setFileLabel(String fileLabel) {
            this.fileLabel = fileLabel;
        }

        /**
         * The bean property is hasPreviewLabe, spelled as the field, so any name-based mapping has
         * to use that exact key.
         */
        public boolean isHasPreviewLabe() {
            return hasPreviewLabe;
        }

        public void setHasPreviewLabe(boolean hasPreviewLabe) {
            this.hasPreviewLabe = hasPreviewLabe;
        }
    }

    /**
     * Payload wrapper; list is null until setList is called, and nothing here replaces a null list
     * with an empty one.
     */
    public static class Data {
        private List<FileEx> list;
        private String remindInfo;
        /**
         * Plain boolean, false when unset, read through isHasFloatlayer so its bean property is
         * hasFloatlayer.
         */
        private boolean hasFloatlayer;

        public List<FileEx> getList() {
            return list;
        }

        public void setList(List<FileEx> list) {
            this.list = list;
        }

        public String getRemindInfo() {
            return remindInfo;
        }

        public void setRemindInfo(String remindInfo) {
            this.remindInfo = remindInfo;
        }

        public boolean isHasFloatlayer() {
            return hasFloatlayer;
        }

        public void setHasFloatlayer(boolean hasFloatlayer) {
            this.hasFloatlayer = hasFloatlayer;
        }
    }

}
