/*
 * Response that carries the list of recommended apps on top of the JavaBaseResponse fields.
 */
package com.alvatia.client.model.appget;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class AppGetResponse extends JavaBaseResponse {
    public List<AppGetItem> appRecommendList;
}
