/*
 * Response whose public data field holds a FavoriteResultVO, which is null until filled in.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO;

public class AddCaseFavorityResponse extends JavaBaseResponse {
	public FavoriteResultVO data;
}
