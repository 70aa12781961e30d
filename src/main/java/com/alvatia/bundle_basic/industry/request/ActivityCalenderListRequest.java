/*
 * Request posted to "activityCalenderList" with one public date string, null until assigned.
 */
package com.alvatia.bundle_basic.industry.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("activityCalenderList")
public class ActivityCalenderListRequest extends ZbjTinaBasePreRequest {
    public String date;
}
