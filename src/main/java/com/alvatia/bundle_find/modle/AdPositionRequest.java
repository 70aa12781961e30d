/*
 * Request body that doAdPosition fills with a region id, the selected city's admin code and the
 * spaces to fetch.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

/**
 * 请求广告位
 */
public class AdPositionRequest extends BaseRequest {
    public int regionId;
    public int adminCode;
    public List<AdSpace> spaceList;
}
