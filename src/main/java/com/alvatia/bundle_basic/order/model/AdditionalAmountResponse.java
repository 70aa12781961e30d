/*
 * Serializable response that adds no fields to JavaBaseResponse, so only the base response data is
 * carried.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class AdditionalAmountResponse extends JavaBaseResponse implements Serializable {
	private static final long serialVersionUID = 7327019276490114176L;
}
