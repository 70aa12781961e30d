package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.CommunityCircleZanBean;

import java.util.List;

public class CommunityCircleZanResponse extends JavaBaseResponse {

    private static final long serialVersionUID = 7791053627950210855L;

    /**
     * data stays null unless it is assigned, and so does CircleZanVO inside it.
     */
    public CommunityCircleZanResponse.Data data;

    public static class Data {
        public List<CommunityCircleZanBean> CircleZanVO;
    }
}
