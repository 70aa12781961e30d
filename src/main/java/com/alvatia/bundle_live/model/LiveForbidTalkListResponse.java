/*
 * Serializable response whose data is a list of AnchorInfo, so each entry carries a user id, an
 * avatar and a name.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class LiveForbidTalkListResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<AnchorInfo> data;
}
