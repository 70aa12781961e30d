package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseResponse;

/**
 * Answer to adding a requirement to a demand.
 */
public class AddRequirementResponse extends BaseResponse {
}
