/*
 * Empty subtype of BaseResponse with no fields or methods of its own.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

public class WinBidResponse extends BaseResponse {
}
