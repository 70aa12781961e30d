/*
 * Declares no fields of its own, so it exposes only what the base response class carries.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class ZeroPayResponse extends ZbjTinaBaseResponse {

}
