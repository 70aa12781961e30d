package com.alvatia.client.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * The cities that have a city site (the list IndexLogic.doGetUserCitySite asks for at
 * city/cityStation), sent with Tina. It adds no fields beyond the base request.
 */
@Post("city/cityStation")
public class NewCitySiteRequest extends ZbjTinaBasePreRequest {
}
