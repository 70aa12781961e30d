/*
 * Declares no members beyond what JavaBaseResponse already provides.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ExtendSelectOrderResponse extends JavaBaseResponse {

}
