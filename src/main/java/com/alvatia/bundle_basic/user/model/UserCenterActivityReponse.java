/*
 * Response that keeps its paging counts at the top level beside data, a list of ActivityInfo,
 * instead of in a nested page object.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.ActivityInfo;

import java.util.List;

public class UserCenterActivityReponse extends ZbjTinaBaseResponse{

    public int page;
    public int pageSize;
    public int totalPage;
    public int total;
    public List<ActivityInfo> data;
}
