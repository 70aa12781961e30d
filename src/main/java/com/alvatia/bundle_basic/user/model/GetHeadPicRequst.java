/*
 * Request bean for fetching avatar pictures, carrying two String parameters on top of the shared
 * request base.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class GetHeadPicRequst extends BaseRequest {
	/**
	 * Stored as given. No splitting or validation happens here.
	 */
	private String struids;
    private String type;
    public String getStruids() {
        return struids; 
    }
    public String getType() {
        return type;
    }
    public void setStruids(String struids) {
        this.struids = struids;
    }
    public void setType(String type) {
        this.type = type;
    }
    
}
