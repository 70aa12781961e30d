/*
 * Request describing an attachment to upload against a task and a work, both identified by int
 * IDs, together with a string attachment reference and a type code.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class UploadContractRequest extends BaseRequest {

	private int taskId;// 雇完的任务ID
	private int worksId;// 雇完的稿件ID
	private String attachmentFile;
	/**
	 * Boxed Byte, so it stays null when never set, unlike the int IDs, which default to 0.
	 */
	private Byte type;

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public int getWorksId() {
		return worksId;
	}

	public void setWorksId(int worksId) {
		this.worksId = worksId;
	}

	public String getAttachmentFile() {
		return attachmentFile;
	}

	public void setAttachmentFile(String attachmentFile) {
		this.attachmentFile = attachmentFile;
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}

}
