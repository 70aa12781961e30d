/*
 * A JavaBaseResponse subclass whose payload is one ConfigVersionData object in data.
 */
package com.alvatia.bundle_basic.version.model;

import com.telnoren.platform.af.JavaBaseResponse;

 public class ConfigVersionResponse extends JavaBaseResponse {


    private ConfigVersionData data;


	public ConfigVersionData getData() {
		return data;
	}

	public void setData(ConfigVersionData data) {
		this.data = data;
	}

	 
     
	
	
}
