package com.alvatia.model.logic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the category forest (each category with its children) from the raw answer: its "data"
 * array, or the answer itself when it is an array. Anything unreadable gives an empty list.
 */
public final class ChildrenServerCategoryParser {

    private ChildrenServerCategoryParser() {
    }

    public static List<ChildrenServerCategory> parse(String result) {
        List<ChildrenServerCategory> list = new ArrayList<ChildrenServerCategory>();
        if (result == null || result.trim().length() == 0) {
            return list;
        }
        try {
            Object json = JSON.parse(result);
            JSONArray array = null;
            if (json instanceof JSONArray) {
                array = (JSONArray) json;
            } else if (json instanceof JSONObject) {
                array = ((JSONObject) json).getJSONArray("data");
            }
            if (array != null) {
                list.addAll(array.toJavaList(ChildrenServerCategory.class));
            }
        } catch (RuntimeException e) {
            // not a category answer
        }
        return list;
    }
}
