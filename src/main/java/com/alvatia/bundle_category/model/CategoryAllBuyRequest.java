/*
 * Request for doGetAllBuyList: a column id plus page and size values.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

public class CategoryAllBuyRequest extends BaseRequest {
    public long columnId;
    public int page;
    public int size;
}
