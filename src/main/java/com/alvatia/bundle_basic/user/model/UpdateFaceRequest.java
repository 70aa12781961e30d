/*
 * Request holding a HashMap from String keys to File objects; the map is stored and returned as
 * given.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

import java.io.File;
import java.util.HashMap;

public class UpdateFaceRequest extends BaseRequest {
	HashMap<String, File> map;

	public HashMap<String, File> getMap() {
		return map;
	}

	public void setMap(HashMap<String, File> map) {
		this.map = map;
	}

}
