/*
 * Empty subclass of BaseRequest, with no fields or annotation of its own.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.BaseRequest;

public class GetUserRecommendCategoryRequest extends BaseRequest {

}
