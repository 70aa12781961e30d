/*
 * Describes a shop entry: a picture url, a name, a long id, an int platform code and a list of
 * mobiles strings. Only platform has a getter.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class ServiceIntroduceShopItemVo implements Serializable {
    public String imgUrl;
    public String shopName;
    public long shopId;
    public int platform;
    public List<String> mobiles;

    public int getPlatform() {
        return platform;
    }
}
