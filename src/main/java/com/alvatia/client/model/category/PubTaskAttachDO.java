/*
 * Describes a file attached to a published task: its stored name, size, extension and a second
 * name field, ofilename. The size is a Long wrapper and stays null until it is set.
 */
package com.alvatia.client.model.category;

public class PubTaskAttachDO {
	private String filename;
	private Long filesize;
	private String filext;

	private String ofilename;

	public String getFilename() {
		return filename;
	}

	public Long getFilesize() {
		return filesize;
	}

	public String getFilext() {
		return filext;
	}

	public String getOfilename() {
		return ofilename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setFilesize(Long filesize) {
		this.filesize = filesize;
	}

	public void setFilext(String filext) {
		this.filext = filext;
	}

	public void setOfilename(String ofilename) {
		this.ofilename = ofilename;
	}
}
