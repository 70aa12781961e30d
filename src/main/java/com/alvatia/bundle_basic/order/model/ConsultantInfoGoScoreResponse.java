/*
 * Response type that adds no fields or behaviour to JavaBaseResponse.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ConsultantInfoGoScoreResponse extends JavaBaseResponse {
}
