/*
 * Response whose data holds a list of ShopSkillVO entries plus an add url.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class ShopSkillResponse extends ZbjTinaBaseResponse {
    public ShopSkillData data;

    /**
     * Both fields are null unless set, so callers check them before use.
     */
    public static class ShopSkillData{
        public List<ShopSkillVO> skillList;
        public String addUrl;
    }
}
