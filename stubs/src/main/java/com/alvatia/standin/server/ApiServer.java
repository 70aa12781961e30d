/* Stand-in for the marketplace API servers (the hosts of ApiConfig and Config, not to be had): a plain HTTP server on localhost that answers every request in the app's envelope, with data computed from what the app sent and from the store's small data file. */
package com.alvatia.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on the loopback address; root() is the address to give the app's host settings (ApiConfig.setHost,
 * Config.setRoot). Every path answers: the request's fields (query, JSON body, form or multipart text fields) go to an
 * ApiStore, and the answer is the envelope that the app's response classes read: errCode/errMsg (Tina requests),
 * result/msg (the Java API), code/success/description (IM), with the store's code (0 for success) and data; an
 * object's fields, and the fields a list route of the data file answers "with" its list, also stand beside the
 * envelope's, where the older response classes read them. The paths under pic/ (the data file's picture addresses,
 * http://localhost/pic/...) answer a small plain PNG instead, and those under wap/task/api/agreement/ (a task's
 * agreement page) a plain page naming the task. The store
 * answers an error for a wrong sign-in and for a read of what it neither has in its data file nor was sent. fail()
 * makes a path answer an error envelope instead; that is only ever set by a test or a run's own call.
 */
public final class ApiServer {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final HttpServer server;
    private final ExecutorService workers;
    private final ApiStore store = new ApiStore();
    private final Map<String, Object[]> failures = new ConcurrentHashMap<>();

    private ApiServer(HttpServer server, ExecutorService workers) {
        this.server = server;
        this.workers = workers;
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        ApiServer api = new ApiServer(http, workers);
        http.createContext("/", api::answer);
        http.setExecutor(workers);
        http.start();
        // the video-on-demand player's stand-in (TXVodPlayer) asks its service here: the file's play address is one of this server's
        System.setProperty("stubs.vod.root", api.root());
        return api;
    }

