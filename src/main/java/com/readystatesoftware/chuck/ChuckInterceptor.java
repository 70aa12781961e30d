/*
 * Logs each HTTP exchange after the server has answered: the chain proceeds first, then the
 * request and response bodies are decoded and written as one timestamped line with the URL to the
 * shuttle log. A body is read only when its Content-Encoding is absent, identity or gzip and its
 * first bytes look like text; an empty request string is logged when the request body is skipped.
 * Response bytes are read from a clone or a peeked copy, so the response returned to the caller
 * still has its full body. The constructor and showNotification keep a builder-style API but store
 * nothing.
 */
package com.readystatesoftware.chuck;

import android.content.Context;

import com.telnoren.shuttle.ZBJShuttleManager;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * An OkHttp {@link Interceptor} which writes plain-text request and response bodies
 * of each call to the shuttle log.
 */

public final class ChuckInterceptor implements Interceptor {

    public ChuckInterceptor(Context context) {

    }
    public ChuckInterceptor showNotification(boolean showNotification) {
        return this;
    }

    public enum Period {
        ONE_HOUR,
        ONE_DAY,
        ONE_WEEK,
        FOREVER,
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * SimpleDateFormat is not thread-safe, and intercept can run on several threads at once, so
     * format() is called only while holding a lock on this shared instance.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            String reqBody = "";
            if (hasRequestBody) {//请求
                if (!bodyHasUnsupportedEncoding(request.headers())) {
                    // When the request is gzip-encoded, the buffer comes from a GzipSource wrapper
                    // around an empty Buffer; otherwise it is that plain Buffer.
                    Buffer requestBuffer = getNativeSource(new Buffer(),
                            bodyGzipped(request.headers())).buffer();
                    requestBody.writeTo(requestBuffer);
                    Charset charset = UTF8;
                    if (isPlaintext(requestBuffer)) {
                        reqBody = readFromBuffer(requestBuffer, charset);
                    }
                }
            }
            boolean hasResponseBody = HttpHeaders.hasBody(response);
            if (hasResponseBody) {
                if (!bodyHasUnsupportedEncoding(response.headers())) {
                    BufferedSource source = getNativeSource(response);
                    // Asks the source to buffer the whole response body, so the size and prefix
                    // checks below see all of it.
                    source.request(Long.MAX_VALUE);
                    Buffer responseBuffer = source.buffer();
                    Charset charset = UTF8;
                    if (isPlaintext(responseBuffer)) {
                        String url  = request.url().toString();
                        // Reading a clone leaves the source buffer unread for whoever consumes the
                        // response.
                        String respBody = readFromBuffer(responseBuffer.clone(), charset);
                        String time;
                        synchronized (sdf) {
                            time = sdf.format(new Date());
                        }
                        ZBJShuttleManager.Companion.getInstance().writeLog("<===time===>"+time+"<===host===>"+url+"<===request===>"+reqBody+"<===response==>"+respBody);
                    }
                }
            }
        }catch (Exception w){
            // logging failures must not affect the call
        }
        return response;
    }

    private String readFromBuffer(Buffer buffer, Charset charset) {
        long bufferSize = buffer.size();
        // For example, a 300000-byte body yields its first 250000 bytes plus the truncation
        // marker; a 100-byte body is returned whole.
        long maxContentLength = 250000L;
        String body = "";
        try{
            body = buffer.readString(Math.min(bufferSize, maxContentLength), charset);
        }catch(EOFException e){
            // not useful result anyway...body stays empty
        }
        if (bufferSize > maxContentLength) {
            body += "\n\n--- Content truncated ---";
        }
        return body;
    }

    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most the first 64 bytes are copied, and at most 16 code points of them are
            // checked.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control code point such as NUL marks the body as binary, while whitespace
                // controls like newline or tab are accepted.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyGzipped(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return "gzip".equalsIgnoreCase(contentEncoding);
    }

    private BufferedSource getNativeSource(Response response) throws IOException {
        if (bodyGzipped(response.headers())) {
            // peekBody copies at most 250000 bytes without consuming the real body; gzip is
            // decoded only when the whole body fit in that copy, otherwise the raw body source is
            // returned.
            BufferedSource source = response.peekBody(250000).source();
            if (source.buffer().size() < 250000) {
                return getNativeSource(source, true);
            }
        }
        return response.body().source();
    }

    private BufferedSource getNativeSource(BufferedSource input, boolean isGzipped) {
        if (isGzipped) {
            GzipSource gzippedResponseBody = new GzipSource(input);
            return Okio.buffer(gzippedResponseBody);
        } else {
            return input;
        }
    }

    private boolean bodyHasUnsupportedEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header, identity and gzip (in any letter case) count as supported, so a value
        // like br makes the body be skipped.
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }
}
