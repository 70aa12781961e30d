/*
 * Request body for ad positions, extending BaseRequest with admin code, region id and requested
 * AdSpace entries.
 */
package com.alvatia.bundle_basic.find.modle;

import com.alvatia.base.BaseRequest;

import java.util.List;

public class AdPositionRequest extends BaseRequest {

    public int adminCode;

    public int regionId;

    public List<AdSpace> spaceList;
}
