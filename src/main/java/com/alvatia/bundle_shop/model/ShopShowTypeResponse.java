/*
 * Response for a shop's show type: data wraps a single int layoutType, read as
 * getData().getLayoutType(); data is a reference, so it is null until set.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ShopShowTypeResponse extends ZbjTinaBaseResponse {
    public ShopShowTypeResponse.ShowType data;

    public ShopShowTypeResponse.ShowType getData() {
        return data;
    }

    public static class ShowType implements Serializable {
        public int layoutType;

        public int getLayoutType() {
            return layoutType;
        }
    }
}
