/*
 * Sends requests described by a ZbjRequestHolder through one shared OkHttpClient. addRequest
 * records the holder as pending, tells its screen the request started, builds an OkHttp request
 * from whichever parameter kind the holder carries, and enqueues it. Every outcome goes through
 * finish: network failure, bad status, unparsable body, envelope error or success. finish stores
 * the result on the holder and logs it, then on the main thread removes the holder from pending
 * and calls uiCallBack, callBack and the screen, in that order. A successful holder's nextRequest
 * is sent only after that, so chained requests run one after another.
 */
package com.alvatia.net;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alvatia.log.LogEntity;
import com.alvatia.log.LogManager;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.JSONHelper;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the old layer's requests with OkHttp, parses each answer into the type its callback names,
 * and reports back on the main thread: first the data callback, then the screen that asked.
 */
public class ZbjNetManager {

	private static final String TAG = "ZbjNetManager";
	/**
	 * Used for initRequestParams bodies that are not forms; STREAM covers file parts and xUtils
	 * entities that have no content type.
	 */
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private static final MediaType STREAM = MediaType.parse("application/octet-stream");

	/**
	 * These codes reach onComplete as status and are stored in holder.resultCode; in finish only 0
	 * counts as success.
	 */
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_DATA_ERROR = 1;
	public static final int CODE_NET_ERROR = 2;
	/** An answer whose envelope carries an error: the callers read 4 and the parsed answer with its message. */
	public static final int CODE_ANSWER_ERROR = 4;

	/**
	 * Created lazily by getInstance, under the class lock.
	 */
	private static ZbjNetManager instance;

	private final OkHttpClient okHttpClient;
	/**
	 * Lets finish and addRequest reach the main thread from OkHttp's threads.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds holders that were sent but not yet finished, and is guarded by synchronizing on the
	 * list itself.
	 */
	private final List<ZbjRequestHolder> pending = new ArrayList<ZbjRequestHolder>();

	private ZbjNetManager() {
		// A timeout ends in onFailure and so becomes CODE_NET_ERROR.
		okHttpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
	}

	public static synchronized ZbjNetManager getInstance() {
		if (instance == null) {
			instance = new ZbjNetManager();
		}
		return instance;
	}

	public OkHttpClient getOkHttpClient() {
		return okHttpClient;
	}

	/**
	 * Forgets the screen as the receiver of pending requests, so a closed screen is not called.
	 */
	public void removeRequestCallBack(ZbjRequestCallBack ui) {
		// Only the ui field is cleared: the request still runs and its data callbacks still fire,
		// but the start notice and finish find a null screen and skip it.
		synchronized (pending) {
			for (ZbjRequestHolder holder : pending) {
				if (holder.ui == ui) {
					holder.ui = null;
				}
			}
		}
	}

