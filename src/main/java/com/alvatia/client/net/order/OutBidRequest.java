/*
 * Gathers a task id, a works id, an operrole value and a token for the 出局 call; all four are
 * strings stored as given, with no checks.
 */
package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

/**
 * 
 * @category 出局
 */
public class OutBidRequest extends BaseRequest{

	private String taskId;

	/**
	 * Lower-case worksid, unlike worksId in GetEvaluteRequest, so its accessors are getWorksid and
	 * setWorksid.
	 */
	private String worksid;
	
	private String operrole;
	
	private String token;
	
	public String getOperrole() {
		return operrole;
	}
	
	

	public String getTaskId() {
		return taskId;
	}



	public String getToken() {
		return token;
	}



	public String getWorksid() {
		return worksid;
	}



	public void setOperrole(String operrole) {
		this.operrole = operrole;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setToken(String token) {
		this.token = token;
	}



	public void setWorksid(String worksid) {
		this.worksid = worksid;
	}
	
	
}
