/*
 * Uploads local files to Qiniu through UploadManager, using keys and tokens that setToken must
 * load first, looked up by each path's file name. A single upload reports the key Qiniu returns. A
 * multi-file run uploads one path at a time from pathList, each completion starting the next, and
 * reports uploadMap, which maps local path to returned key. In uploadMap, "" marks a started
 * upload and a non-empty value a finished one.
 */
package com.alvatia.qiniu;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.alvatia.log.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 七牛文件上传工具类
 *              说明：文件上传七牛之前一定要去七牛服务器申请token及key
 *
 */
public class QiniuUploadUtils {

	/**
	 * key为path
	 */
	private HashMap<String, String> uploadMap = new HashMap<String, String>(0);
	
	private UploadManager uploadManager;
	
	/**
	 * Paths still queued in a multi-file run; while non-empty, doUploadFiles rejects new runs.
	 */
	private ArrayList<String> pathList;
	
	private HashMap<String, String> pathMap;

	/**
	 * 存储文件名:token信息
	 */
	private HashMap<String, QiniuUploadToken> uploadTokenMap;
	
	public QiniuUploadUtils() {
		uploadManager = new UploadManager();
		pathList = new ArrayList<String>(0);
		pathMap = new HashMap<String, String>(0);
		uploadTokenMap = new HashMap<String, QiniuUploadToken>(0);
	}

	/**
	 * Adds entries by file name without clearing old ones, so files named alike in different
	 * folders share one entry.
	 */
	public void setToken(List<QiniuUploadToken> uploadTokens) {
		for (QiniuUploadToken qiniuUploadToken : uploadTokens) {
			uploadTokenMap.put(qiniuUploadToken.getName(), qiniuUploadToken);
		}
	}

	/**
	 * 上传单个文件
	 */
	public void doUploadFile(final String path, final IQiniuUploadOneListener uploadListener) {
		
		if (uploadMap.containsKey(path) && !uploadMap.get(path).equals("")) {
			//重复请求
			if (uploadListener != null) {
				uploadListener.onUploadSuccess(uploadMap.get(path));
			}
		} else {
			String filePath = path;
			String file = filePath.substring(filePath.lastIndexOf("/") + 1);
			uploadMap.put(path, "");
			String key = uploadTokenMap.get(file).getKey();
			String token = uploadTokenMap.get(file).getToken();
			// A missing token fails at once, leaving the "" marker so a retry uploads again.
			if (token == null) {
				if (uploadListener != null) {
					uploadListener.onUploadFailed(null);
				}
			} else {
				File f = new File(path);
				uploadManager.put(f, key, token, new UpCompletionHandler() {
					public void complete(String key, ResponseInfo info, JSONObject res) {
						if (info.isOK()) {
							uploadMap.put(path, res.optJSONObject("data").optString("key"));
						}
						if (uploadListener != null) {
							if (info.isOK()) {
								Log.d("---doUploadSuccess---", "-" + uploadMap.get(path));
								uploadListener.onUploadSuccess(uploadMap.get(path));
							} else {
								//上传失败！需要回调给VC重新请求
								Log.d("---doUploadFile---failed", "");
								uploadListener.onUploadFailed(null);
							}
						}
					}
				}, null);
			}
		}
	}

	/**
	 * 上传多个文件
	 */
	public void doUploadFiles(ArrayList<String> data, IQiniuUploadMoreListener listener) {
		// Rejects null or empty input, and any call made while a previous run still has paths
		// queued.
		if (data == null || data.size() == 0 || pathList.size() > 0) {
			if (listener != null) {
				listener.onUploadFailed(null);
			}
			return;
		}
		uploadMap.clear();
		pathMap.clear();
		pathList.clear();
		pathList.addAll(data);
		//路径对应文件名称
		for (int i = 0, count = pathList.size(); i < count; i++) {
			String filePath = pathList.get(i);
			String file = filePath.substring(filePath.lastIndexOf("/") + 1);
			pathMap.put(filePath, file);
		}
		doUploadNext(listener);
	}

	private void doUploadNext(final IQiniuUploadMoreListener uploadListener) {
		if (pathList.size() == 0) {
			if (uploadListener != null) {
				uploadListener.onUploadSuccess(uploadMap);
			}
		} else {
			final String path = pathList.get(0);
			// Catches duplicates within one run: for ["/a/x.jpg", "/a/x.jpg"], the second entry
			// finds the first one's key and is dropped without uploading.
			if (uploadMap.containsKey(path) && !uploadMap.get(path).equals("")) {
				pathList.remove(0);
				doUploadNext(uploadListener);
			} else {
				uploadMap.put(path, "");
				String key = pathMap.get(path);
				String realName = uploadTokenMap.get(key).getKey();
				String token = uploadTokenMap.get(key).getToken();
				// A path without a token is skipped, so it stays in the result map with an empty
				// value.
				if (token == null) {
					pathList.remove(0);
					doUploadNext(uploadListener);
				} else {
					File f = new File(path);
					uploadManager.put(f, realName, token, new UpCompletionHandler() {
						public void complete(String key, ResponseInfo info, JSONObject res) {
							// Drops the head entry, the path just finished; the size check guards
							// against removing from an empty queue.
							if (pathList.size() > 0) {
								pathList.remove(0);
							}
							if (info.isOK()) {
								//realUrl的获取交给VC层进行

								uploadMap.put(path, res.optJSONObject("data").optString("key"));
								Log.d("---doUploadFiles---success", uploadMap.get(path));
								//接着传下一张
								doUploadNext(uploadListener);
							} else {
								//上传失败，回调给VC
								pathList.clear();
								// The queue was just emptied, so doUploadFiles accepts a new run
								// after this failure.
								if (uploadListener != null) {
									uploadListener.onUploadFailed(info.error);
								}
								Log.d("---doUploadFiles---failed", path);
							}
						}
					}, null);
				}
			}
		}
	}
}
