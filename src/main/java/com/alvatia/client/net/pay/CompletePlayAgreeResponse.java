package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseResponse;

/**
 * Answer to confirming a payment to the seller.
 */
public class CompletePlayAgreeResponse extends BaseResponse {
}
