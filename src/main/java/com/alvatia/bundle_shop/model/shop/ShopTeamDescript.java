/*
 * Wraps one list of ShopTeamListItem entries, which is null until set.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;
import java.util.List;

public class ShopTeamDescript implements Serializable {
    public List<ShopTeamListItem> shopTeamList;

    public List<ShopTeamListItem> getShopTeamList() {
        return shopTeamList;
    }
}
