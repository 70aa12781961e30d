/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): sends one request
 * and reads its answer. The URL is the host plus the path of the request class's @Post/@Get/@Put/@Patch/@Delete;
 * POST, PUT and PATCH send the request's fields as JSON (or as the config's converter makes them), GET and DELETE as
 * a query. The body goes through the filter, or else is read as JSON into the response class. */
package com.tianpeng.client.tina;

import com.alibaba.fastjson.JSON;
import com.tianpeng.client.tina.annotation.Cache;
import com.tianpeng.client.tina.annotation.Delete;
import com.tianpeng.client.tina.annotation.Get;
import com.tianpeng.client.tina.annotation.Patch;
import com.tianpeng.client.tina.annotation.Post;
import com.tianpeng.client.tina.annotation.Put;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.tianpeng.client.tina.utils.UrlUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class TinaSender {

    /** One call/callBack pair of a chain. */
    static final class Step {
        final Object request;
        Object callBack;
        Type type = Object.class;

        Step(Object request) {
            this.request = request;
        }
    }

    /** The answer of one step: data for the callback, or the error. */
    static final class Outcome {
        final Object data;
        final TinaException error;

        Outcome(Object data, TinaException error) {
            this.data = data;
            this.error = error;
        }
    }

    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<String, Cached> CACHE = new ConcurrentHashMap<>();
    private static OkHttpClient defaultClient;

    private final TinaConfig config;
    private final String host;
    private final TinaFilter filter;
    private final int who;

    TinaSender(TinaConfig config, String host, TinaFilter filter, int who) {
        this.config = config;
        this.host = host;
        this.filter = filter;
        this.who = who;
    }

    Outcome send(Step step) {
        try {
            return read(step, fetch(step));
        } catch (TinaException e) {
            return new Outcome(null, e);
        } catch (RuntimeException e) {
            return new Outcome(null, new TinaException(TinaException.REQUEST, "Request not sent: " + e, e));
        }
    }

    private byte[] fetch(Step step) throws TinaException {
        Object request = step.request;
        if (request == null) {
            throw new TinaException(TinaException.REQUEST, "No request to send");
        }
        if (request instanceof TinaBaseRequest) {
            ((TinaBaseRequest) request).build();
        }
        Request httpRequest = httpRequest(request);
        Cache cache = annotation(request.getClass(), Cache.class);
        String cacheKey = cache == null ? null : cache.key().isEmpty() ? httpRequest.url().toString() : cache.key();
        if (cacheKey != null) {
            Cached cached = CACHE.get(cacheKey);
            if (cached != null && System.currentTimeMillis() < cached.until) {
                return cached.body;
            }
        }
        byte[] body;
        try (Response response = client().newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new TinaException(response.code(), "HTTP " + response.code() + " " + response.message());
            }
            ResponseBody responseBody = response.body();
            body = responseBody == null ? new byte[0] : responseBody.bytes();
        } catch (SocketTimeoutException e) {
            throw new TinaException(TinaException.TIMEOUT, "Request timed out", e);
        } catch (IOException e) {
            throw new TinaException(TinaException.NETWORK, "Network error: " + e.getMessage(), e);
        }
        if (cacheKey != null) {
            CACHE.put(cacheKey, new Cached(body, System.currentTimeMillis() + cache.unit().toMillis(cache.expire())));
        }
        return body;
    }

    private Outcome read(Step step, byte[] body) {
        Class<?> type = rawClass(step.type);
        if (filter != null) {
            TinaFilterResult result;
            try {
                result = filter.filter(step.request instanceof TinaBaseRequest
                        ? (TinaBaseRequest) step.request : null, body, type);
            } catch (RuntimeException e) {
                return new Outcome(null, new TinaException(TinaException.PARSE, "Unreadable response", e));
            }
            if (result == null) {
                return new Outcome(null, new TinaException(TinaException.PARSE, "Unreadable response"));
            }
            if (result.filterCode == FilterCode.SUCCESS && (result.data != null || result.code == 0)) {
                return new Outcome(result.data, null);
            }
            String message = result.errorMsg == null ? "Request failed" : result.errorMsg;
            return new Outcome(null, new TinaException(result.code, message));
        }
        try {
            Object data = JSON.parseObject(new String(body, UTF_8), step.type);
            if (data == null) {
                return new Outcome(null, new TinaException(TinaException.PARSE, "Empty response"));
            }
            return new Outcome(data, null);
        } catch (RuntimeException e) {
            return new Outcome(null, new TinaException(TinaException.PARSE, "Unreadable response", e));
        }
    }

    private Request httpRequest(Object request) throws TinaException {
        Class<?> type = request.getClass();
        Post post = annotation(type, Post.class);
        Get get = annotation(type, Get.class);
        Put put = annotation(type, Put.class);
        Patch patch = annotation(type, Patch.class);
        Delete delete = annotation(type, Delete.class);
        String method;
        String path;
        if (get != null) {
            method = "GET";
            path = UrlUtils.generatePathWithParams(get.value(), request);
        } else if (delete != null) {
            method = "DELETE";
            path = UrlUtils.generatePathWithParams(delete.value(), request);
        } else if (put != null) {
            method = "PUT";
            path = UrlUtils.generatePathWithoutParams(put.value(), request);
        } else if (patch != null) {
            method = "PATCH";
            path = UrlUtils.generatePathWithoutParams(patch.value(), request);
        } else {
            method = "POST";
            path = UrlUtils.generatePathWithoutParams(post == null ? otherPostPath(type) : postPath(post), request);
        }
        HttpUrl url = HttpUrl.parse(join(host != null ? host : config == null ? null : config.getHost(), path));
        if (url == null) {
            throw new TinaException(TinaException.REQUEST, "No valid URL for " + type.getSimpleName());
        }
        Request.Builder builder = new Request.Builder().url(url).tag(who);
        if ("GET".equals(method)) {
            builder.get();
        } else if ("DELETE".equals(method)) {
            builder.delete();
        } else {
            String content = JSONHelper.objToJson(request);
            TinaConvert convert = config == null ? null : config.getRequestConvert();
            if (convert != null) {
                content = convert.convert(content);
            }
            MediaType mediaType = config == null || config.getMediaType() == null ? JSON_TYPE : config.getMediaType();
            builder.method(method, RequestBody.create(mediaType, content == null ? "" : content));
        }
        if (request instanceof TinaBaseRequest && ((TinaBaseRequest) request).headers != null) {
            for (Map.Entry<String, String> header : ((TinaBaseRequest) request).headers.entrySet()) {
                if (header.getKey() == null || header.getValue() == null) {
                    continue;
                }
                try {
                    builder.header(header.getKey(), header.getValue());
                } catch (IllegalArgumentException ignored) {
                    // OkHttp refuses names and values outside printable ASCII; such headers are left out.
                }
            }
        }
        return builder.build();
    }

    private OkHttpClient client() {
        OkHttpClient client = config == null ? null : config.getOkhttpClient();
        if (client != null) {
            return client;
        }
        synchronized (TinaSender.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            return defaultClient;
        }
    }

    private static String postPath(Post post) {
        if (!post.value().isEmpty()) {
            return post.value();
        }
        return post.params();
    }

    /**
     * The path of the app's own Post annotation (com.telnoren.app.annotation.Post: params, or else url), which some
     * request classes carry instead of this library's; "" when there is none.
     */
    private static String otherPostPath(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Annotation annotation : c.getDeclaredAnnotations()) {
                if (annotation.annotationType().getSimpleName().equals("Post")) {
                    String params = member(annotation, "params");
                    return params.isEmpty() ? member(annotation, "url") : params;
                }
            }
        }
        return "";
    }

    private static String member(Annotation annotation, String name) {
        try {
            Object value = annotation.annotationType().getMethod(name).invoke(annotation);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /** host + path; a path that is a whole URL stands alone. */
    private static String join(String host, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (host == null || host.isEmpty()) {
            return path;
        }
        if (path.isEmpty()) {
            return host;
        }
        boolean hostSlash = host.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (hostSlash && pathSlash) {
            return host + path.substring(1);
        }
        if (hostSlash || pathSlash || host.endsWith("?") || host.endsWith("&") || path.startsWith("?")) {
            return host + path;
        }
        return host + "/" + path;
    }

    private static <A extends Annotation> A annotation(Class<?> type, Class<A> annotationType) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            A found = c.getAnnotation(annotationType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The type argument that a callback class gives to the base callback class, or Object when none is given. */
    static Type typeArgument(Class<?> type, Class<?> base) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = type;
        while (c != null && c != base) {
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) parent;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    Type argument = arguments[i];
                    bound.put(variables[i], bound.containsKey(argument) ? bound.get(argument) : argument);
                }
                c = raw;
            } else {
                c = c.getSuperclass();
            }
        }
        if (c == null || base.getTypeParameters().length == 0) {
            return Object.class;
        }
        Type found = bound.get(base.getTypeParameters()[0]);
        return found instanceof Class || found instanceof ParameterizedType ? found : Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static final class Cached {
        final byte[] body;
        final long until;

        Cached(byte[] body, long until) {
            this.body = body;
            this.until = until;
        }
    }
}
