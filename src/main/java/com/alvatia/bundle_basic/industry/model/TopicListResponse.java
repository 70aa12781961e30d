/*
 * Reply whose data is a plain list of TopicVO entries, with no paging counters around it.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TopicListResponse extends ZbjTinaBaseResponse {
    public List<TopicVO> data;
}
