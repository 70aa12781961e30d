/*
 * Adds no fields or behavior to JavaBaseResponse and serves only as a distinct response type.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class NotInvoiceResponse extends JavaBaseResponse {

}
