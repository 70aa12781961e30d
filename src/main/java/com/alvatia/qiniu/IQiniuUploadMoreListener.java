package com.alvatia.qiniu;

import java.util.HashMap;

/**
 * @description 七牛多文件上传回调接口
 *
 */
public interface IQiniuUploadMoreListener extends IQiniuUploadListener {
	/**
	 * 上传成功接口
	 * @param path 本地文件地址 返回key,realUrl键值对
	 */
	void onUploadSuccess(HashMap<String, String> path);
}
