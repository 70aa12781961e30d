/*
 * Empty response type for the push-info request; all behavior is inherited from
 * ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class PushInfoSetLauncherResponse extends ZbjTinaBaseResponse {
}
