/*
 * Builds the face-picture storage URLs from Config and turns their JSON answers into QiniuEntity.
 * Each parse method lets parseBaseParam fill resCode and resMsg. It sets success only when resCode
 * is "1", copies the message into des, and then reads its fields from the data object when that is
 * present.
 */
package com.telnoren.face.network.biz;

import android.net.Uri;

import com.telnoren.face.config.Config;
import com.telnoren.face.network.entity.QiniuEntity;

import org.json.JSONObject;

/**
 * Qiniu upload token and download URL of the face pictures.
 */
public class QiniuBiz extends BaseBiz {

    public String getTokenKeyUrl() {
        return Config.getURL_QINIU_TOKEN();
    }

    public String getDLUrl(String key) {
        // The key is URL-encoded, so a key a/b c goes into the query as a%2Fb%20c.
        return Config.getURL_QINIU_DLURL() + "?key=" + Uri.encode(key);
    }

    public QiniuEntity parseTokenKeyParam(String json) {
        QiniuEntity entity = new QiniuEntity();
        JSONObject jsonObject = parseBaseParam(json, entity);
        // Unparsable JSON leaves resCode null, so success is false and des holds the parse-failure
        // message.
        entity.setSuccess("1".equals(entity.getResCode()));
        entity.setDes(entity.getResMsg());
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                // The null fallback leaves key and token null, rather than empty, when data lacks
                // them.
                entity.setKey(data.optString("key", null));
                entity.setToken(data.optString("token", null));
            }
        }
        return entity;
    }

    public QiniuEntity parseDLUrlParam(String json) {
        QiniuEntity entity = new QiniuEntity();
        JSONObject jsonObject = parseBaseParam(json, entity);
        entity.setSuccess("1".equals(entity.getResCode()));
        entity.setDes(entity.getResMsg());
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                entity.setDlUrl(data.optString("dlUrl", null));
            }
        }
        return entity;
    }
}
