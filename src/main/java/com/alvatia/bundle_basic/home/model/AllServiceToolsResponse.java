/*
 * Response shape: data is a list of titled rows, each with a rownum and a list of ads that carry
 * content, an image URL and an image target type and value.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class AllServiceToolsResponse extends ZbjTinaBaseResponse {

    public List<ServiceToolsItem> data;

    public static class ServiceToolsItem {
        public List<ServiceToolsItemInfo> ads;
        public int rownum;
        public String title;
    }



    public static class ServiceToolsItemInfo {
        public String content;
        public int imgTargetType;
        public String imgTargetValue;
        public String imgUrl;
    }
}
