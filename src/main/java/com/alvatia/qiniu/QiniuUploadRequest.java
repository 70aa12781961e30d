package com.alvatia.qiniu;

import java.io.Serializable;
import java.util.List;

/**
 * The files for which upload tokens are asked, by path.
 */
public class QiniuUploadRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> name;

	public List<String> getName() {
		return name;
	}

	public void setName(List<String> name) {
		this.name = name;
	}
}
