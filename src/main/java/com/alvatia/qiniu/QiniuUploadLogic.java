/*
 * Runs a three-step upload: a POST to the token endpoint naming each file, the upload itself
 * through QiniuUploadUtils, then a POST per returned key to get a download URL. Each step's
 * callback starts the next, and the caller's listener finally receives the download URL or URLs,
 * or an error. uploadMap and index are reset by each multi-file call and filled by its callbacks.
 */
package com.alvatia.qiniu;

import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class QiniuUploadLogic {

	/**
	 * Handed to every ZbjRequestHolder created here.
	 */
	private ZbjRequestCallBack ui;

	/**
	 * Local path to download URL for the current multi-file call; the listener receives this map
	 * object itself.
	 */
	private HashMap<String, String> uploadMap = new HashMap<String, String>(0);

	/**
	 * Kept for this object's lifetime, so tokens from earlier calls stay in its token map.
	 */
	private QiniuUploadUtils qiniuUploadUtils;

	public QiniuUploadLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
		qiniuUploadUtils = new QiniuUploadUtils();
	}

	public void doUploadFiles(String path, IQiniuUploadListener listener2) {
	}

	/**
	 * 上传单个文件
	 */
	public void doUploadFile(final String path, final IQiniuUploadOneListener listener) {
		// Only the part after the last '/' is sent, e.g. "/sdcard/a/b.jpg" sends "b.jpg";
		// QiniuUploadUtils finds the token by that same name.
		String pathUrl = QiniuConfig.QINIU_URL + QiniuConfig.PATH_UPLOADT;
		RequestParams params = new RequestParams(pathUrl);
		params.addBodyParameter("belongToDomain", QiniuConfig.QINIU_DOMAIN);
		params.addBodyParameter("belongToSystem", QiniuConfig.QINIU_SYSTEM);
		String filePath = path;
		String file = filePath.substring(filePath.lastIndexOf("/") + 1);
		params.addBodyParameter("name[0]", file);
		final ZbjRequestHolder request = new ZbjRequestHolder(ui, params, HttpMethod.POST, null);
		final ZbjDataCallBack<QiniuUploadResponse> logicCallBack = new ZbjDataCallBack<QiniuUploadResponse>() {

			@Override
			public void onComplete(int status, QiniuUploadResponse data, String error) {
				// Status 0 means the token request succeeded; otherwise its error goes to the
				// caller and nothing is uploaded.
				if (0 == status) {
					List<QiniuUploadToken> uploadTokens = data.getData();
					// Must precede the upload, which looks up each file's key and token by name.
					qiniuUploadUtils.setToken(uploadTokens);
					// Intercepts the uploaded key so the caller gets a download URL rather than
					// the key.
					IQiniuUploadOneListener listener2 = new IQiniuUploadOneListener() {

						@Override
						public void onUploadSuccess(String path) {
							getRealUrl(listener, request, path);
						}

						@Override
						public void onUploadFailed(String str) {
							listener.onUploadFailed(str);
						}
					};
					qiniuUploadUtils.doUploadFile(path, listener2);
				} else {
					listener.onUploadFailed(error);
				}
			}
		};
		request.uiCallBack = logicCallBack;
		request.block = false;
		ZbjNetManager.getInstance().addRequest(request);
	}

	/**
	 * Download URLs received so far in the current multi-file call; reset in getAllRealUrl.
	 */
	private int index;

	/**
	 * 上传多个文件
	 */
	public void doUploadFiles(final ArrayList<String> filePath, final IQiniuUploadMoreListener listener) {
		String pathUplaod = QiniuConfig.QINIU_URL + QiniuConfig.PATH_UPLOADT;
		QiniuUploadRequest request2 = new QiniuUploadRequest();
		request2.setName(filePath);
		RequestParams params = new RequestParams(pathUplaod);
		params.addBodyParameter("belongToDomain", QiniuConfig.QINIU_DOMAIN);
		params.addBodyParameter("belongToSystem", QiniuConfig.QINIU_SYSTEM);
		// Indexed names, e.g. paths ".../x.png" and ".../y.png" send name[0]=x.png and
		// name[1]=y.png.
		for (int i = 0, length = filePath.size(); i < length; i++) {
			String path = filePath.get(i);
			String file = path.substring(path.lastIndexOf("/") + 1);
			params.addBodyParameter("name[" + i + "]", file);
		}
		final ZbjRequestHolder request = new ZbjRequestHolder(ui, params, HttpMethod.POST, null);

		final ZbjDataCallBack<QiniuUploadResponse> logicCallBack = new ZbjDataCallBack<QiniuUploadResponse>() {

			@Override
			public void onComplete(int status, QiniuUploadResponse data, String error) {
				if (0 == status) {
					List<QiniuUploadToken> uploadTokens = data.getData();
					qiniuUploadUtils.setToken(uploadTokens);
					IQiniuUploadMoreListener listener2 = new IQiniuUploadMoreListener() {

						@Override
						public void onUploadSuccess(HashMap<String, String> path) {
							// The map holds local path to uploaded key; every key is resolved
							// before success is reported.
							getAllRealUrl(listener, request, path);
						}

						@Override
						public void onUploadFailed(String str) {
							listener.onUploadFailed(str);
						}
					};
					qiniuUploadUtils.doUploadFiles(filePath, listener2);
				} else {
					listener.onUploadFailed(error);
				}
			}
		};
		request.uiCallBack = logicCallBack;
		request.block = false;
		ZbjNetManager.getInstance().addRequest(request);
	}

	/**
	 * 获取key对应的realUrl
	 * 
	 * @param listener
	 * @param request
	 * @param path 返回的key
	 */
	private void getRealUrl(final IQiniuUploadOneListener listener, ZbjRequestHolder request, String path) {
		final ZbjDataCallBack<QiniuRealUrlResponse> logicCallBack = new ZbjDataCallBack<QiniuRealUrlResponse>() {

			@Override
			public void onComplete(int status, QiniuRealUrlResponse data, String error) {
				if (0 == status) {
					// Status 0 without a response body or URL object still fails, with a null
					// message.
					if (data == null || data.getData() == null) {
						listener.onUploadFailed(null);
						return;
					}
					listener.onUploadSuccess(data.getData().getDownloadUrl());
				} else {
					listener.onUploadFailed(error);
				}
			}
		};
		doGetRealPath(path, logicCallBack);
	}

	/**
	 * 一次返回所有文件的单独回调
	 * 
	 * @param mainRequest
	 * @param paths HashMap<本地路径,key> key:服务器返回
	 */
	private void getAllRealUrl(final IQiniuUploadMoreListener listener, ZbjRequestHolder mainRequest, final HashMap<String, String> paths) {
		// Both fields outlive a call, so results and count restart here.
		uploadMap.clear();
		Iterator<String> keys = paths.keySet().iterator();
		final int fileCount = paths.size();
		index = 0;
		while (keys.hasNext()) {
			final String key = keys.next();
			String path = paths.get(key);
			ZbjDataCallBack<QiniuRealUrlResponse> logicCallBack = new ZbjDataCallBack<QiniuRealUrlResponse>() {

				@Override
				public void onComplete(int status, QiniuRealUrlResponse data, String error) {
					if (0 == status) {
						if (data == null || data.getData() == null) {
							listener.onUploadFailed(null);
							return;
						}
						uploadMap.put(key, data.getData().getDownloadUrl());
						index++;
						// Success fires once, when the count reaches the file total: with three
						// files, the third URL to arrive, in any order, triggers it.
						if (index == fileCount) {
							listener.onUploadSuccess(uploadMap);
						}
					} else {
						listener.onUploadFailed(error);
					}
				}
			};
			doGetRealPath(path, logicCallBack);
		}
	}

	/**
	 * Unlike the token requests, the callback goes straight into the holder's constructor.
	 */
	private void doGetRealPath(String path, ZbjDataCallBack<QiniuRealUrlResponse> logicCallBack) {
		String realUrlPath = QiniuConfig.QINIU_URL + QiniuConfig.PATH_REALURL;
		RequestParams params2 = new RequestParams(realUrlPath);
		params2.addBodyParameter("key", path);
		ZbjRequestHolder ormReuqest = new ZbjRequestHolder(ui, params2, HttpMethod.POST, logicCallBack);
		ormReuqest.block = false;
		ZbjNetManager.getInstance().addRequest(ormReuqest);
	}
}
