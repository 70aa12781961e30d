/*
 * Response of the shop detail index call. Its data is a ShopDetailIndexInfo that getData returns
 * unchanged, and the nested DataBean holds no fields.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ShopDetailInfoIndexResponse extends ZbjTinaBaseResponse {
    public ShopDetailIndexInfo data;

    public ShopDetailIndexInfo getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
