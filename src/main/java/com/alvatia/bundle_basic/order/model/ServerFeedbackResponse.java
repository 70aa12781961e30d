/*
 * Response envelope whose Data bundles a button description, a message, an adviser-type flag, an
 * OrderTaskCount with the task's counters, and a list of OrderQuestion reasons. Each part is set
 * and read independently.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class ServerFeedbackResponse extends JavaBaseResponse {
	
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
		
	/**
	 * Static nested class, so Data can be built without a ServerFeedbackResponse instance.
	 */
	public static class Data{
		private String butDescription;
		
		private String msg;
		
		/**
		 * An int flag, so it reads 0 when never set.
		 */
		private int isAdviserType;
		
		private OrderTaskCount taskCountDOVo;
		
		private List<OrderQuestion> reasonStatDetailNdtoVos;

		public String getButDescription() {
			return butDescription;
		}

		public void setButDescription(String butDescription) {
			this.butDescription = butDescription;
		}

		public int getIsAdviserType() {
			return isAdviserType;
		}

		public void setIsAdviserType(int isAdviserType) {
			this.isAdviserType = isAdviserType;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		/**
		 * Returns the stored list itself, null until set. Edits by the caller change this object.
		 */
		public List<OrderQuestion> getReasonStatDetailNdtoVos() {
			return reasonStatDetailNdtoVos;
		}

		public void setReasonStatDetailNdtoVos(List<OrderQuestion> reasonStatDetailNdtoVos) {
			this.reasonStatDetailNdtoVos = reasonStatDetailNdtoVos;
		}

		public OrderTaskCount getTaskCountDOVo() {
			return taskCountDOVo;
		}

		public void setTaskCountDOVo(OrderTaskCount taskCountDOVo) {
			this.taskCountDOVo = taskCountDOVo;
		}
		
		
		
		
	}
}
