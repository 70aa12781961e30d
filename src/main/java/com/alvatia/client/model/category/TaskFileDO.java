/*
 * Describes a task file by its id, size, extension, name and url. Its field names use underscores,
 * unlike the camel case in PubTaskAttachDO. The id and size are primitive longs, so they default
 * to 0 rather than null.
 */
package com.alvatia.client.model.category;

public class TaskFileDO {
	private String file_ext;
	private long file_id;
	private long filesize;
	private String orginal_filename;
	private String url;

	public String getFile_ext() {
		return file_ext;
	}

	public long getFile_id() {
		return file_id;
	}

	public long getFilesize() {
		return filesize;
	}

	public String getOrginal_filename() {
		return orginal_filename;
	}

	public String getUrl() {
		return url;
	}

	public void setFile_ext(String file_ext) {
		this.file_ext = file_ext;
	}

	public void setFile_id(long file_id) {
		this.file_id = file_id;
	}

	public void setFilesize(long filesize) {
		this.filesize = filesize;
	}

	public void setOrginal_filename(String orginal_filename) {
		this.orginal_filename = orginal_filename;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
