/*
 * Response holding a list of college items, each with icon, title and url, plus one url for the
 * whole list.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class ShopCollegeResponse extends ZbjTinaBaseResponse{

    public ShopCollegeInfo data;

    public static class ShopCollegeInfo{
        public List<ShopCollegeItem> schoolItemList;
        public String schoolItemUrl;
    }
    public static class ShopCollegeItem{
        public String icon;
        public String title;
        public String url;
        /**
         * Held as a String here, while EntranceItemVO keeps originType as an Integer.
         */
        public String originType;
    }
}
