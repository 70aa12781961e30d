/*
 * Case fields as plain strings. thumbsUp and views are text, passed as such to ShowUtils by
 * WonderfulCaseAdapter.
 */
package com.alvatia.bundle_basic.home_case.model;

import java.util.List;

public class CaseInfoV3 {

    public String caseId;
    public String title;
    public String imageUrl;
    public String avatarUrl;
    public String thumbsUp;
    public String views;
    public String shopName;
    public List<String> label;
    public String provinceName;
    public Boolean isPrecise;
    public String img;
    public String mLinkUrl;
}
