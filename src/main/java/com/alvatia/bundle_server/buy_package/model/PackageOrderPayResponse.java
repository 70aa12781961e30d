/*
 * Response whose whole payload is a single string, held in the public data field.
 */
package com.alvatia.bundle_server.buy_package.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class PackageOrderPayResponse extends ZbjTinaBaseResponse {
	public String data;

}
