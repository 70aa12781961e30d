/*
 * Response to the ad request, holding one NewAdverModule per returned space; the list stays null
 * until setSpaces runs.
 */
package com.alvatia.client.net.ad;

import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class NewAdverResponse extends BaseResponse {
	private List<NewAdverModule> spaces;

	public List<NewAdverModule> getSpaces() {
		return spaces;
	}

	public void setSpaces(List<NewAdverModule> spaces) {
		this.spaces = spaces;
	}
}
