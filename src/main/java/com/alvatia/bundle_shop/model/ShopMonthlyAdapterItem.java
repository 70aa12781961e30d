/*
 * List entry whose type holds one of the two TYPE_ codes and whose service carries a
 * TalentServiceVO. An unset type is 0, which is TYPE_PUB_DEMAND.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_search_tab.model.TalentServiceVO;

import java.io.Serializable;

public class ShopMonthlyAdapterItem implements Serializable {

    public static final int TYPE_PUB_DEMAND = 0;
    public static final int TYPE_MONTHLY = 1;

    public int type;
    public TalentServiceVO service;

}
