/*
 * Request that adds a single public serviceUserId field to BaseRequest.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.base.BaseRequest;

public class ShopHomeInScreenRequest extends BaseRequest {
        public String serviceUserId;
     // 商家userId
}
