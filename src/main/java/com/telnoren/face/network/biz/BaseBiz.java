package com.telnoren.face.network.biz;

import com.telnoren.face.network.entity.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the result code and message of a face check response.
 */
public class BaseBiz {

    /** Fills entity from json and returns the parsed object, or null when json is not an object. */
    public JSONObject parseBaseParam(String json, BaseEntity entity) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            entity.setResCode(jsonObject.optString("resCode"));
            entity.setResMsg(jsonObject.optString("resMsg"));
            return jsonObject;
        } catch (JSONException | NullPointerException e) {
            entity.setResMsg("数据解析失败");
            return null;
        }
    }
}
