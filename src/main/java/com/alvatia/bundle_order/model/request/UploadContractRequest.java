/*
 * Request bean for uploading a contract. It carries task and works ids as ints, an attachment
 * string and a type code. Unlike most request beans here, the ids are primitive ints, so unset ids
 * read 0.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class UploadContractRequest extends BaseRequest {

	private int taskId;

	private int worksId;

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
	
	private String attachmentFile;
	
	public String getAttachmentFile() {
		return attachmentFile;
	}

	public void setAttachmentFile(String attachmentFile) {
		this.attachmentFile = attachmentFile;
	}
	
	/**
	 * A boxed Byte, so null means no type was given. A set value must fit in -128 to 127.
	 */
	private Byte type;

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}
	
}
