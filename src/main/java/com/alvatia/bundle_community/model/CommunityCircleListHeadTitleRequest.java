/*
 * Request that selects one circle's header details by its int identityId.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//圈子详情
public class CommunityCircleListHeadTitleRequest extends BaseRequest {
    public int identityId;
}
