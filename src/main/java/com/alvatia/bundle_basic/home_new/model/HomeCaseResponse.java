/*
 * Response holding one HomeCase with a name, a description and a list of HomeCaseItem entries.
 * Each entry carries a picture URL, a price, a title and a type id and name, all as public
 * strings.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class HomeCaseResponse extends ZbjTinaBaseResponse {
    public HomeCase data;

    public static class HomeCase {
        public String description;
        public String name;
        public List<HomeCaseItem> homeCaseItem;
    }

    public static class HomeCaseItem {
        public String picUrl;
        public String price;
        public String title;
        public String typeId;
        public String typeName;
    }
}
