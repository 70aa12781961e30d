/*
 * Response type whose data field carries an IMType status payload.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class GetImStatusResponse extends JavaBaseResponse{
	public IMType data;
}
