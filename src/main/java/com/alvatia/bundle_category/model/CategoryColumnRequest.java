/*
 * Request that carries only a column id; CategoryColumnLogic reuses it for column, case-attribute
 * and advert calls.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.BaseRequest;

public class CategoryColumnRequest extends BaseRequest{
    public long columnId;
}
