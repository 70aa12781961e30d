/*
 * Reply type that wraps a SetInfoStream in the field stream, next to the base reply fields.
 */
package com.alvatia.client.model.aiset;

import com.alvatia.model.base.BaseResponse;

/** 
* 个人资料--编辑态，获取个人信息
*/
public class SetInfoResponse  extends BaseResponse {
	SetInfoStream stream;

	public SetInfoStream getStream() {
		return stream;
	}

	public void setStream(SetInfoStream stream) {
		this.stream = stream;
	}
 
}
