package com.alvatia.qiniu;

import java.util.List;

/**
 * 获取七牛token 结果
 * 
 * key: key,
 * 
 * token: token
 * 
 * name: 原文件名.后缀
 * 
 */
public class QiniuUploadResponse extends QiniuBaseResponse {

	/**
	 * One token per requested file name, matched back by that name.
	 */
	private List<QiniuUploadToken> data;

	public List<QiniuUploadToken> getData() {
		return data;
	}

	public void setData(List<QiniuUploadToken> data) {
		this.data = data;
	}

}
