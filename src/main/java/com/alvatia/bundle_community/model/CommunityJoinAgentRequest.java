/*
 * Request to join as an agent, carrying the chosen cityId string.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

public class CommunityJoinAgentRequest extends BaseRequest {
    public String cityId;
}
