/*
 * Request type bound by @Post to the path "searh/getClityLocation"; it adds no parameters to its
 * base request.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("searh/getClityLocation")
public class CityRequest extends ZbjTinaBasePreRequest {
}
