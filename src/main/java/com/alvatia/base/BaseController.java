/*
 * Builds network requests from a ZbjRequestEvent and queues them on the shared ZbjNetManager. Each
 * method resolves the URL through NetworkHelper.executeUrl and fills a ZbjRequestParams with JSON
 * or form fields taken from the event's first request object. It then wraps the params in a
 * ZbjRequestHolder with the event's UI, its first callback and its block flag, and calls
 * addRequest. Both JSON posts may pass the holder through NetworkHelper.checkEncrypt before
 * queuing; the GET and the two form variants queue it without that step.
 */
package com.alvatia.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.model.UpdateFaceRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjRequestParams;
import com.alvatia.utils.NetworkHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 简单的控制器
 */
public class BaseController {
    /**
     * Set as params.boundary only by the form request that uploads files.
     */
    protected static final String BOUNDARY = "*****";      //边界（字符隔开）

    protected static final String JSON_FORMAT = "application/json;charset=utf-8";

    private static final String TAG = BaseController.class.getSimpleName();

    /**
     * 简单的json类型的post请求
     */
    protected void doSampleJsonRequest(ZbjRequestEvent event, String url) {
        String urlReal = NetworkHelper.executeUrl(url);
        ZbjRequestParams params = new ZbjRequestParams(urlReal);
        // When event.request is null, jsonParams stays unset and no JSON body is attached. Only
        // element 0 is serialized, so any further request objects in the array are ignored.
        if (event.request != null) {
            params.jsonParams = JsonHelper.toJson(event.request[0]);
        }

        ZbjDataCallBack callBack = null;
        // Only the first callback is used. A null or empty array gives the holder a null callback.
        if (event.callBack != null && event.callBack.length > 0) {
            callBack = event.callBack[0];
        }
        ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,
                params, callBack);
        requestHolder.block = event.block;
        requestHolder.isImage = event.image;
        // Image requests skip the encryption check, so here checkEncrypt only ever receives
        // non-image holders.
        if (!requestHolder.isImage) {
            NetworkHelper.checkEncrypt(requestHolder);
        }
        ZbjNetManager.getInstance().addRequest(requestHolder);
    }

    /**
     * 简单的json类型的post请求
     *
     * @param jsonParams 传入的请求参数，json格式
     */
    protected void doSampleJsonRequest(ZbjRequestEvent event, String jsonParams, String url) {
        String urlReal = NetworkHelper.executeUrl(url);
        ZbjRequestParams params = new ZbjRequestParams(urlReal);
        // A null or empty jsonParams string leaves params.jsonParams unset rather than sending an
        // empty body.
        if (!ZbjStringUtils.isEmpty(jsonParams)) {
            params.jsonParams = jsonParams;
        }

        ZbjDataCallBack callBack = null;
        if (event.callBack != null && event.callBack.length > 0) {
            callBack = event.callBack[0];
        }
        ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,
                params, callBack);
        requestHolder.block = event.block;
        requestHolder.isImage = event.image;
        // Unlike the one-argument overload, this runs the encryption check whether or not
        // event.image is set.
        NetworkHelper.checkEncrypt(requestHolder);
        ZbjNetManager.getInstance().addRequest(requestHolder);
    }

    /**
     * 简单get请求
     */
    protected void doSampleGetRequest(ZbjRequestEvent event, String url) {
        String urlReal = NetworkHelper.executeUrl(url);
        // event.request must be non-null with at least one element here, because it is indexed
        // without a check. The serialized object is carried in jsonParams with isPost set to
        // false.
        String jsonParams = JsonHelper.toJson(event.request[0]);
        ZbjRequestParams params = new ZbjRequestParams(urlReal);
        if (!ZbjStringUtils.isEmpty(jsonParams)) {
            params.jsonParams = jsonParams;
        }
        params.isPost = false;

        ZbjDataCallBack callBack = null;
        if (event.callBack != null && event.callBack.length > 0) {
            callBack = event.callBack[0];
        }

        ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,
                params, callBack);
        requestHolder.block = event.block;
        requestHolder.isImage = event.image;
        ZbjNetManager.getInstance().addRequest(requestHolder);
    }

    /**
     * 简单的form类型post请求，可以处理空字段
     */
    protected void doSampleFormRequest(ZbjRequestEvent event, String url) {
        String urlReal = NetworkHelper.executeUrl(url);
        String jsonParams = JsonHelper.toJson(event.request[0]);
        ZbjRequestParams params = new ZbjRequestParams(urlReal);
        params.isForm = true;
        params.formParams = new HashMap<>();
        // The request object is round-tripped through JSON so that each field becomes a string
        // form value. For example, {"name":"a","tag":"","note":"null"} yields only name=a, because
        // empty values and values whose text is "null" are dropped.
        JSONObject jsonObject = JSON.parseObject(jsonParams);
        Set<String> keys = jsonObject.keySet();
        for (String key : keys) {
            //此处更新map-空字段处理
            if (!ZbjStringUtils.isEmpty(jsonObject.getString(key)) && !jsonObject.getString(key).equals("null")) {
                params.formParams.put(key, jsonObject.getString(key));
            }
        }

        ZbjDataCallBack callBack = null;
        if (event.callBack != null && event.callBack.length > 0) {
            callBack = event.callBack[0];
        }
        ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,
                params, callBack);
        requestHolder.block = event.block;
        ZbjNetManager.getInstance().addRequest(requestHolder);
    }

    /**
     * 简单的form类型文件上传请求，可以处理空字段
     *
     * @param fileMap 文件的map对象
     */
    protected void doSampleFormRequest(ZbjRequestEvent event, Map<String, File> fileMap, String url) {
        String urlReal = NetworkHelper.executeUrl(url);
        // An UpdateFaceRequest has its map cleared before serialization so its File field is not
        // written into the JSON. This changes the caller's request object.
        if (event.request[0] instanceof UpdateFaceRequest) {
            ((UpdateFaceRequest) event.request[0]).setMap(null);// 忽略File字段
        }
        String jsonParams = JsonHelper.toJson(event.request[0]);
        ZbjRequestParams params = new ZbjRequestParams(urlReal);
        params.boundary = BOUNDARY;
        params.isForm = true;
        params.formParams = new HashMap<>();
        JSONObject jsonObject = JSON.parseObject(jsonParams);
        Set<String> keys = jsonObject.keySet();
        for (String key : keys) {
            //此处更新map-空字段处理
            if (!key.equals("file") && !key.equals("files")) {
                if (!ZbjStringUtils.isEmpty(jsonObject.getString(key)) && !jsonObject.getString(key).equals("null")) {
                    params.formParams.put(key, jsonObject.getString(key));
                }
            }
        }

        // File entries go into the same map as the text fields, so a file key equal to a text key
        // replaces that text value. The raw HashMap cast is what lets File values be stored in
        // formParams.
        for (Map.Entry<String, File> fileEntry : fileMap.entrySet()) {
            ((HashMap) params.formParams).put(fileEntry.getKey(), fileEntry.getValue());

        }
        ZbjDataCallBack callBack = null;
        if (event.callBack != null && event.callBack.length > 0) {
            callBack = event.callBack[0];
        }
        ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,
                params, callBack);
        requestHolder.block = event.block;
        ZbjNetManager.getInstance().addRequest(requestHolder);
    }


}
