package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * Saves part of the user's company data: the role at the company (an index and its name) or the
 * company scale; fields left null are not changed.
 */
public class UpdateUserIndustryRequest extends BaseRequest {
    public Integer role;
    public String roleName;
    public String comScaleStr;
    public Integer industryId;
}
