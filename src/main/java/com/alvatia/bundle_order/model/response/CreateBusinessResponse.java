/*
 * Response type that adds no fields of its own to the shared base response.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CreateBusinessResponse extends ZbjTinaBaseResponse {
}
