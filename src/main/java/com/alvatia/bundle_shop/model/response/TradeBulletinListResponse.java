/*
 * Response holding a Data wrapper whose items list carries TradeBulletinItemInfo entries from
 * another bundle; callers go through getData().getItems(), and both data and items can be null.
 */
package com.alvatia.bundle_shop.model.response;

import com.alvatia.bundle_basic.user.viewhistory.model.TradeBulletinItemInfo;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class TradeBulletinListResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<TradeBulletinItemInfo> items;

        public List<TradeBulletinItemInfo> getItems() {
            return items;
        }
    }
}
