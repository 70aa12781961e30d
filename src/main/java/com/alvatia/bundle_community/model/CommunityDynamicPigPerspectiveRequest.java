package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

//列表
public class CommunityDynamicPigPerspectiveRequest extends BaseRequest {
    //服务list logo id List
    public List<String> dynamicIds;
}
