package com.alvatia.bundle_user.modle;

import com.alvatia.base.BaseRequest;

/**
 * A page of the user's red envelopes: usageType 2 those for shops, others those for trades;
 * validType 0 the usable ones, others the used or expired ones.
 */
public class UserCenterRedBagRequest extends BaseRequest {

    public int usageType;
    public int validType;
    public int pageNo;
    public int pageSize = 10;
}