    /** Runs a server until the process ends: the port is the first argument (default 0); it prints its root. */
    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(api.root());
    }

    /**
     * The address to point the app at, ending in '/': the loopback address by number, as the dotless host name
     * localhost is taken for a short name by URLUtil.guessUrl (www.localhost.com).
     */
    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    /** The fields of the requests received for path (no leading '/', no query), oldest first, as JSON. */
    public List<String> received(String path) {
        List<String> list = new ArrayList<>();
        for (JSONObject fields : store.received(path)) {
            list.add(fields.toJSONString());
        }
        return list;
    }

    /** Makes path answer an error envelope with this code (not 0) and message, until clear(). */
    public void fail(String path, int code, String message) {
        failures.put(path, new Object[]{code, message});
    }

    /** Forgets what was received and kept, and the failures set; the data file's records are there again. */
    public void clear() {
        store.clear();
        failures.clear();
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.startsWith("pic/")) {
                // the data file's pictures (http://localhost/pic/...): each a small plain picture
                sendPicture(exchange);
                return;
            }
            if (path.startsWith("wap/task/api/agreement/")) {
                // a task's agreement page (do-14-tid-<task>[-wid-<work>].html), which the app shows in a web view
                sendAgreement(exchange, path);
                return;
            }
            JSONObject fields = new JSONObject(true);
            putPairs(fields, exchange.getRequestURI().getRawQuery());
            putBody(fields, exchange.getRequestHeaders().getFirst("Content-Type"), read(exchange.getRequestBody()));
            JSONObject envelope = new JSONObject(true);
            Object[] failure = failures.get(path);
            ApiStore.Answer answer = store.handle(path, fields, failure == null);
            int code = failure == null ? answer.code : (Integer) failure[0];
            String message = failure == null ? answer.message : (String) failure[1];
            envelope.put("errCode", code);
            envelope.put("errMsg", message);
            envelope.put("result", code);
            envelope.put("msg", message);
            envelope.put("code", code);
            envelope.put("success", code == 0);
            envelope.put("description", message);
            envelope.put("data", code == 0 ? answer.data : null);
            if (code == 0 && answer.data instanceof JSONObject) {
                // The older response classes read the record's fields beside the envelope's, not under data.
                for (Map.Entry<String, Object> field : ((JSONObject) answer.data).entrySet()) {
                    envelope.putIfAbsent(field.getKey(), field.getValue());
                }
            }
            if (code == 0 && answer.beside != null) {
                for (Map.Entry<String, Object> field : answer.beside.entrySet()) {
                    envelope.putIfAbsent(field.getKey(), field.getValue());
                }
            }
            // The record's nested objects stand both under data and beside it: each written out in full.
            // The data file's addresses on this machine (http://localhost/...) are served here: they get its root.
            send(exchange, 200, JSON.toJSONString(envelope, SerializerFeature.DisableCircularReferenceDetect)
                    .replace("http://localhost/", root()));
        } catch (RuntimeException e) {
            // the user reads the message in the app's language; what went wrong is told here
            System.err.println("stand-in server: " + e);
            send(exchange, 500, "{\"errCode\":500,\"errMsg\":\"服务器出错\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain agreement page naming the task of the path (tid-...), its title and amount as the store holds them. */
    private void sendAgreement(HttpExchange exchange, String path) throws IOException {
        java.util.regex.Matcher tid = java.util.regex.Pattern.compile("tid-(\\d+)").matcher(path);
        JSONObject fields = new JSONObject(true);
        fields.put("taskId", tid.find() ? tid.group(1) : "");
        ApiStore.Answer answer = store.handle("wap/task/api/agreement", fields, true);
        JSONObject task = answer.data instanceof JSONObject && ((JSONObject) answer.data).get("task") instanceof JSONObject
                ? ((JSONObject) answer.data).getJSONObject("task") : new JSONObject();
        String html = "<!DOCTYPE html>\n<html>\n<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>交易协议</title></head>\n<body>\n<h3>交易协议</h3>\n"
                + "<p>订单：" + escaped(task.getString("title")) + "（编号 " + escaped(fields.getString("taskId")) + "），金额 " + escaped(task.getString("amount")) + " 元。</p>\n"
                + "<p>雇主与服务商就本订单约定：服务商按需求完成工作并交付，雇主验收满意后付款，赏金由平台托管；双方遵守平台的交易规则。</p>\n</body>\n</html>\n";
        byte[] bytes = html.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        exchange.sendResponseHeaders(answer.code == 0 ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escaped(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The picture every pic/ path answers, made once. */
    private static byte[] picture;

    /** Sends the picture, making it on the first call. */
    private static void sendPicture(HttpExchange exchange) throws IOException {
        synchronized (ApiServer.class) {
            if (picture == null) {
                picture = picture();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(picture);
        }
    }

    /** A 64x48 PNG of one plain colour (light grey), written out here: no picture file stands behind the data's addresses. */
    private static byte[] picture() throws IOException {
        int width = 64;
        int height = 48;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0); // no filter
            for (int x = 0; x < width * 3; x++) {
                rows.write(0xD8);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        // 8-bit RGB, no interlace
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(packed)) {
            deflater.write(rows.toByteArray());
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** A PNG chunk: its length, type, data and the CRC of type and data. */
    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typed = type.getBytes(UTF_8);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(typed);
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typed);
        png.write(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** JSON object bodies and form bodies give fields; multipart bodies their text parts; other bodies nothing. */
    private static void putBody(JSONObject fields, String type, byte[] body) {
        String text = new String(body, UTF_8).trim();
        String lower = type == null ? "" : type.toLowerCase();
        if (text.startsWith("{")) {
            try {
                fields.putAll(JSON.parseObject(text));
                return;
            } catch (RuntimeException ignored) {
                // not JSON after all: read as form below
            }
        }
        if (lower.startsWith("multipart/")) {
            putParts(fields, new String(body, Charset.forName("ISO-8859-1")), lower);
        } else if (lower.startsWith("application/x-www-form-urlencoded") || text.contains("=") && !text.contains(" ")) {
            putPairs(fields, text);
        }
    }

    private static void putPairs(JSONObject fields, String pairs) {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            } else if (!pair.isEmpty()) {
                fields.put(decode(pair), "");
            }
        }
    }

    /** The parts with a name and no file name: their text is the field's value. */
    private static void putParts(JSONObject fields, String body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find() || head.contains("filename=")) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(name.group(1), new String(value.getBytes(Charset.forName("ISO-8859-1")), UTF_8));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
