/*
 * Request for doGetHotSale: paging, a tab number and a column id.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

public class CategorySalePageRequest extends BaseRequest{
    public int page;
    public int pageSize;
    public int tab;
    public long columnId;
}
