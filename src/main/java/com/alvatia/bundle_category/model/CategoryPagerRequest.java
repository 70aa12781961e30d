/*
 * Request for doGetCategoryPager; the String pagerId is also part of that method's cache key.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

public class CategoryPagerRequest extends BaseRequest {

    public String pagerId;
    public int adminCode;
    public String cityName;

}
