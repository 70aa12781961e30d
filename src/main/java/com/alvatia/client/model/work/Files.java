/*
 * Holds one file entry of a work as four strings, each with a plain getter and setter and no
 * checks, so unset fields stay null; WorkList and WorkResponse keep lists of it.
 */
package com.alvatia.client.model.work;

/**
 * 工作内容File
 * 
 */
public class Files implements java.io.Serializable {
	String ofilename;
	String ext;
	String file;
	String src;

	public String getExt() {
		return ext;
	}

	public String getFile() {
		return file;
	}

	public String getOfilename() {
		return ofilename;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setOfilename(String ofilename) {
		this.ofilename = ofilename;
	}

	public String getSrc() {
		return src;
	}

	public void setSrc(String src) {
		this.src = src;
	}
}
