/*
 * A request type with no fields of its own beyond those of BaseRequest.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.BaseRequest;

public class SearchShopRequest extends BaseRequest {

}