	public void addRequest(final ZbjRequestHolder holder) {
		if (holder == null) {
			return;
		}
		synchronized (pending) {
			// The holder is added before the request is built, so a build failure, which also goes
			// through finish, removes it again.
			pending.add(holder);
		}
		if (holder.ui != null) {
			runOnMain(new Runnable() {
				@Override
				public void run() {
					// This is checked again inside the runnable because the screen may be detached
					// between posting and running.
					if (holder.ui != null) {
						holder.ui.onRequestStart(holder);
					}
				}
			});
		}
		Request request;
		try {
			// Building can throw, for example when an entity fails to write. That is reported as a
			// network error and no call is made.
			request = buildRequest(holder);
		} catch (Exception e) {
			ZbjLog.e(TAG, "bad request " + holder.url + ": " + e);
			finish(holder, CODE_NET_ERROR, ZbjRequestHolder.NET_ERROR, null);
			return;
		}
		okHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				finish(holder, CODE_NET_ERROR, ZbjRequestHolder.NET_ERROR, null);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					// A non-2xx status is a data error, and its body is not read.
					if (!response.isSuccessful()) {
						finish(holder, CODE_DATA_ERROR, ZbjRequestHolder.DATA_ERROR, null);
						return;
					}
					// Image answers skip JSON parsing; a body that does not decode into a Bitmap
					// gives a data error.
					if (holder.isImage) {
						byte[] bytes = response.body().bytes();
						ZbjResponse image = new ZbjResponse();
						image.setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
						if (image.getBitmap() == null) {
							finish(holder, CODE_DATA_ERROR, ZbjRequestHolder.DATA_ERROR, null);
						} else {
							finish(holder, CODE_SUCCESS, "", image);
						}
						return;
					}
					String text = response.body().string();
					holder.responseText = text;
					Object data;
					try {
						// The body is parsed into the type named by the callback's type argument,
						// and any parse exception is treated like a null result.
						data = JSONHelper.jsonToObject(text, dataType(holder));
					} catch (Exception e) {
						data = null;
					}
					if (data == null) {
						finish(holder, CODE_DATA_ERROR, ZbjRequestHolder.DATA_ERROR, null);
					} else if (data instanceof ZbjResponse && ((ZbjResponse) data).isDataError()) {
						String msg = ((ZbjResponse) data).getZbjErrMsg();
						finish(holder, CODE_ANSWER_ERROR, msg == null ? "" : msg, data);
					} else {
						// A success carries the answer's message too: callers such as an order's cancel show it as their tip.
						String msg = data instanceof ZbjResponse ? ((ZbjResponse) data).getZbjErrMsg() : null;
						finish(holder, CODE_SUCCESS, msg == null ? "" : msg, data);
					}
				} catch (IOException e) {
					// An IOException here comes from reading the body, so it counts as a network
					// error.
					finish(holder, CODE_NET_ERROR, ZbjRequestHolder.NET_ERROR, null);
				} finally {
					// The response is closed on every path, including the early returns.
					response.close();
				}
			}
		});
	}

	/**
	 * callBack wins over uiCallBack, so when both are set both receive data of callBack's type.
	 * With neither set, the answer is parsed as a plain ZbjResponse.
	 */
	private static Class<?> dataType(ZbjRequestHolder holder) {
		if (holder.callBack != null) {
			return holder.callBack.getGenericType();
		}
		if (holder.uiCallBack != null) {
			return holder.uiCallBack.getGenericType();
		}
		return ZbjResponse.class;
	}

	private void finish(final ZbjRequestHolder holder, final int code, final String msg, final Object data) {
		holder.resultCode = code;
		holder.result = msg;
		// Only ZbjResponse results are kept on the holder; a parsed object of any other type
		// reaches the callbacks but leaves data null.
		holder.data = data instanceof ZbjResponse ? (ZbjResponse) data : null;
		// The log entry is written on the calling thread, before any callback runs.
		record(holder, code);
		runOnMain(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				synchronized (pending) {
					pending.remove(holder);
				}
				Object value = data;
				if (holder.uiCallBack != null) {
					holder.uiCallBack.onComplete(code, value, msg);
				}
				if (holder.callBack != null) {
					holder.callBack.onComplete(code, value, msg);
				}
				ZbjRequestCallBack ui = holder.ui;
				if (code == CODE_SUCCESS) {
					if (ui != null) {
						ui.onSuccess(holder);
					}
					// The chained request starts only on success, so a failure drops the rest of
					// the chain.
					if (holder.nextRequest != null) {
						addRequest(holder.nextRequest);
					}
				} else if (ui != null) {
					ui.onFailure(holder);
				}
			}
		});
	}

	/**
	 * jsonParams is logged only for ZbjRequestParams holders, and the response is null unless a
	 * text body was read.
	 */
	private static void record(ZbjRequestHolder holder, int code) {
		LogEntity entity = new LogEntity();
		entity.setUrl(holder.url);
		entity.setTime(System.currentTimeMillis());
		entity.setStatus(code);
		if (holder.initRequestParams != null) {
			entity.setJsonParams(holder.initRequestParams.jsonParams);
			entity.setRequest(holder.initRequestParams.jsonParams);
		}
		entity.setResponse(holder.responseText);
		LogManager.getInstance().addLog(entity);
	}

	private void runOnMain(Runnable runnable) {
		// On the main thread the runnable runs inline, which keeps the start notice ahead of a
		// synchronous build failure's callbacks.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			handler.post(runnable);
		}
	}

	/**
	 * The parameter kinds are tried in a fixed order: xUtils RequestParams, then org.xutils
	 * RequestParams, then ZbjRequestParams. The first one set is used, and with none set the
	 * request is a bare GET to url.
	 */
	private Request buildRequest(ZbjRequestHolder holder) throws IOException {
		Request.Builder builder = new Request.Builder();
		if (holder.params != null) {
			for (Header header : holder.params.getHeaders()) {
				builder.addHeader(header.getName(), header.getValue());
			}
			HttpEntity entity = holder.params.getEntity();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			entity.writeTo(out);
			String type = entity.getContentType() == null ? null : entity.getContentType().getValue();
			if (holder.method == com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET) {
				String query = type != null && type.startsWith("application/x-www-form-urlencoded")
						? out.toString("UTF-8") : "";
				return builder.url(withQuery(holder.url, query)).get().build();
			}
			// method defaults to POST, so anything but GET is posted with the entity's own content
			// type.
			MediaType mediaType = type == null ? STREAM : MediaType.parse(type);
			return builder.url(holder.url).post(RequestBody.create(mediaType, out.toByteArray())).build();
		}
		if (holder.xParams != null) {
			FormBody.Builder form = new FormBody.Builder();
			StringBuilder query = new StringBuilder();
			for (NameValuePair pair : holder.xParams.getBodyParams()) {
				// Null values become empty strings. The query is built alongside the form so GET
				// can use it instead.
				form.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
				appendQuery(query, pair.getName(), pair.getValue());
			}
			if (holder.xMethod == org.xutils.http.HttpMethod.GET) {
				return builder.url(withQuery(holder.url, query.toString())).get().build();
			}
			return builder.url(holder.url).post(form.build()).build();
		}
		ZbjRequestParams params = holder.initRequestParams;
		if (params == null) {
			return builder.url(holder.url).get().build();
		}
		if (params.isForm) {
			Map<String, Object> fields = params.formParams;
			if (!params.isPost) {
				StringBuilder query = new StringBuilder();
				if (fields != null) {
					for (Map.Entry<String, Object> field : fields.entrySet()) {
						// String.valueOf turns a null value into the text null and a File into its
						// path.
						appendQuery(query, field.getKey(), String.valueOf(field.getValue()));
					}
				}
				return builder.url(withQuery(params.url, query.toString())).get().build();
			}
			boolean hasFile = false;
			if (fields != null) {
				for (Object value : fields.values()) {
					hasFile |= value instanceof File;
				}
			}
			// Any File value switches the whole form to multipart. The boundary is
			// params.boundary, or else zbj followed by System.nanoTime.
			if (hasFile) {
				MultipartBody.Builder multipart = new MultipartBody.Builder(
						params.boundary == null ? "zbj" + System.nanoTime() : params.boundary)
						.setType(MultipartBody.FORM);
				for (Map.Entry<String, Object> field : fields.entrySet()) {
					Object value = field.getValue();
					if (value instanceof File) {
						File file = (File) value;
						multipart.addFormDataPart(field.getKey(), file.getName(), RequestBody.create(STREAM, file));
					} else {
						multipart.addFormDataPart(field.getKey(), String.valueOf(value));
					}
				}
				return builder.url(params.url).post(multipart.build()).build();
			}
			FormBody.Builder form = new FormBody.Builder();
			if (fields != null) {
				for (Map.Entry<String, Object> field : fields.entrySet()) {
					form.add(field.getKey(), String.valueOf(field.getValue()));
				}
			}
			return builder.url(params.url).post(form.build()).build();
		}
		// Outside forms, GET sends no body and POST sends jsonParams as JSON, or an empty body
		// when jsonParams is null.
		String json = params.jsonParams == null ? "" : params.jsonParams;
		if (!params.isPost) {
			return builder.url(params.url).get().build();
		}
		return builder.url(params.url).post(RequestBody.create(JSON, json)).build();
	}

	private static void appendQuery(StringBuilder query, String name, String value) {
		try {
			// The & goes only between pairs.
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(URLEncoder.encode(name, "UTF-8")).append('=')
					.append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String withQuery(String url, String query) {
		if (query == null || query.length() == 0) {
			return url;
		}
		// Appends with & when the URL already has a query, otherwise with ?.
		return url + (url.contains("?") ? "&" : "?") + query;
	}
}
