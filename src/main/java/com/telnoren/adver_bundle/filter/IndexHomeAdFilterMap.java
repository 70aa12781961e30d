/*
 * Maps home-page module names to the classes their JSON payload is parsed into. It is a single
 * shared instance that fills its map once in the constructor.
 */
package com.telnoren.adver_bundle.filter;

import com.telnoren.adver_bundle.model.ModuleAdverVo;
import com.telnoren.adver_bundle.model.ModuleCounselorsVo;
import com.telnoren.adver_bundle.model.ModuleNewUserVO;
import com.telnoren.adver_bundle.model.ModulePubVO;

import java.util.HashMap;

public class IndexHomeAdFilterMap {

    public static final String AD = "ad";
    public static final String NEW_USER = "buyer_home_coupon_module";//新人专享券
    public static final String PUB = "buyer_home_pub_module";// 寻标模块
    public static final String ADVISER = "home_adviser_module";// 雇主顾问前板块

    private static IndexHomeAdFilterMap instance;

    /**
     * Keys are the moduleName values from the response; there are four entries.
     */
    private HashMap<String, Class> filterMap = new HashMap<String, Class>();

    private IndexHomeAdFilterMap() {
        filterMap.put(AD, ModuleAdverVo.class);
        filterMap.put(NEW_USER, ModuleNewUserVO.class);
        filterMap.put(PUB, ModulePubVO.class);
        filterMap.put(ADVISER, ModuleCounselorsVo.class);
    }

    /**
     * The instance is created lazily on the first call and reused after that.
     */
    public static IndexHomeAdFilterMap getInstance() {
        if (instance == null) {
            instance = new IndexHomeAdFilterMap();
        }
        return instance;
    }

    /**
     * Returns null for a name that is not registered, which parseResponse takes as the signal to
     * skip that module.
     */
    public Class getModuleClass(String key) {
        return filterMap.get(key);
    }


}
