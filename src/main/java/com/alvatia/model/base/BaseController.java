/*
 * Base for controllers that turn a ZbjRequestEvent into a ZbjRequestHolder and queue it on the
 * ZbjNetManager singleton. Each helper serialises the first element of event.request to JSON and
 * sends it as form fields, multipart fields plus files, or a raw JSON body. It then takes the
 * first callback if there is one, copies event.block and queues the holder. The GET form helper
 * and both JSON helpers pass the holder through NetworkHelper.checkEncrypt first, while the two
 * POST form helpers do not.
 */
package com.alvatia.model.base;

import android.util.Log;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseController {

	/**
	 * Sent as the content type for raw JSON bodies.
	 */
	protected static final String JSON_FORMAT = "application/json; charset=utf-8";

	/**
	 * The same boundary goes into setBoundary and the multipart content type; the two must match.
	 */
	protected static final String BOUNDARY = "*****";

	/**
	 * Always sends GET whatever isPost is; isPost only changes how executeUrl builds the URL.
	 */
	protected void doSampleFormGetRequest(final ZbjRequestEvent event,
			String url, boolean isPost) {
		// Only the first request object is used, so event.request must hold at least one element.
		String jsonStr = JSONHelper.objToJson(event.request[0]);
		RequestParams params = new RequestParams();
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
                // Fields with empty values are dropped; a JSON null reads back through getString
                // as the text "null", so that text is dropped too.
                if (!StringUtils.isEmpty(jsonObject.getString(key))
                        && !jsonObject.getString(key).equals("null")) {
                    params.addBodyParameter(key, jsonObject.getString(key));
                }
			}
		} catch (JSONException e) {
		}
		ZbjDataCallBack<?> callBack = null;
		// Only the first callback is used, and none is attached when the array is null or empty.
		if (event.callBack != null && event.callBack.length > 0) {
			callBack = event.callBack[0];
		}
		String _url = NetworkHelper.executeUrl(url, isPost);
		Log.d("dddd", "------------url=" + _url);
		Log.d("dddd", "-------------jsonStr=" + jsonStr);
		ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, _url,
				params, HttpRequest.HttpMethod.GET, callBack);
		requestHolder.block = event.block;
		// Encryption handling is applied after block is copied and before queueing, so it sees the
		// finished holder.
		NetworkHelper.checkEncrypt(requestHolder);
		ZbjNetManager.getInstance().addRequest(requestHolder);
	}

	protected void doSampleFormRequest(final ZbjRequestEvent event,
			String url, boolean isPost) {
		String jsonStr = JSONHelper.objToJson(event.request[0]);
		RequestParams params = new RequestParams();
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				if (!StringUtils.isEmpty(jsonObject.getString(key))
						&& !jsonObject.getString(key).equals("null")) {
					params.addBodyParameter(key, jsonObject.getString(key));
				}
			}
		} catch (JSONException e) {
		}
		ZbjDataCallBack<?> callBack = null;
		if (event.callBack != null && event.callBack.length > 0) {
			callBack = event.callBack[0];
		}
		String _url = NetworkHelper.executeUrl(url, isPost);
		ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, _url,
				params, HttpRequest.HttpMethod.POST, callBack);
		requestHolder.block = event.block;
		ZbjNetManager.getInstance().addRequest(requestHolder);
	}

	protected void doSampleFormRequest(final ZbjRequestEvent event,
			Map<String, File> files, String url, boolean isPost) {
		String jsonStr = JSONHelper.objToJson(event.request[0]);
		RequestParams params = new RequestParams();
		// Connection and charset headers plus the boundary set up a multipart body.
		params.setBoundary(BOUNDARY);
		params.addHeader("Connection", "Keep-Alive");
		params.addHeader("Charset", "UTF-8");
		params.setContentType("multipart/form-data; boundary=" + BOUNDARY);
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				// The keys "file" and "files" are left out because file data comes from the map;
				// unlike the other helpers, empty strings are kept and only "null" is dropped.
				if (!key.equals("file") && !key.equals("files")) {
					if (!jsonObject.getString(key).equals("null")) {
						params.addBodyParameter(key, jsonObject.getString(key));
					}
				}
			}
			// 添加文件参数
			if (files != null) {
				// Each map key becomes the form field name for its File.
				for (Object obj : files.keySet()) {
					File fileList = files.get(obj);
					params.addBodyParameter(obj.toString(), fileList);
				}
			}
		} catch (JSONException e) {
		}
		ZbjDataCallBack<?> callBack = null;
		if (event.callBack != null && event.callBack.length > 0) {
			callBack = event.callBack[0];
		}
		String _url = NetworkHelper.executeUrl(url, isPost);
		ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, _url,
				params, HttpRequest.HttpMethod.POST, callBack);
		requestHolder.block = event.block;
		ZbjNetManager.getInstance().addRequest(requestHolder);
	}

	/**
	 * Sends the JSON as a raw body on a GET, uses url exactly as given and skips checkEncrypt; an
	 * empty JSON string leaves the body unset.
	 */
	protected void doSampleGetRequest(final ZbjRequestEvent event, String url) {
		String jsonStr = JSONHelper.objToJson(event.request[0]);
		RequestParams params = new RequestParams();
		if (!StringUtils.isEmpty(jsonStr)) {
			// getBytes uses the platform default charset, which is UTF-8 on Android.
			params.setBodyEntity(new ByteArrayEntity(jsonStr.getBytes()));
		}
		ZbjDataCallBack<?> callBack = null;
		if (event.callBack != null && event.callBack.length > 0) {
			callBack = event.callBack[0];
		}
		ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, url,
				params, HttpRequest.HttpMethod.GET, callBack);
		requestHolder.block = event.block;
		ZbjNetManager.getInstance().addRequest(requestHolder);
	}

	protected void doSampleGetRequest(final ZbjRequestEvent event, String url,
			boolean isPost) {
		// Resolves the URL first, then delegates to the overload that uses it as given.
		String _url = NetworkHelper.executeUrl(url, isPost);
		doSampleGetRequest(event, _url);
	}

	/**
	 * Takes ready-made JSON from the caller instead of serialising event.request.
	 */
	protected void doSampleJsonRequest(final ZbjRequestEvent event,
			 String jsonStr,String url, boolean isPost) {
		String _url = NetworkHelper.executeUrl(url, isPost);
		RequestParams params = new RequestParams();
		params.setContentType(JSON_FORMAT);
		if (!StringUtils.isEmpty(jsonStr)) {
			params.setBodyEntity(new ByteArrayEntity(jsonStr.getBytes()));
		}
		ZbjDataCallBack<?> callBack = null;
		if (event.callBack != null && event.callBack.length > 0) {
			callBack = event.callBack[0];
		}
		ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, _url, params,
				HttpRequest.HttpMethod.POST, callBack);
		requestHolder.block = event.block;
		NetworkHelper.checkEncrypt(requestHolder);
		ZbjNetManager.getInstance().addRequest(requestHolder);
	}

	protected void doSampleJsonRequest(final ZbjRequestEvent event, String url, boolean isPost) {
		String _url = NetworkHelper.executeUrl(url, isPost);
		RequestParams params = new RequestParams();
		params.setContentType(JSON_FORMAT);
		// With a null request array the POST goes out with no body.
		if (event.request != null) {
			String jsonStr = JSONHelper.objToJson(event.request[0]);
			params.setBodyEntity(new ByteArrayEntity(jsonStr.getBytes()));
		}
		ZbjDataCallBack<?> callBack = null;
		if (event.callBack != null && event.callBack.length > 0) {
			callBack = event.callBack[0];
		}
		ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui, _url,
				params, HttpRequest.HttpMethod.POST, callBack);
		requestHolder.block = event.block;
		NetworkHelper.checkEncrypt(requestHolder);
		ZbjNetManager.getInstance().addRequest(requestHolder);
	}
}
