/*
 * Response that carries one UserBackup payload in its data field, on top of whatever
 * JavaBaseResponse defines.
 */
package com.alvatia.client.net.userbackup;

import com.alvatia.client.model.userbackup.UserBackup;
import com.telnoren.platform.af.JavaBaseResponse;

public class UserBackupResponse extends JavaBaseResponse {

	private UserBackup data;

	public UserBackup getData() {
		return data;
	}
	public void setData(UserBackup data) {
		this.data = data;
	}
	
}
