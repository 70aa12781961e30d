package com.alvatia.qiniu;

/**
 * @description 七牛文件上传回调接口
 *
 */
public interface IQiniuUploadOneListener extends IQiniuUploadListener {
	/**
	 * 上传成功接口
	 * @param path 本地文件地址 返回key
	 */
	void onUploadSuccess(String path);
}
