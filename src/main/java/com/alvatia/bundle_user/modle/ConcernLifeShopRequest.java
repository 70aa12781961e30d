package com.alvatia.bundle_user.modle;

import com.alvatia.base.BaseRequest;

/**
 * A page of the local (life-service) shops the user follows.
 */
public class ConcernLifeShopRequest extends BaseRequest {

    public int pageNo;
    public int pageSize;
}
