/*
 * Response type for the helper add/remove call, adding a single String data field to the base
 * response.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class UpdateLiveAdminResponse extends ZbjTinaBaseResponse {

   public String data;

}
