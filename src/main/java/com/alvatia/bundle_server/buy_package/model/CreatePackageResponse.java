/*
 * Response to the create-order request; its payload arrives in data as a CreateGroupOrderVo, and
 * any other fields are inherited from ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_server.buy_package.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server.buy_package.model.data.CreateGroupOrderVo;

@AutoMode
public class CreatePackageResponse extends ZbjTinaBaseResponse {
	private CreateGroupOrderVo data;

	public CreateGroupOrderVo getData() {
		return data;
	}

	public void setData(CreateGroupOrderVo data) {
		this.data = data;
	}

}
