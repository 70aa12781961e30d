/*
 * Holds three long ids for one order detail: a pay order id, a task id and a works id. Each reads
 * back as 0 until its setter is called.
 */
package com.alvatia.bundle_server.buy_package.model.data;

public class GroupDetailOrderVo {
	private long payOrderId;
	private long taskId;
	private long worksId;
	public long getPayOrderId() {
		return payOrderId;
	}
	public void setPayOrderId(long payOrderId) {
		this.payOrderId = payOrderId;
	}
	public long getTaskId() {
		return taskId;
	}
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	public long getWorksId() {
		return worksId;
	}
	public void setWorksId(long worksId) {
		this.worksId = worksId;
	}
	
	
}
