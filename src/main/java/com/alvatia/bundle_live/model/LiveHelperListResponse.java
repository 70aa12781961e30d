/*
 * Serializable response whose data is a list of LiveAnchorVO, the same shape used by the
 * anchor-list response.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class LiveHelperListResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<LiveAnchorVO> data;
}
