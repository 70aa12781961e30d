/*
 * Response carrying one package's details: the payload in data is a PackageDataVo with its totals,
 * moilePhone and list of shop entries.
 */
package com.alvatia.bundle_server.buy_package.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server.buy_package.model.data.PackageDataVo;

@AutoMode
public class PackageResponse extends ZbjTinaBaseResponse {
	private PackageDataVo data;

	public PackageDataVo getData() {
		return data;
	}

	public void setData(PackageDataVo data) {
		this.data = data;
	}

}
