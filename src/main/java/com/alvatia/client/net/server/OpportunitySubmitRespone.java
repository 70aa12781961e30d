package com.alvatia.client.net.server;

import com.alvatia.model.base.BaseResponse;

/**
 * Answer to submitting a business opportunity.
 */
public class OpportunitySubmitRespone extends BaseResponse {
}
