/*
 * Pairs an int type with serviceInfo and caseInfo fields. The constants are TYPE_SERVICE (0) and
 * TYPE_EXAMPLE (1), so an unset type reads as TYPE_SERVICE.
 */
package com.alvatia.bundle_basic.industry.model;

import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.bundle_shop.model.shop.CaseVoList;

import java.io.Serializable;

public class GuideContentModel implements Serializable {
    public static final int TYPE_SERVICE = 0;
    public static final int TYPE_EXAMPLE = 1;

    public int type;

    public ShopDetailService serviceInfo;
    public CaseVoList caseInfo;
}
