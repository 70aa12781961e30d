/*
 * Response to the app list request, adding the data payload to the fields of JavaBaseResponse.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class AppGetResponse extends JavaBaseResponse {

    public AppGetData data;
}
