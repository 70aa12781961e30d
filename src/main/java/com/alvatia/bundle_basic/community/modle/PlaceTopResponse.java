/*
 * Response holding one Top item whose picture, tag, title, price and oneWord are all plain
 * strings.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class PlaceTopResponse extends ZbjTinaBaseResponse {

    public Top data;

    public static class Top {
        public String picture;
        public String tag;
        public String title;
        public String price;
        public String oneWord;
    }
}
