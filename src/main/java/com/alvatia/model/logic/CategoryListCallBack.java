/*
 * Handles the category-list reply. On status 0 it parses the raw JSON text again into service
 * items, categories and draw-custom entries, stores them in the CategoryCache singleton, and only
 * then forwards the call to the caller's callback. CategoryLogic.doGetCategoryList creates it, and
 * it calls back into CategoryLogic.updateJsonToObj once per category, so the cache is filled
 * before the caller is notified.
 */
package com.alvatia.model.logic;

import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.DrawCustom;
import com.alvatia.client.model.release.ServiceItem;
import com.alvatia.client.net.category.CategoryResponse;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryListCallBack extends ZbjDataCallBack<CategoryResponse> {
    final CategoryLogic categoryLogic;
    final ZbjDataCallBack uiCallBack;

    CategoryListCallBack(CategoryLogic categoryLogic, ZbjDataCallBack callBack) {
        this.categoryLogic = categoryLogic;
        this.uiCallBack = callBack;
    }

    @Override
    public void onComplete(int statu, CategoryResponse response, String result) {
        // Only status 0 touches the cache; any other status goes straight to forwarding.
        if (statu == 0) {
            JSONObject allJsonObj;
            try {
                allJsonObj = new JSONObject(result);
                // Service items are stored first. If the later "data" parsing throws, the new
                // service list stays cached while the category and draw-custom lists keep their
                // earlier values.
                if (allJsonObj.has("service")) {
                    JSONObject jsonObj = allJsonObj.getJSONObject("service");
                    JSONArray data = jsonObj.getJSONArray("item");
                    ArrayList<ServiceItem> serviceList = new ArrayList<ServiceItem>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = (JSONObject) data.opt(i);
                        ServiceItem item = new ServiceItem();
                        item.setImgurl(obj.getString("imgurl"));
                        item.setTitle(obj.getString("title"));
                        item.setType(obj.getString("type"));
                        serviceList.add(item);

                    }
                    CategoryCache.getInstance().setServiceItemList(serviceList);

                }

                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("data")) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    ArrayList<Category> list = new ArrayList<Category>();
                    // One shared list collects draw-custom entries from every category.
                    // updateJsonToObj appends to it, and it is cached next to the categories.
                    ArrayList<DrawCustom> drawCustoms = new ArrayList<DrawCustom>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject json = (JSONObject) data.opt(i);
                        list.add(categoryLogic.updateJsonToObj(json, drawCustoms));
                    }
                    CategoryCache.getInstance().setCategoryList(list);
                    CategoryCache.getInstance().setDrawCustomList(drawCustoms);

                }

            } catch (JSONException e) {

            }
        }

        // Reached on every status and also after a caught parse error, so the caller cannot assume
        // the cache was refreshed.
        if (uiCallBack != null) {
            uiCallBack.onComplete(statu, response, result);
        }
    }

}
