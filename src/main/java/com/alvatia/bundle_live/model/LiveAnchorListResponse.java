/*
 * Serializable response whose data is a list of LiveAnchorVO entries, each with a name, a head
 * image and numeric ids.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class LiveAnchorListResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<LiveAnchorVO> data;
}
