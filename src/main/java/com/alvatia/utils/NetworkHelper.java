/*
 * Turns relative paths into full addresses and runs blocking OkHttp calls on the client from
 * ZbjNetManager: a JSON post, a GET, or a multipart form built from a JSON object's fields plus
 * files. Every call goes through execute, which throws on a non-2xx status and closes the
 * response. The BaseResponse variants then parse the text with the caller's type. The form
 * variants return the raw text and turn any IOException into null.
 */
package com.alvatia.utils;

import com.alvatia.config.Config;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestHolder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Addresses of the API and blocking requests for the older controllers, which run them off the
 * main thread. A relative address is joined to the API root of the environment.
 */
public class NetworkHelper {

	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private static final MediaType STREAM = MediaType.parse("application/octet-stream");

	private NetworkHelper() {
	}

	public static String executeUrl(String url) {
		return executeUrl(url, false);
	}

	/**
	 * url as is when absolute; otherwise joined to the Java API root when isPost, else to the app
	 * API root.
	 */
	public static String executeUrl(String url, boolean isPost) {
		if (url == null) {
			return null;
		}
		// An absolute address is never rewritten, so callers may pass either form.
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return url;
		}
		String root = isPost ? Config.JAVA_NEW_API_URL : Config.APP_BASE_URL;
		// Only one leading slash is removed: "/user/info" and "user/info" give the same address.
		return root + (url.startsWith("/") ? url.substring(1) : url);
	}

	/**
	 * Marks the holder for encrypted parameters once a session key is known; requests are sent in
	 * plain JSON otherwise.
	 */
	public static void checkEncrypt(ZbjRequestHolder holder) {
		// Only an unset type (0) is changed, so a type the caller chose is kept.
		if (holder != null && holder.encryptType == 0
				&& com.alvatia.secure.ZbjSecureUtils.getInstance().getKey().length > 0) {
			holder.encryptType = 2;
		}
	}

	public static BaseResponse doPost(String url, String json, Type type) throws IOException {
		// A null json is sent as an empty body rather than failing.
		RequestBody body = RequestBody.create(JSON, json == null ? "" : json);
		// Joined to the app root, since executeUrl(url) passes isPost false; only doPostJavaForm
		// uses the Java root.
		return parse(execute(new Request.Builder().url(executeUrl(url)).post(body).build()), type);
	}

	public static BaseResponse doGet(String url, Type type) throws IOException {
		return parse(execute(new Request.Builder().url(executeUrl(url)).get().build()), type);
	}

	public static BaseResponse doPostWithFiles(String url, String json, Type type, File file)
			throws IOException {
		MultipartBody.Builder body = form(json);
		if (file != null) {
			// The single file goes under the field name "file" with its own file name and an
			// octet-stream type.
			body.addFormDataPart("file", file.getName(), RequestBody.create(STREAM, file));
		}
		return parse(execute(new Request.Builder().url(executeUrl(url)).post(body.build()).build()), type);
	}

	public static BaseResponse doPostWithMoreFiles(String url, String json, Type type,
			Map<String, File> files) throws IOException {
		String text = execute(new Request.Builder().url(executeUrl(url))
				.post(withFiles(form(json), files).build()).build());
		return parse(text, type);
	}

	/** A multipart form of the fields of jsonStr and the files; the answer's text. */
	public static String doPostForm(String url, String jsonStr, Map<String, String> headers,
			Map<String, File> files) {
		Request.Builder request = new Request.Builder().url(executeUrl(url))
				.post(withFiles(form(jsonStr), files).build());
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				request.addHeader(header.getKey(), header.getValue());
			}
		}
		try {
			return execute(request.build());
		} catch (IOException e) {
			// Here a network error or a non-2xx status comes back as null, not as an exception, so
			// callers must check for null.
			return null;
		}
	}

	/** The same form posted to the Java API; the answer's text. */
	public static String doPostJavaForm(String url, String jsonStr, Map<String, File> files) {
		Request request = new Request.Builder().url(executeUrl(url, true))
				.post(withFiles(form(jsonStr), files).build()).build();
		try {
			return execute(request);
		} catch (IOException e) {
			return null;
		}
	}

	private static MultipartBody.Builder form(String json) {
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// A field "_" with an empty value is always added first, so the form has at least one part
		// even when json and files are empty; OkHttp's MultipartBody build throws when there are
		// no parts.
		body.addFormDataPart("_", "");
		if (json != null && json.length() > 0) {
			try {
				JSONObject object = new JSONObject(json);
				Iterator<String> keys = object.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					// Null values are skipped; getString turns numbers and booleans into text, and
					// nested objects or arrays into their JSON text.
					if (!object.isNull(key)) {
						body.addFormDataPart(key, object.getString(key));
					}
				}
			} catch (JSONException e) {
				// Text that is not a JSON object is sent whole, in one field named "json".
				body.addFormDataPart("json", json);
			}
		}
		return body;
	}

	private static MultipartBody.Builder withFiles(MultipartBody.Builder body, Map<String, File> files) {
		if (files != null) {
			for (Map.Entry<String, File> file : files.entrySet()) {
				// A null file is skipped, so its key is left out of the form.
				if (file.getValue() != null) {
					body.addFormDataPart(file.getKey(), file.getValue().getName(),
							RequestBody.create(STREAM, file.getValue()));
				}
			}
		}
		return body;
	}

	private static String execute(Request request) throws IOException {
		Response response = ZbjNetManager.getInstance().getOkHttpClient().newCall(request).execute();
		try {
			if (!response.isSuccessful()) {
				// A non-2xx status becomes an IOException carrying the code and the URL, so an
				// error page is never parsed as a result.
				throw new IOException("HTTP " + response.code() + " for " + request.url());
			}
			// The body is read in full before the finally block closes the response; string()
			// consumes the stream, so it can be read only once.
			return response.body().string();
		} finally {
			response.close();
		}
	}

	private static BaseResponse parse(String text, Type type) {
		Object value = JSONHelper.jsonToObject(text, type);
		// A null, or a value of any other type, gives null.
		return value instanceof BaseResponse ? (BaseResponse) value : null;
	}
}
