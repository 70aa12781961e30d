/*
 * Response for topic-detail notices, carrying the CommunityCircleNoticeBean list in data with no
 * overridden behaviour.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.CommunityCircleNoticeBean;

import java.util.List;

/**
 * 话题详情-通知
 */
public class CommunityCircleNoticeResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 5177204563710452967L;

    public List<CommunityCircleNoticeBean> data;
}
