/*
 * Response listing circle categories as CommunityCircleListIdentifyBean entries; it only carries
 * the list and adds no error handling of its own.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.CommunityCircleListIdentifyBean;

import java.util.List;

//类别list
public class CommunityCircleListIdentityResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 3909698374635081650L;
    public List<CommunityCircleListIdentifyBean> data;
}
