/*
 * Request posted to the city/getCombineCityList endpoint that adds no fields to its base request.
 */
package com.alvatia.bundle_basic.switch_city.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("city/getCombineCityList")
public class AllCityRequest extends ZbjTinaBasePreRequest {
}
