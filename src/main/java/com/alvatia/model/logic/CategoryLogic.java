/*
 * Builds and sends the category requests of this package and turns one category JSON object into a
 * Category model. Each request method creates a request and hands a ZbjRequestEvent to the
 * NewCategoryController singleton; the shared field ui goes into every event. Most methods first
 * wrap the caller's callback in a package callback that fills CategoryCache. updateJsonToObj is
 * called from CategoryListCallBack for each category and, through privateCustomized, adds
 * draw-custom entries to a list the caller owns.
 */
package com.alvatia.model.logic;

import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.CategoryThird;
import com.alvatia.client.model.release.DrawCustom;
import com.alvatia.bundle_basic.order.model.DrawCustomItem;
import com.alvatia.client.model.release.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.client.net.category.CategoryDemandDetailRequset;
import com.alvatia.client.net.category.CategoryDemandDetailResponse;
import com.alvatia.client.net.category.CategoryPublishModelInfoRequest;
import com.alvatia.client.net.category.CategoryPublishModelInfoResponse;
import com.alvatia.client.net.category.CategoryResponse;
import com.alvatia.client.net.category.ChildCategoryDemandRequset;
import com.alvatia.client.net.category.ChildCategoryDemandResponse;
import com.alvatia.client.net.category.DemandSummitRequest;
import com.alvatia.client.net.category.DemandSummitResponse;
import com.alvatia.client.net.category.RootCategoryDemandRequset;
import com.alvatia.client.net.category.RootCategoryDemandResponse;
import com.alvatia.client.net.category.RootCategoryRequset;
import com.alvatia.client.net.demandcategory.DemandCategoryRequset;
import com.alvatia.client.net.demandcategory.DemandCategoryResponse;
import com.alvatia.client.net.user.CatagoryRequest;
import com.alvatia.log.Log;
import com.alvatia.model.controller.NewCategoryController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryLogic {

    /**
     * Request callback placed in every ZbjRequestEvent built here; the constructor sets it once
     * and nothing changes it afterwards.
     */
    private ZbjRequestCallBack ui;

    public CategoryLogic(ZbjRequestCallBack ZbjRequestCallBack) {
        this.ui = ZbjRequestCallBack;
    }

    /**
     * Appends one DrawCustom per element of the "listitem" array to the caller's list. Each
     * carries its service id and, when "styleitem" is present, its style items in array order. A
     * missing key or a wrong-typed element throws JSONException, which is caught here. Entries
     * already appended stay in the list, the rest are skipped, and the caller carries on with its
     * own parsing.
     */
    private void privateCustomized(JSONObject jsonCate, ArrayList<DrawCustom> drawCustoms) {
        try {
            // "listitem" is required; if it is absent, nothing is appended at all.
            JSONArray ddJson = jsonCate.getJSONArray("listitem");
            for (int m = 0; m < ddJson.length(); m++) {
                JSONObject obj = ddJson.getJSONObject(m);
                DrawCustom dc = new DrawCustom();
                dc.setServiceid(obj.getString("serviceid"));
                // Without "styleitem", setStyleitem is not called for that entry.
                if (obj.has("styleitem")) {
                    JSONArray ddJson2 = obj.getJSONArray("styleitem");
                    List<DrawCustomItem> list = new ArrayList<DrawCustomItem>();
                    for (int k = 0; k < ddJson2.length(); k++) {
                        DrawCustomItem dci = new DrawCustomItem();
                        JSONObject obj2 = ddJson2.getJSONObject(k);
                        dci.setImgurl(obj2.getString("imgurl"));
                        dci.setName(obj2.getString("name"));
                        list.add(dci);
                    }
                    dc.setStyleitem(list);
                }
                drawCustoms.add(dc);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

    }

    /**
     * Maps one category object to a Category. Required keys are read with getString or
     * getJSONObject, which throw JSONException when absent. The catch at the end then returns the
     * Category filled only up to the failing key; the result is never null. The nested "category"
     * object chooses the shape. An empty object gives isCategory 0. With an inner "category"
     * array, one option map per third-level entry goes into mList. Otherwise a single option map
     * goes into map.
     */
    final Category updateJsonToObj(JSONObject jsonObj, ArrayList<DrawCustom> drawCustoms) {
        Category category = new Category();
        try {
            // Reads run in this order, so a missing "content" still leaves v_categoryid set on the
            // returned object.
            category.setV_categoryid(jsonObj.getString("v_categoryid"));
            category.setContent(jsonObj.getString("content"));
            category.setAmount(jsonObj.getString("amount"));
            category.setIcon(jsonObj.getString("icon"));
            // The three allot flags are read as text and converted by StringUtils.parseInt before
            // being stored as ints.
            category.setIs_allot_job(StringUtils.parseInt(jsonObj.getString("is_allot_job")));
            category.setIs_allot_many(StringUtils.parseInt(jsonObj.getString("is_allot_many")));
            category.setIs_allot_one(StringUtils.parseInt(jsonObj.getString("is_allot_one")));
            JSONObject jsonCate = jsonObj.getJSONObject("category");
            // An empty object here means the category has no option form, so none of the parsing
            // below runs and isCategory becomes 0.
            if (jsonCate.length() != 0) {
                category.setIsCategory(1);
                // 有三级分类
                if (jsonCate.has("category")) {
                    // mList and mThirdList grow in step. Index j in both refers to the j-th
                    // element of the "category" array, so a third-level title can be paired with
                    // its option map by position.
                    List<Map<Integer, Option>> mList = new ArrayList<Map<Integer, Option>>();
                    List<CategoryThird> mThirdList = new ArrayList<CategoryThird>();
                    JSONArray jsonArray = jsonCate.getJSONArray("category");
                    // Entries are processed in array order. If an entry's option parsing throws,
                    // entries that finished their title reads are already in mThirdList, but
                    // setmList never runs because it follows the loop.
                    for (int j = 0; j < jsonArray.length(); j++) {
                        // A fresh map for each third-level entry, keyed by the option's index k in
                        // that entry's "option" array.
                        Map<Integer, Option> map = new HashMap<Integer, Option>();
                        JSONObject subO = (JSONObject) jsonArray.get(j);
                        CategoryThird categoryThird = new CategoryThird();
                        categoryThird.setTitleName(subO.getString("name"));
                        // titletip is optional on each third-level entry. "name", "contenttip" and
                        // "option" are required, and a missing one aborts the whole category.
                        if (subO.has("titletip")) {
                            categoryThird.setThireName(subO.getString("titletip"));
                        }
                        categoryThird.setThireContent(subO.getString("contenttip"));
                        mThirdList.add(categoryThird);
                        // The same list object is set on every pass, so the Category holds all
                        // entries added so far.
                        category.setmThirdList(mThirdList);
                        // titletip is read here with the same has check used just above. These
                        // category-level fields end up holding the last entry's values, or for
                        // titletip the last value present.
                        if (subO.has("titletip")) {
                            category.setThireName(subO.getString("titletip"));
                        }
                        category.setThireContent(subO.getString("contenttip"));
                        // The per-entry "option" array is required here, whereas the two-level
                        // path below tolerates its absence.
                        JSONArray jsonArrayO = subO.getJSONArray("option");
                        // Overwritten for each entry, so after the loop it holds only the last
                        // third-level entry's option count; entries with 3 and then 5 options
                        // leave 5.
                        category.setOptions(jsonArrayO.length());
                        for (int k = 0; k < jsonArrayO.length(); k++) {
                            Option op = new Option();
                            JSONObject jsonOption = (JSONObject) jsonArrayO.get(k);
                            op.setOptName(jsonOption.getString("name"));
                            op.setType(jsonOption.getString("type"));
                            op.setRequired(jsonOption.getString("required"));
                            // The type is stored as text above and read again as an int here to
                            // pick the branch. A type outside 1 to 6 matches no case, so that
                            // option is never put in the map and its index is skipped. For
                            // example, types 1, 9, 2 give keys 0 and 2 while the option count is
                            // 3.
                            switch (jsonOption.getInt("type")) {
                                // Types 1 and 3 need only "key"; type 2 also needs "input".
                                case 1:
                                    op.setOptKey(jsonOption.getString("key"));
                                    map.put(k, op);
                                    break;
                                case 2:
                                    op.setOptKey(jsonOption.getString("key"));
                                    op.setIntput(jsonOption.getString("input"));
                                    map.put(k, op);
                                    break;
                                case 3:
                                    op.setOptKey(jsonOption.getString("key"));
                                    map.put(k, op);
                                    break;
                                // Type 4 requires "key", "maxselect" and "defaultselect".
                                // "itemspath" and "items" are optional, and without "items"
                                // setItemsList is not called. Each item needs "value" and "title";
                                // "image" and "desc" are optional.
                                case 4:
                                    List<OptionItem> mItemsList = new ArrayList<OptionItem>();
                                    op.setOptKey(jsonOption.getString("key"));
                                    op.setMaxselect(jsonOption.getString("maxselect"));
                                    op.setDefaultselect(jsonOption.getString("defaultselect"));
                                    if (jsonOption.has("itemspath")) {
                                        op.setItemspath(jsonOption.getString("itemspath"));
                                    }
                                    if (jsonOption.has("items")) {
                                        JSONArray jsonArrayItems = jsonOption.getJSONArray("items");
                                        for (int m = 0; m < jsonArrayItems.length(); m++) {
                                            OptionItem oi = new OptionItem();
                                            JSONObject jsonOptionItem = jsonArrayItems.getJSONObject(m);
                                            // Items keep their array order. An item missing
                                            // "value" or "title" throws and aborts the whole
                                            // category, not just this option.
                                            oi.setValue(jsonOptionItem.getString("value"));
                                            if (jsonOptionItem.has("image")) {
                                                oi.setImage(jsonOptionItem.getString("image"));
                                            }
                                            oi.setTitle(jsonOptionItem.getString("title"));
                                            if (jsonOptionItem.has("desc")) {
                                                oi.setDesc(jsonOptionItem.getString("desc"));
                                            }
                                            mItemsList.add(oi);
                                        }
                                        op.setItemsList(mItemsList);
                                    }
                                    map.put(k, op);
                                    break;
                                // Type 5 carries no key. It requires the "compare", "invitebid"
                                // and "piecework" objects, each with "enable". Missing piecework
                                // fields fall back to unit price "1", price change "0", minimum
                                // unit count "1" and a fixed unit name.
                                case 5:
                                    op.setCompareAble(jsonOption.getJSONObject("compare").getString("enable"));
                                    op.setInvitebid(jsonOption.getJSONObject("invitebid").getString("enable"));
                                    JSONObject optionInJsonObject = jsonOption.getJSONObject("piecework");
                                    op.setPiecework(optionInJsonObject.getString("enable"));
                                    // Fallback example: a piecework object with only "enable" and
                                    // "unitname":"x" keeps unit name "x" and gets unit price "1",
                                    // price change "0" and minimum "1".
                                    if (optionInJsonObject.has("unitprice")) {
                                        op.setUnitprice(optionInJsonObject.getString("unitprice"));
                                    } else {
                                        op.setUnitprice("1");
                                    }
                                    if (optionInJsonObject.has("unitname")) {
                                        op.setUnitname(optionInJsonObject.getString("unitname"));
                                    } else {
                                        op.setUnitname("份");
                                    }
                                    if (optionInJsonObject.has("unitpricechange")) {
                                        op.setUnitpricechange(optionInJsonObject.getString("unitpricechange"));
                                    } else {
                                        op.setUnitpricechange("0");
                                    }
                                    if (optionInJsonObject.has("minunitnum")) {
                                        op.setMinunitnum(optionInJsonObject.getString("minunitnum"));
                                    } else {
                                        op.setMinunitnum("1");
                                    }
                                    map.put(k, op);
                                    break;
                                // Type 6 reads the same fields as type 4, in the same way.
                                case 6:
                                    List<OptionItem> mItemsList2 = new ArrayList<OptionItem>();
                                    op.setOptKey(jsonOption.getString("key"));
                                    op.setMaxselect(jsonOption.getString("maxselect"));
                                    op.setDefaultselect(jsonOption.getString("defaultselect"));
                                    if (jsonOption.has("itemspath")) {
                                        op.setItemspath(jsonOption.getString("itemspath"));
                                    }
                                    if (jsonOption.has("items")) {
                                        JSONArray jsonArrayItems = jsonOption.getJSONArray("items");
                                        for (int m = 0; m < jsonArrayItems.length(); m++) {
                                            OptionItem oi = new OptionItem();
                                            JSONObject jsonOptionItem = jsonArrayItems.getJSONObject(m);
                                            oi.setValue(jsonOptionItem.getString("value"));
                                            if (jsonOptionItem.has("image")) {
                                                oi.setImage(jsonOptionItem.getString("image"));
                                            }
                                            oi.setTitle(jsonOptionItem.getString("title"));
                                            if (jsonOptionItem.has("desc")) {
                                                oi.setDesc(jsonOptionItem.getString("desc"));
                                            }
                                            mItemsList2.add(oi);
                                        }
                                        op.setItemsList(mItemsList2);
                                    }
                                    map.put(k, op);
                                    break;
                            }
                        }
                        // Added even when no option matched a case, so on success mList holds one
                        // map per third-level entry.
                        mList.add(map);
                    }
                    category.setmList(mList);
                } else {
                    // Draw-custom entries are collected only on this two-level path, and only when
                    // the name contains the fixed text. "name" is required, so a missing one
                    // throws here and aborts the rest of this category.
                    if (jsonCate.getString("name").contains("个性头像")) {
                        privateCustomized(jsonCate, drawCustoms);
                    }

                    // Unlike the third-level path, titletip, contenttip and option are all
                    // optional here. Without "option" the map stays empty and setOptions is not
                    // called.
                    Map<Integer, Option> map = new HashMap<Integer, Option>();
                    // The category-level titleName comes from the nested object's name, not from
                    // the outer JSON.
                    category.setTitleName(jsonCate.getString("name"));
                    if (jsonCate.has("titletip")) {
                        category.setThireName(jsonCate.getString("titletip"));
                    }
                    if (jsonCate.has("contenttip")) {
                        category.setThireContent(jsonCate.getString("contenttip"));
                    }
                    // Each option below follows the same per-type rules as the third-level loop
                    // above, keyed by its index in this array.
                    if (jsonCate.has("option")) {
                        JSONArray jsonArray = jsonCate.getJSONArray("option");
                        // The stored count includes options whose type matched no case, so it can
                        // exceed the map's size.
                        int is = jsonArray.length();
                        category.setOptions(is);
                        for (int k = 0; k < jsonArray.length(); k++) {
                            Option op = new Option();
                            JSONObject jsonOption = (JSONObject) jsonArray.get(k);
                            op.setOptName(jsonOption.getString("name"));
                            op.setType(jsonOption.getString("type"));
                            op.setRequired(jsonOption.getString("required"));
                            switch (jsonOption.getInt("type")) {
                                case 1:
                                    op.setOptKey(jsonOption.getString("key"));
                                    map.put(k, op);
                                    break;
                                case 2:
                                    op.setOptKey(jsonOption.getString("key"));
                                    op.setIntput(jsonOption.getString("input"));
                                    map.put(k, op);
                                    break;
                                case 3:
                                    op.setOptKey(jsonOption.getString("key"));
                                    map.put(k, op);
                                    break;
                                case 4:
                                    List<OptionItem> mItemsList = new ArrayList<OptionItem>();
                                    op.setOptKey(jsonOption.getString("key"));
                                    op.setMaxselect(jsonOption.getString("maxselect"));
                                    op.setDefaultselect(jsonOption.getString("defaultselect"));
                                    if (jsonOption.has("itemspath")) {
                                        op.setItemspath(jsonOption.getString("itemspath"));
                                    }
                                    if (jsonOption.has("items")) {
                                        JSONArray jsonArrayItems = jsonOption.getJSONArray("items");
                                        for (int m = 0; m < jsonArrayItems.length(); m++) {
                                            OptionItem oi = new OptionItem();
                                            JSONObject jsonOptionItem = jsonArrayItems.getJSONObject(m);
                                            oi.setValue(jsonOptionItem.getString("value"));
                                            if (jsonOptionItem.has("image")) {
                                                oi.setImage(jsonOptionItem.getString("image"));
                                            }
                                            oi.setTitle(jsonOptionItem.getString("title"));
                                            if (jsonOptionItem.has("desc")) {
                                                oi.setDesc(jsonOptionItem.getString("desc"));
                                            }
                                            mItemsList.add(oi);
                                        }
                                        op.setItemsList(mItemsList);
                                    }
                                    map.put(k, op);
                                    break;
                                case 5:
                                    op.setCompareAble(jsonOption.getJSONObject("compare").getString("enable"));
                                    op.setInvitebid(jsonOption.getJSONObject("invitebid").getString("enable"));
                                    JSONObject optionInJsonObject = jsonOption.getJSONObject("piecework");
                                    op.setPiecework(optionInJsonObject.getString("enable"));
                                    if (optionInJsonObject.has("unitprice")) {
                                        op.setUnitprice(optionInJsonObject.getString("unitprice"));
                                    } else {
                                        op.setUnitprice("1");
                                    }
                                    if (optionInJsonObject.has("unitname")) {
                                        op.setUnitname(optionInJsonObject.getString("unitname"));
                                    } else {
                                        op.setUnitname("份");
                                    }
                                    if (optionInJsonObject.has("unitpricechange")) {
                                        op.setUnitpricechange(optionInJsonObject.getString("unitpricechange"));
                                    } else {
                                        op.setUnitpricechange("0");
                                    }
                                    if (optionInJsonObject.has("minunitnum")) {
                                        op.setMinunitnum(optionInJsonObject.getString("minunitnum"));
                                    } else {
                                        op.setMinunitnum("1");
                                    }
                                    map.put(k, op);
                                    break;
                                case 6:
                                    List<OptionItem> mItemsList2 = new ArrayList<OptionItem>();
                                    op.setOptKey(jsonOption.getString("key"));
                                    op.setMaxselect(jsonOption.getString("maxselect"));
                                    op.setDefaultselect(jsonOption.getString("defaultselect"));
                                    if (jsonOption.has("itemspath")) {
                                        op.setItemspath(jsonOption.getString("itemspath"));
                                    }
                                    if (jsonOption.has("items")) {
                                        JSONArray jsonArrayItems = jsonOption.getJSONArray("items");
                                        for (int m = 0; m < jsonArrayItems.length(); m++) {
                                            OptionItem oi = new OptionItem();
                                            JSONObject jsonOptionItem = jsonArrayItems.getJSONObject(m);
                                            oi.setValue(jsonOptionItem.getString("value"));
                                            if (jsonOptionItem.has("image")) {
                                                oi.setImage(jsonOptionItem.getString("image"));
                                            }
                                            oi.setTitle(jsonOptionItem.getString("title"));
                                            if (jsonOptionItem.has("desc")) {
                                                oi.setDesc(jsonOptionItem.getString("desc"));
                                            }
                                            mItemsList2.add(oi);
                                        }
                                        op.setItemsList(mItemsList2);
                                    }
                                    map.put(k, op);
                                    break;
                            }
                        }
                    }
                    Log.e("123", "123");
                    // Reached only when nothing above threw, so after a JSONException the Category
                    // has no map set.
                    category.setMap(map);
                    Log.e("456", "456");
                }
            } else {
                // Reached only when the "category" object exists and is empty. A missing
                // "category" throws instead and leaves isCategory unset.
                category.setIsCategory(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return category;

    }

    /**
     * Requests all demand categories with version "2.0". The caller's callback goes straight into
     * the event, so nothing is cached here.
     */
    public void doGetAllDemandCateroty(ZbjDataCallBack<DemandCategoryResponse> callBack, boolean showDialog) {
        DemandCategoryRequset requset = new DemandCategoryRequset();
        requset.setVersion("2.0");
        // Every method here passes the same ui, so all these requests report through the one
        // callback given to the constructor; showDialog is passed through unchanged.
        NewCategoryController.getInstance().doGetAllDemandCateroty(new ZbjRequestEvent(ui, requset, callBack, showDialog));
    }

    /** 根据Id获取种类信息 */
    public void doGetCategoryInfoById(String categoryId, ZbjDataCallBack<CategoryPublishModelInfoResponse> callBack, boolean showDialog) {
        // Like the call above, this uses no wrapping callback. The id travels as a separate
        // controller argument rather than on the request object.
        CategoryPublishModelInfoRequest request = new CategoryPublishModelInfoRequest();
        NewCategoryController.getInstance().doGetCategoryInfoById(new ZbjRequestEvent(ui, request, callBack, showDialog), categoryId);
    }

    /**
     * The field list "pub,service" is set on the request. CategoryListCallBack then reads the
     * "service" and "data" keys of the reply into CategoryCache before calling the caller's
     * callback.
     */
    public void doGetCategoryList(final ZbjDataCallBack<CategoryResponse> callBack, boolean showDialog) {
        CatagoryRequest request = new CatagoryRequest();
        request.setField("pub,service");
        CategoryListCallBack callBack2 = new CategoryListCallBack(this, callBack);
        NewCategoryController.getInstance().doGetCategoryList(new ZbjRequestEvent(ui, request, callBack2, showDialog));
    }

    /*
     * 得到儿子目录
     */
    public void doGetChildCategoryDemand(List<Integer> idList, boolean isThird, ZbjDataCallBack<ChildCategoryDemandResponse> callBack, boolean showDialog) {
        // isThird is not sent. It only tells ChildCategoryDemandCallBack whether to cache the
        // children as third-level (level 2) or second-level (level 1) entries.
        ChildCategoryDemandRequset requset = new ChildCategoryDemandRequset();
        requset.setParentIds(idList);
        ChildCategoryDemandCallBack callBack2 = new ChildCategoryDemandCallBack(this, isThird, callBack);
        NewCategoryController.getInstance().doGetChildCategoryDemand(new ZbjRequestEvent(ui, requset, callBack2, showDialog));
    }

    public void doGetChildrenServerCategory(ZbjDataCallBack<DemandCategoryResponse> callBack, boolean showDialog) {
        // Uses a root-category request. ChildrenServerCategoryCallBack parses the reply from its
        // raw text and passes null as the typed response to the caller.
        RootCategoryRequset requset = new RootCategoryRequset();
        ChildrenServerCategoryCallBack callBack2 = new ChildrenServerCategoryCallBack(this, callBack);
        NewCategoryController.getInstance().doGetChildrenServerCategory(new ZbjRequestEvent(ui, requset, callBack2, showDialog));
    }

    public void doGetDemandDetail(String categroyPubId, ZbjDataCallBack<CategoryDemandDetailResponse> callBack, boolean showDialog) {
        // The detail callback only forwards, so this reply is not cached.
        CategoryDemandDetailRequset requset = new CategoryDemandDetailRequset();
        requset.setCategoryPubId(categroyPubId);
        CategoryDemandDetailCallBack callBack2 = new CategoryDemandDetailCallBack(this, callBack);
        NewCategoryController.getInstance().doGetCategoryDemandDetail(new ZbjRequestEvent(ui, requset, callBack2, showDialog));
    }

    public void doGetRootCategoryDemand(ZbjDataCallBack<RootCategoryDemandResponse> callBack, boolean showDialog) {
        // On success, the reply's list is stored as the root demand categories in CategoryCache
        // before the caller hears of it.
        RootCategoryDemandRequset requset = new RootCategoryDemandRequset();
        RootCategoryDemandCallBack callBack2 = new RootCategoryDemandCallBack(this, callBack);
        NewCategoryController.getInstance().doGetRootCategoryDemand(new ZbjRequestEvent(ui, requset, callBack2, showDialog));
    }

    public void doPostSummitData(DemandSummitRequest requset, ZbjDataCallBack<DemandSummitResponse> callBack, boolean showDialog) {
        // The caller builds the request and it is sent unchanged; the wrapping callback forwards
        // the reply without caching.
        DemandSummitCallBack callBack2 = new DemandSummitCallBack(this, callBack);
        NewCategoryController.getInstance().doPostCategoryDemandSummit(new ZbjRequestEvent(ui, requset, callBack2, showDialog));
    }

}
