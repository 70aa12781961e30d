/*
 * Response whose data field gives the download URL that QiniuUploadLogic hands to listeners.
 */
package com.alvatia.qiniu;

/**
 * 七牛通过key获取下载地址的Response
 *
 */
public class QiniuRealUrlResponse extends QiniuBaseResponse {

	private QiniuRealUrl data;

	public QiniuRealUrl getData() {
		return data;
	}

	public void setData(QiniuRealUrl data) {
		this.data = data;
	}
}
