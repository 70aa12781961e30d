/*
 * Response holding one titled helper block with an all-link and its title, plus a list of tag
 * items.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class HelperDataResponse extends ZbjTinaBaseResponse {
    public HelperData data;

    public static class HelperData {
        public String title;
        public String subTitle;
        public String allUrl;
        public String allTitle;
        public List<HelperDataItem> tagList;
    }

    /**
     * One tag entry. tagNum is a primitive int, so it is 0 unless set.
     */
    public static class HelperDataItem {
        public String icon;
        public int tagNum;
        public String title;
        public String url;
    }
}
