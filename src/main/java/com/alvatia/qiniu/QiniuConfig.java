/*
 * Static Qiniu endpoint settings. init must be called before QiniuUploadLogic builds requests,
 * since it appends the fixed paths to QINIU_URL and sends domain and system with each token
 * request.
 */
package com.alvatia.qiniu;

public class QiniuConfig {
	/**
	 * 七牛通信基地址
	 */
	public static String QINIU_URL;

	/**
	 * 所属域名
	 */
	public static String QINIU_DOMAIN;
	
	/**
	 * 归属系统
	 */
	public static String QINIU_SYSTEM;

	/**
	 * 获取文件上传所需token
	 */
	public static final String PATH_UPLOADT = "/resource/getUploadParam";

	/**
	 * 通过key换取下载地址
	 */
	public static final String PATH_REALURL = "/resource/getDownloadParam";
	
	public static void init(String host,String domain,String system) {
		QINIU_URL = host;
		QINIU_DOMAIN = domain;
		QINIU_SYSTEM = system;
	}
}
