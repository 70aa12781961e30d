/*
 * Response that holds one UserBackup as its data, with a plain getter and setter, on top of
 * JavaBaseResponse.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserBackupResponse extends JavaBaseResponse {

    /**
	 * 用户备份信息
	 */

    private UserBackup data;
    
    
    public UserBackupResponse(){
    	
    }


	public UserBackup getData() {
		return data;
	}


	public void setData(UserBackup data) {
		this.data = data;
	}
}
