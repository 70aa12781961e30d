/*
 * Adds nothing to BaseResponse, so it holds only the base reply fields.
 */
package com.alvatia.client.model.feedback;

import com.alvatia.model.base.BaseResponse;

public class FeedBackResponse extends BaseResponse{
}
