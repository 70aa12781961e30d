/*
 * Serializable response whose data is a single LiveUserIdentityVO.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class LiveUserIdentitysResponse extends ZbjTinaBaseResponse implements Serializable {
    public LiveUserIdentityVO data;
}
