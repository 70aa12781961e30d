/*
 * Serializable response whose data is one QueryAnchorStatisticsResDTO holding the four statistic
 * groups.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class LiveAnchorStatisticResponse extends ZbjTinaBaseResponse implements Serializable {
    public QueryAnchorStatisticsResDTO data;
}
