/*
 * Request bean with one public field for a third-level category id.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class PubCreativeVoRequest extends BaseRequest {
	/**  三级分类ID */
	public long pubCategory;
}
