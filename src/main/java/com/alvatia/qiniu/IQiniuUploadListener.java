package com.alvatia.qiniu;

/**
 * @description 七牛文件上传回调接口
 *
 */
public interface IQiniuUploadListener {	
	/**
	 * 上传失败接口
	 */
	void onUploadFailed(String error);
}
