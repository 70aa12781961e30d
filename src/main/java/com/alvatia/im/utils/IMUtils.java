/*
 * Static helpers for an instant-messaging client that build one-element JSON argument arrays for
 * socket requests, parse nested reply arrays into ChatData, IMPeopleData and IMPeopleFace lists,
 * and run network jobs for message filtering, avatar download and image upload. init must run
 * before msgDoFilter, jsonToIcon or uploadImage, because those submit to sExecutorService and
 * report to listener, both of which init sets, and setModel must run first so that the endpoint
 * URLs are not null. The background jobs run on a shared fixed pool, and their results reach
 * callers only through IMsgFilterListener callbacks on pool threads. Two shared collections, the
 * iconMap cache keyed by userid and the downloadUrl list of claimed URLs, are each guarded by
 * synchronizing on the collection itself, and clear empties both.
 */
package com.alvatia.im.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.alvatia.config.ZbjConfig;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.log.ZbjLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMUtils {
    /**
     * Resolved once, when the class is loaded, from the external storage root.
     */
    public static final String SD_DIR = Environment.getExternalStorageDirectory().getPath() + "/zbjim";

    /**
     * The three endpoint fields stay null until setModel assigns them.
     */
    public static String FILTER_URL;

    public static String SOCKET_URL;

    public static String UPLOAD_FILTER_URL;

    public static String IMG_URL = "http://img.example/";

    /**
     * Page size that historyJsonArray sends.
     */
    public static final int HISTORY_COUNT=20;
    /**
     * 20 * 1000 = 20000 ms, applied only as the connect timeout in msgDoFilter.
     */
    private static final int REQUEST_TIMEOUT = 20 * 1000;
    private static final int THREAD_COUNT = 10;

    public static final int MODEL_T6 = 1;
    public static final int MODEL_STAGE = 2;
    public static final int MODEL_PUB = 3;

    /**
     * Replaced on every init call; each asynchronous job reads it when it finishes, not when it is
     * submitted.
     */
    private static IMsgFilterListener listener;

    private static ExecutorService sExecutorService;

    /**
     * Avatar cache, from userid to decoded bitmap, filled by jsonToIcon's download jobs.
     */
    private static HashMap<String, Bitmap> iconMap = new HashMap<String, Bitmap>();

    /**
     * URLs claimed by downloadBitmap. A URL is removed only when its download fails, so after a
     * success it stays listed until clear runs.
     */
    private static ArrayList<String> downloadUrl = new ArrayList<String>();

    /**
     * The listener is always replaced, but the pool is recreated only when none exists or the old
     * one was shut down, so repeated calls reuse the same 10 threads.
     */
    public static void init(IMsgFilterListener filterListener) {
        listener = filterListener;
        if (sExecutorService == null || sExecutorService.isShutdown() || sExecutorService.isTerminated()) {
            sExecutorService = Executors.newFixedThreadPool(THREAD_COUNT);
        }
    }

    public static void clear() {
        synchronized (iconMap) {
            iconMap.clear();
        }
        synchronized (downloadUrl) {
            downloadUrl.clear();
        }
    }

    /**
     * Returns null for a userid whose avatar has not been downloaded yet.
     */
    public static Bitmap getIcon(String userid) {
        synchronized (iconMap) {
            return iconMap.get(userid);
        }
    }

    private static boolean hasIcon(String userid) {
        synchronized (iconMap) {
            return iconMap.containsKey(userid);
        }
    }

    /**
     * The check and the add happen under one lock, so among concurrent callers with the same URL
     * only the first gets true.
     */
    private static boolean listUrl(String url) {
        synchronized (downloadUrl) {
            if (downloadUrl.contains(url))
                return false;
            downloadUrl.add(url);
            return true;
        }
    }

    /**
     * Returns the bitmap that was previously cached for this userid, or null.
     */
    public static Bitmap setIcon(String userid, Bitmap icon) {
        synchronized (iconMap) {
            return iconMap.put(userid, icon);
        }
    }

    /**
     * A value outside the three mode constants matches no case and leaves the URL fields
     * unchanged.
     */
    public static void setModel(int mode) {
        // 所有模式都使用同一组地址
        switch (mode) {
            case MODEL_T6:
            case MODEL_STAGE:
            case MODEL_PUB:
                FILTER_URL = "http://task.example/api/filter";
                SOCKET_URL = "http://webim.example:32768/socket.io/1/";
                UPLOAD_FILTER_URL = "http://task.example/pub/uploadnew";
                break;
        }
    }

    /**
     * 消息过滤识别，回调
     *
     * @param data
     */
    public static void msgDoFilter(final ChatData data) {
        // The request runs on the pool, and its outcome arrives later through listener.onSuccess,
        // onFailed or onError.
        sExecutorService.submit(new Runnable() {
            public void run() {
                List<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
                params.add(new BasicNameValuePair("str", data.getMsg()));
                // The current time in milliseconds gives each request a different query string.
                params.add(new BasicNameValuePair("_", "" + System.currentTimeMillis()));
                String param = URLEncodedUtils.format(params, "UTF-8");
                URL u;
                HttpURLConnection conn = null;
                try {
                    // The message text is URL-encoded as UTF-8 into the str parameter of a GET to
                    // FILTER_URL.
                    u = new URL(FILTER_URL + "?" + param);
                    conn = (HttpURLConnection) u.openConnection();
                    conn.setConnectTimeout(REQUEST_TIMEOUT);
                    conn.setRequestMethod("GET");

                    // A response code other than 200 ends the job without calling any listener
                    // method.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = conn.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        int i = -1;
                        // Reads the body one byte at a time; toString then decodes it with the
                        // platform default charset.
                        while ((i = is.read()) != -1) {
                            baos.write(i);
                        }
                        is.close();

                        String result = baos.toString();

                        JSONObject jsonObject = new JSONObject(result);
                        // The message passes when pass is "true" or code is "2". For example, a
                        // reply of {"code":"2"} calls onSuccess with the raw reply text, while
                        // {"pass":"false","msg":"x"} calls onFailed with "x".
                        if (jsonObject.optString("pass").equals("true")
                                || jsonObject.optString("code").equals("2")) {
                            listener.onSuccess(data, result);
                        } else {
                            listener.onFailed(data, jsonObject.optString("msg"));
                        }
                    }

                } catch (Exception e) {
                    // Any failure, whether a malformed URL, an I/O error or a reply that is not
                    // JSON, is reported only as onError, with no detail.
                    listener.onError();
                } finally {
                    if (conn != null)
                        conn.disconnect();
                }
            }
        });
    }

    /**
     * 产生随机id
     *
     * @return
     */
    public static String getSenderTrackId() {
        // Formats the absolute value of a random long in hexadecimal and drops the first two
        // characters; for example, 0x1234567 becomes "1234567" and then "34567".
        String senderTrackId = Long
                .toString(Math.abs(new Random().nextLong()), 16)
                .substring(2);
        return senderTrackId;
    }

    /**
     * 格式化成要发送的ChatData
     *
     * @param msg
     * @return
     */
    public static ChatData formatChatData(String from_nickname,
                                          String from_userid,
                                          String to_userid,
                                          String to_nickname,
                                          String msg,
                                          String senderTrackId,
                                          String key,
                                          long time, boolean isImg) {
        // The same time value goes into both sendtime and timestamp, and client_type is always
        // "android"; state stays at its default of 0.
        ChatData data = new ChatData();
        data.setClient_type("android");
        data.setFromNick(from_nickname);
        data.setFrom(from_userid);
        data.setTo(to_userid);
        data.setTotoNick(to_nickname);
        data.setMsg(msg);
        data.setSendtime(time);
        data.setTimestamp(time);
        data.setSenderTrackId(senderTrackId);
        data.setKey(key);
        data.setImg(isImg);
        return data;
    }

    /**
     * 封装ChatData消息内容
     *
     * @param data
     * @return
     * @throws JSONException
     */
    public static JSONArray chatDataJsonArray(ChatData data) throws JSONException {
        // Only the listed fields are sent; isImg, the upload bitmap, ackid and state are never
        // serialised.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("client_type", "android");
        jsonObject.put("from", data.getFrom());
        jsonObject.put("fromNick", data.getFromNick());
        jsonObject.put("to", data.getTo());
        jsonObject.put("toNick", data.getToNick());
        jsonObject.put("msg", data.getMsg());
        jsonObject.put("senderTrackId", data.getSenderTrackId());
        // The timestamp is sent 100 higher than stored, so a stored 5000 goes out as 5100;
        // sendtime is sent unchanged.
        jsonObject.put("timestamp", data.getTimestamp() + 100);
        jsonObject.put("sendtime", data.getSendtime());
        jsonObject.put("key", data.getKey());
        // The array is built by wrapping the object text in brackets and parsing it again, which
        // yields a one-element array holding that object.
        String chatData = "[" + jsonObject.toString() + "]";
        return new JSONArray(chatData);
    }

    /**
     * 格式化成聊天历史信息( {"type":"HISTORY", "participant":"", "offset":0, "pagesize":20} )
     *
     * @param participant
     * @return
     */
    public static JSONArray historyJsonArray(String participant) {
        // Always asks for the first page (offset 0) of HISTORY_COUNT messages with one
        // participant; it returns null only if building the JSON throws.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "HISTORY");
            jsonObject.put("participant", participant);
            jsonObject.put("offset", 0);
            jsonObject.put("pagesize", HISTORY_COUNT);
            String chatData = "[" + jsonObject.toString() + "]";
            return new JSONArray(chatData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 格式化联系人列表( {"type":"HISTORY", "offset":0, "pagesize":10} )
     *
     * @param offset
     * @param pagesize
     * @return
     */
    public static JSONArray huhuPeopleJsonArray(int offset, int pagesize) {
        // Uses the same HISTORY type but carries no participant, and the caller picks offset and
        // pagesize.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "HISTORY");
            jsonObject.put("offset", offset);
            jsonObject.put("pagesize", pagesize);
            String chatData = "[" + jsonObject.toString() + "]";
            return new JSONArray(chatData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解析聊天历史纪录
     *
     * @param arguments
     * @return
     */
    public static ArrayList<ChatData> historyJsonToList(JSONArray arguments) {

        // The reply is expected as an array of arrays of message objects; top-level entries that
        // are not arrays are skipped, and the rest are flattened in order into one list.
        ArrayList<ChatData> list = new ArrayList<ChatData>();

        int length = arguments.length();
        for (int i = 0; i < length; i++) {
            Object opt = arguments.opt(i);
            if (opt instanceof JSONArray) {
                JSONArray array = (JSONArray) opt;
                int length2 = array.length();
                for (int j = 0; j < length2; j++) {
                    JSONObject object = array.optJSONObject(j);
                    ChatData data = new ChatData(object);
                    list.add(data);
                }
            }
        }

        return list;
    }

    /**
     * 解析联系人列表
     *
     * @param arguments
     * @return
     */
    public static ArrayList<IMPeopleData> huhuPeopleJsonToList(JSONArray arguments) {
        // Same two-level flattening as historyJsonToList, building IMPeopleData from each inner
        // object.
        ArrayList<IMPeopleData> list = new ArrayList<IMPeopleData>();

        int length = arguments.length();
        for (int i = 0; i < length; i++) {
            Object opt = arguments.opt(i);
            if (opt instanceof JSONArray) {
                JSONArray array = (JSONArray) opt;
                int length2 = array.length();
                for (int j = 0; j < length2; j++) {
                    JSONObject object = array.optJSONObject(j);
                    IMPeopleData data = new IMPeopleData(object);
                    list.add(data);
                }
            }
        }

        return list;
    }

    /**
     * 解析联系人列表状态列表
     *
     * @param arguments
     * @return
     */
    public static ArrayList<IMPeopleFace> peopleFaceJsonToList(JSONArray arguments) {
        // Same two-level flattening, building IMPeopleFace from each inner object.
        ArrayList<IMPeopleFace> list = new ArrayList<IMPeopleFace>();

        int length = arguments.length();
        for (int i = 0; i < length; i++) {
            Object opt = arguments.opt(i);
            if (opt instanceof JSONArray) {
                JSONArray array = (JSONArray) opt;
                int length2 = array.length();
                for (int j = 0; j < length2; j++) {
                    JSONObject object = array.optJSONObject(j);
                    IMPeopleFace data = new IMPeopleFace(object);
                    list.add(data);
                }
            }
        }

        return list;
    }

    /**
     * 转化收到的消息内容，只保留对方发给自己的消息
     *
     * @param argument
     * @param from_userid
     * @param to_userid
     */
    public static ArrayList<ChatData> receiveJsonToChatData(JSONArray argument, String from_userid, String to_userid) {
        // Keeps only messages sent by the peer to the local user. For example, with from_userid
        // "me" and to_userid "peer", a message with from "peer" and to "me" is kept, while one
        // with from "me" and to "peer" is dropped.
        ArrayList<ChatData> list = new ArrayList<ChatData>();
        ChatData data;
        int length = argument.length();
        for (int i = 0; i < length; i++) {
            JSONArray chatArray = argument.optJSONArray(i);
            int length1 = chatArray.length();
            for (int j = 0; j < length1; j++) {
                data = new ChatData(chatArray.optJSONObject(j));
                if (data.getFrom().equals(to_userid) && data.getTo().equals(from_userid))
                    list.add(data);
            }
        }

        return list;
    }

    /**
     * 转化收到的消息内容
     *
     * @param argument
     */
    public static ArrayList<IMPeopleData> receiveJsonToChatData(JSONArray argument) {
        // Overload with no filter, turning every inner object into an IMPeopleData.
        ArrayList<IMPeopleData> list = new ArrayList<IMPeopleData>();
        IMPeopleData data;
        int length = argument.length();
        for (int i = 0; i < length; i++) {
            JSONArray chatArray = argument.optJSONArray(i);
            int length1 = chatArray.length();
            for (int j = 0; j < length1; j++) {
                data = new IMPeopleData(chatArray.optJSONObject(j));
                list.add(data);
            }
        }

        return list;
    }

    /**
     * 格式化成需要请求头像的消息( {"type":"NICK","id_list":""} )
     *
     * @param userid
     * @return
     */
    public static JSONArray iconJsonArray(String userid) {
        // Sends id_list as a single string; the list overload below sends it as an array.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "NICK");
            jsonObject.put("id_list", userid);
            return new JSONArray("[" + jsonObject.toString() + "]");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 格式化成需要请求头像的消息( {"type":"NICK","id_list":[""]} )
     *
     * @param idList
     * @return
     */
    public static JSONArray iconJsonArray(ArrayList<String> idList) {
        // A null or empty list returns null without building any request.
        if (idList != null && idList.size() != 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "NICK");
                JSONArray array = new JSONArray();
                for (String s : idList)
                    array.put(s);
                jsonObject.put("id_list", array);
                return new JSONArray("[" + jsonObject.toString() + "]");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * 反馈已读消息( { ackid:[] } )
     *
     * @param dataList
     * @return
     */
    public static JSONArray chatReadJsonArray(ArrayList<ChatData> dataList) {
        // Ackids are collected in list order. A null or empty list returns null, and a
        // JSONException also ends in null because the catch block is empty.
        if (dataList != null && dataList.size() != 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                int size = dataList.size();
                for (int i = 0; i < size; i++)
                    array.put(dataList.get(i).getAckid());
                jsonObject.put("ackid", array);
                return new JSONArray("[" + jsonObject.toString() + "]");
            } catch (JSONException e) {

            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * 处理头像
     *
     * @param argument
     */
    public static void jsonToIcon(JSONArray argument) {
        // Each inner object supplies a photo URL and a userid, and users whose avatar is already
        // cached are skipped. The cache check and the later setIcon are not done under one lock,
        // so two entries for the same userid can both submit jobs.
        final int length = argument.length();
        for (int i = 0; i < length; i++) {
            JSONArray jsonArray = argument.optJSONArray(i);
            int length1 = jsonArray.length();
            for (int j = 0; j < length1; j++) {
                JSONObject iconJson = jsonArray.optJSONObject(j);

                final String url = iconJson.optString("photo");
                final String userid = iconJson.optString("userid");

                if (!hasIcon(userid)) {
                    sExecutorService.submit(new Runnable() {
                        public void run() {
                            Bitmap bitmap = downloadBitmap(url);
                            // 下载失败，重试3次
                            int count = 0;
                            // This gives at most four downloads in total: the first call plus
                            // three retries. A retry returns null at once, without any network
                            // request, while downloadUrl still lists the URL.
                            while (bitmap == null && count < 3) {
                                bitmap = downloadBitmap(url);
                                count++;
                            }
                            if (bitmap != null) {
                                setIcon(userid, bitmap);
                                // Failure after all attempts is silent; onIconSuccess fires only
                                // once the bitmap has been cached.
                                listener.onIconSuccess(userid);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 上传选中图片
     *
     * @param file
     */
    public static void uploadImage(final ChatData data, final File file) {
        sExecutorService.submit(new Runnable() {
            public void run() {
                // The query carries the configured host as domain and the current time in
                // milliseconds as X-Progress-ID.
                String postUrl = UPLOAD_FILTER_URL + "?&ifr=2&iframe=1&domain=" + ZbjConfig.HOST + "&X-Progress-ID=" + System.currentTimeMillis();
                // A missing file is only logged; no listener callback is made, so the caller is
                // never told.
                if (!file.exists())
                    ZbjLog.i("uploader", "file not exists");
                else {
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost post = new HttpPost(postUrl);
                    // The file is always sent as the multipart part "file" with type image/jpeg,
                    // whatever its real format.
                    FileBody fileBody = new FileBody(file, "image/jpeg");
                    MultipartEntity mpEntity = new MultipartEntity();
                    mpEntity.addPart("file", fileBody);
                    post.setEntity(mpEntity);
                    HttpResponse response;
                    try {
                        response = httpClient.execute(post);
                        int stateCode = response.getStatusLine().getStatusCode();
                        // The body is read before the status is checked, so an error status still
                        // consumes the response.
                        String end = EntityUtils.toString(response.getEntity(), "utf-8");
                        // A non-200 reply, or a reply with no matching path, gives onUploadFailed.
                        // Network exceptions are printed and also give onUploadFailed.
                        if (stateCode == HttpStatus.SC_OK) {
                            String uploadImgUrl = getUploadImgUrl(end);
                            if (uploadImgUrl != null)
                                listener.onUploadSuccess(data, uploadImgUrl);
                            else
                                listener.onUploadFailed(data);
                        } else
                            listener.onUploadFailed(data);

                    } catch (ClientProtocolException e) {
                        e.printStackTrace();
                        listener.onUploadFailed(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.onUploadFailed(data);
                    } finally {
                        // A new client is created for each upload, so its connection manager is
                        // shut down here whatever the outcome.
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            }
        });
    }


    /**
     * Unescapes "\/" to "/", then takes the last quoted string that starts with task/, four
     * digits, a dash, two digits and a slash. For example, {"image":"task\/1234-56\/a.png"} yields
     * task/1234-56/a.png, and text with no such string returns null.
     */
    public static String getUploadImgUrl(String json) {
        String result = json.replace("\\/", "/");
        Pattern mPattern = Pattern.compile("(\")(task/\\d{4}-\\d{2}/.*?)(\")");
        Matcher mMatcher = mPattern.matcher(result);
        String url = null;
        while (mMatcher.find()) {
            // 找到匹配的值并处理
            url = mMatcher.group(2);
        }
        // When the lazy match stops at an escaped quote, the captured text ends with a backslash,
        // and this strips it.
        if(url != null && url.endsWith("\\")){
            url = url.substring(0, url.length()-1);
        }
        return url;
    }

    /**
     * 根据url下载图片
     * <p/>
     * {"image":"task\/2013-08\/20130816143031109.png"}
     *
     * @param url
     * @return Bitmap
     */
    public static Bitmap downloadBitmap(String url) {
        // A URL that is already claimed returns null right away. The claim is released only on the
        // failure path below.
        if (listUrl(url)) {
            ZbjLog.d("--downloadBitmap---start:", url);
            HttpGet httpRequest = new HttpGet(url);
            HttpClient httpclient = new DefaultHttpClient();
            try {
                HttpResponse httpResponse = httpclient.execute(httpRequest);
                // A status other than 200, or an exception, falls through to the removal loop and
                // returns null. On the 200 path the decode result is returned even when it is
                // null, and the URL stays listed.
                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream is = httpEntity.getContent();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPurgeable = true;// 同时设置才会有效
                    options.inInputShareable = true;// 当系统内存不够时候图片自动被回收
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(is, null, options);
                    } finally {
                        is.close();
                    }
                    ZbjLog.d("--downloadBitmap---success:", url);
                    return bitmap;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                httpclient.getConnectionManager().shutdown();
            }

            // Releasing a failed URL lets a later call, such as a retry in jsonToIcon, claim it
            // and try the network again.
            synchronized (downloadUrl) {
                int size = downloadUrl.size();
                for (int i = 0; i < size; i++) {
                    String failurl = downloadUrl.get(i);
                    if (failurl.equals(url)) {
                        downloadUrl.remove(i);
                        break;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Accepts only text of the form [pic-task/…] ending in .png], .jpg], .jpeg] or .bmp], and the
     * extension check is case-sensitive. For example, "[pic-task/a/b.jpg]" becomes IMG_URL +
     * "task/a/b.jpg"; every "]" in the text is removed, not only the last one.
     */
    public static String checkMsgIsImage(String msg) {
        if (msg != null && msg.startsWith("[pic-task/") && (msg.endsWith(".png]") || msg.endsWith(".jpg]") || msg.endsWith(".jpeg]") || msg.endsWith(".bmp]"))) {
            return IMUtils.IMG_URL + msg.replace("[pic-", "").replace("]", "");
        } else
            return null;
    }

    /**
     * 格式化成查询用户是否在线的消息( {"action":"WATCH","id_list":[""]} )
     *
     * @param userList
     * @return
     */
    public static JSONArray queryIfOnline(ArrayList<String> userList) {
        // Unlike the other builders this one uses the key action instead of type; ids go into
        // id_list in list order.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "WATCH");
            JSONArray array = new JSONArray();
            int size = userList.size();
            for (int i = 0; i < size; i++)
                array.put(userList.get(i));
            jsonObject.put("id_list", array);
            return new JSONArray("[" + jsonObject.toString() + "]");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
