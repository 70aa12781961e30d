/*
 * Request type that adds no fields or methods to BaseRequest and only gives that request its own
 * class.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseRequest;

public class CategoryPublishModelInfoRequest extends BaseRequest {


}
