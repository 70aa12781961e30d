/*
 * Models a file listing reply: Data holds the FileEx entries with a reminder text and a
 * float-layer flag, and each FileEx pairs file metadata (name, extension, size, url, download
 * count, dateline, preview address, label) with the isLoading and isPlayVoice flags that mark
 * transfer and voice playback state on that entry. Unlike most replies here it extends
 * ZbjTinaBaseResponse and carries @AutoMode. Every value sits in a plain field behind a getter and
 * setter with nothing computed or checked, so fields keep Java defaults (null, 0, false) until
 * set.
 */
package com.alvatia.bundle_order.model.response;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class FilesExplorerResponse extends ZbjTinaBaseResponse{
	/**
	 * Null until setData is called, so reaching the entries through getData().getList() needs a
	 * null check at both steps.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

    public static class Data {
        /**
         * Nothing here substitutes an empty list, so this can be null as well as empty.
         */
        private List<FileEx> list;
        private String remindInfo;
        /**
         * Its getter is isHasFloatlayer, so under JavaBean naming the property is hasFloatlayer,
         * the same as the field.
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

    public static class FileEx {

        private String description;

        private int downloadnum;

        private String fileext;

        private String filename;

        /**
         * An int, so the largest size it can hold is 2147483647 in whatever unit the server sends.
         */
        private int filesize;

        private String fileurl;
        /**
         * 是否标记为正在上传或下载状态
         */
        private boolean isLoading;

        /**
         * Held as a long, so values past the int limit of the other counters still fit.
         */
        private long dateline;

        /**
         * 语音文件是否正在播放
         */
        private boolean isPlayVoice;

        /**
         * An int flag rather than a boolean; the getter keeps the prefix as getIsAllowDownload, so
         * the bean property is isAllowDownload.
         */
        private int isAllowDownload;
        //文件预览地址
        private String previewAddress;
        //文件名前的文件类型标签
        private String fileLabel;
        /**
         * Accessors are isHasPreviewLabe and setHasPreviewLabe, so the bean property keeps the
         * name hasPreviewLabe.
         */
        private boolean hasPreviewLabe;
        /**
         * @return the description
         */
        public String getDescription() {
            return description;
        }

        /**
         * @return the downloadnum
         */
        public int getDownloadnum() {
            return downloadnum;
        }

        /**
         * @return the fileext
         */
        public String getFileext() {
            return fileext;
        }

        /**
         * @return the filename
         */
        public String getFilename() {
            return filename;
        }

        /**
         * @return the filesize
         */
        public int getFilesize() {
            return filesize;
        }

        /**
         * @return the fileurl
         */
        public String getFileurl() {
            return fileurl;
        }

        /**
         * @param description
         *            the description to set
         */
        public void setDescription(String description) {
            this.description = description;
        }


        /**
         * @param downloadnum
         *            the downloadnum to set
         */
        public void setDownloadnum(int downloadnum) {
            this.downloadnum = downloadnum;
        }

        /**
         * @param fileext
         *            the fileext to set
         */
        public void setFileext(String fileext) {
            this.fileext = fileext;
        }

        /**
         * @param filename
         *            the filename to set
         */
        public void setFilename(String filename) {
            this.filename = filename;
        }

        /**
         * @param filesize
         *            the filesize to set
         */
        public void setFilesize(int filesize) {
            this.filesize = filesize;
        }

        /**
         * @param fileurl
         *            the fileurl to set
         */
        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        /**
         * The getter is isLoading and the setter setLoading, so under JavaBean naming the property
         * is loading while the field is isLoading; a mapper reading fields and one reading
         * accessors see different names.
         */
        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        /**
         * @return the dateline
         */
        public long getDateline() {
            return dateline;
        }

        /**
         * @param dateline
         *            the dateline to set
         */
        public void setDateline(long dateline) {
            this.dateline = dateline;
        }
        /**
         * As with isLoading, the bean property here is playVoice while the field is isPlayVoice.
         */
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

        public boolean isHasPreviewLabe() {
            return hasPreviewLabe;
        }

        public void setHasPreviewLabe(boolean hasPreviewLabe) {
            this.hasPreviewLabe = hasPreviewLabe;
        }
    }

}
