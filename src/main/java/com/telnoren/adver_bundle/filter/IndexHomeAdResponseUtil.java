/*
 * Parses the home-page response JSON into raw modules, then keeps only the modules whose name
 * IndexHomeAdFilterMap knows. For each kept module it parses the module's payload into the mapped
 * class and wraps the pair in a processed module. A null return means only that the top-level
 * parse failed.
 */
package com.telnoren.adver_bundle.filter;

import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.adver_bundle.model.IndexHomeAdOrigResponse;
import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;
import com.telnoren.adver_bundle.model.IndexModuleBasicVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于解析首页广告json
 */
public class IndexHomeAdResponseUtil {

    /**
     * 解析首页所有请求响应数据(筛选 剔除不支持module模块)并转换成指定数据类型
     *
     * @param json 响应json
     * @return null则表示数据解析异常
     */
    public static IndexHomeAdProfResponse parseResponse(String json) {
        IndexHomeAdOrigResponse resp = JSONHelper.jsonToObject(new String(json), IndexHomeAdOrigResponse.class);
        IndexHomeAdProfResponse result = new IndexHomeAdProfResponse();
        // The same list is stored in result.data and filled through this local reference, so each
        // add goes straight into the result.
        List list = result.data = new ArrayList<>();
        if (resp != null) {
            if (resp.data != null) {
                for (IndexHomeAdOrigResponse.IndexHomeAdverOrigModule module : resp.data) {
                    Class clazz = IndexHomeAdFilterMap.getInstance().getModuleClass(module.moduleName);
                    // Unknown module names are dropped without an error: with modules "ad", "x"
                    // and "home_adviser_module", only two entries are kept.
                    if (clazz == null) {
                        continue;
                    }
                    // The cast assumes each mapped class extends IndexModuleBasicVo; if a payload
                    // fails to parse, the processed module carries a null data value.
                    IndexModuleBasicVo data = (IndexModuleBasicVo) JSONHelper.jsonToObject(module.data, clazz);
                    IndexHomeAdProfResponse.IndexHomeAdverProfModule profModule = new IndexHomeAdProfResponse.IndexHomeAdverProfModule(module, data);
                    list.add(profModule);
                }
            }
            // A response whose data is null still returns a result, with an empty module list.
            return result;
        } else {
            return null;
        }
    }

}
