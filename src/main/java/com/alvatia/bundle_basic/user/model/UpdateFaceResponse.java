/*
 * Response carrying a single face string, built on BaseResponse rather than JavaBaseResponse.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

public class UpdateFaceResponse extends BaseResponse {
	String face;

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

}
