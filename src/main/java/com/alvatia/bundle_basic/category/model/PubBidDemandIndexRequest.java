/*
 * Request for the category index; it adds no fields beyond BaseRequest.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.BaseRequest;

public class PubBidDemandIndexRequest extends BaseRequest {
	
}
