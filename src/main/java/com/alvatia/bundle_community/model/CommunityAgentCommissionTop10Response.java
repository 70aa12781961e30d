/*
 * Response holding the commission ranking as a list of CommunityAgentCommissionBean entries,
 * passed through as data with no logic.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.CommunityAgentCommissionBean;

import java.util.List;

public class CommunityAgentCommissionTop10Response extends JavaBaseResponse {
    public List<CommunityAgentCommissionBean> data;

}
