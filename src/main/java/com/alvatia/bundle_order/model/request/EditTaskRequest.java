/*
 * Request bean for editing a task. It carries the title, the memo text, the reward, the piece
 * pricing and the attachment changes, plus quantity and specification fields for display. The
 * reward and the piece fields are strings, so their numeric form is not checked here. The files
 * map is declared transient, so Java serialization skips it and the upload files travel apart from
 * the bean's other data. Callers using the older content naming reach the same memo field through
 * setContent.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EditTaskRequest extends BaseRequest {
	
		private String  taskId;
	    private String  title;                                   
	    private String  memo;
	    /**
	     * reward, pieceAmount and pieceNum are held as strings and passed through without parsing.
	     */
	    private String  reward;
	    private String attachmentFile;//上传文件列表(json)
		/**
		 * Holds the identifiers of attachments to remove. The list is stored by reference and is
		 * null until set.
		 */
		private List<String> deleteFiles;
		private String pieceAmount;
		private String pieceNum;
		/** The files to upload with the edit, by form name; not part of the JSON. */
		private transient Map<String, File> files;

		/**
		 * Returns the same map that was set, or null if none was set.
		 */
		public Map<String, File> getFiles() {
			return files;
		}

		public void setFiles(Map<String, File> files) {
			this.files = files;
		}
		public String getTaskId() {
			return taskId;
		}
		public String getTitle() {
			return title;
		}
		public String getMemo() {
			return memo;
		}
		public String getReward() {
			return reward;
		}
		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		/** The demand's text under the older callers' name: it is the memo. */
		public void setContent(String content) {
			this.memo = content;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}
		public void setReward(String reward) {
			this.reward = reward;
		}
		/**
		 * 上传文件列表(json)
		 */
		public String getAttachmentFile() {
			return attachmentFile;
		}
		public List<String> getDeleteFiles() {
			return deleteFiles;
		}
		public String getPieceAmount() {
			return pieceAmount;
		}
		public String getPieceNum() {
			return pieceNum;
		}
		public void setAttachmentFile(String attachmentFile) {
			this.attachmentFile = attachmentFile;
		}
		public void setDeleteFiles(List<String> deleteFiles) {
			this.deleteFiles = deleteFiles;
		}
		public void setPieceAmount(String pieceAmount) {
			this.pieceAmount = pieceAmount;
		}
		public void setPieceNum(String pieceNum) {
			this.pieceNum = pieceNum;
		}
		/**
		 * num and serviceNum are primitive ints and read 0 until set. They are declared after the
		 * accessors above but belong to the same bean.
		 */
		private int num;
		private int serviceNum;
		private String specification;
		
		
		/**
		 * 甲方查看的话显示的数量
		 */
		public int getNum() {
			return num;
		}
		public void setNum(int num) {
			this.num = num;
		}
		
		/**
		 * 乙方显示的数量
		 */
		public int getServiceNum() {
			return serviceNum;
		}
		public void setServiceNum(int serviceNum) {
			this.serviceNum = serviceNum;
		}
		
		/**
		 * 规格
		 */
		public String getSpecification() {
			return specification;
		}
		public void setSpecification(String specification) {
			this.specification = specification;
		}

}
