/*
 * Request for the category service and shop searches; categoryIds is one String, not a list.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

public class CategorySearchRequest extends BaseRequest {
    public String cityName;
    public int adminCode;
    public boolean lbs;
    public String categoryIds;
    public int page;
    /**
     * Starts at 10, so each page asks for ten results unless the caller changes it.
     */
    public int pageSize = 10;
    public boolean recommend;

}
