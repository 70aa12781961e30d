/*
 * Adds identity and signing headers to each outgoing OkHttp request before passing it down the
 * chain. intercept takes a device id from the click manager or a fresh UUID and reads the request
 * body into a string. It then hashes the MD5 of the app signature with that body, a timestamp and
 * the salt constant to form accessKey. The same timestamp goes out as accessTime, along with a
 * JSON Content-Type, the id and a User-Agent built from OS release, device model and app version.
 * If any step throws, the unchanged request is sent.
 */
package com.telnoren.platform.af.tinaconfig;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alvatia.af.BaseApplication;
import com.telnoren.platform.utils.MD5;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.config.ZbjConfig;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ZbjHeadersInterceptor implements Interceptor {

	private Context context;
	/**
	 * Package whose signing certificate is hashed into accessKey; it is public, static and
	 * non-final, so a change here affects later requests from every instance.
	 */
	public static String packageName = "com.alvatia.client";
	/**
	 * Salt appended last to the hashed string, after the timestamp.
	 */
	public static final String xxx = "YOUR_SIGN_SALT";

	public ZbjHeadersInterceptor(Context context) {
		this.context = context;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();

		// Without a stored id, a new random UUID is made on each call, so such requests each carry
		// a different eid.
		String eid = ZbjClickManager.getInstance().getUUID(context);
		if (TextUtils.isEmpty(eid)) {
			eid = UUID.randomUUID().toString();
		}

		String apkSignatureMd5 = "";
		// A request with no body is signed over an empty body; any failure here makes the catch
		// send the original request without any of these headers.
		try {
			RequestBody requestBody = request.body();
			Buffer buffer = new Buffer();
			if (requestBody != null) {
				requestBody.writeTo(buffer);
			}
			String json = buffer.readString(Charset.forName("UTF-8"));
			long time = ZbjConfig.getCurrentTime();
			// accessKey = md5(md5(apk signature) + body + time + salt)
			String md5 = MD5.Md5(ZbjPackageUtils.getSignature(BaseApplication.getInstance(), packageName));
			apkSignatureMd5 = MD5.Md5(md5 + json + time + xxx);

			String model = android.os.Build.MODEL;
			// Encoded because the model becomes part of a header value; for example, a space turns
			// into '+'.
			model = URLEncoder.encode(model);

			String version = ZbjPackageUtils.getVersionName(context);
			String userAgent = "Android" + Build.VERSION.RELEASE + "/" + model + "/" + version;
			// addHeader appends, so headers already on the request are kept next to these rather
			// than replaced.
			request = request.newBuilder()
					.addHeader("Content-Type", TYPE_JSON)
					.addHeader("eid", eid)
					.addHeader("User-Agent", userAgent)
					.addHeader("accessKey", apkSignatureMd5)
					.addHeader("accessTime",time + "")
					.build();

		} catch (Exception e) {
			// fall back to the original request without the signing headers
		}


		Response response = chain.proceed(request);
		return response;
	}

	public static String TYPE_JSON = "application/json;charset=utf-8";
}
