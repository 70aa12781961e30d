/*
 * Response whose data is an IMConsultantVO describing a customer-service seat: a consultant check
 * flag, user and manager ids, a nickname, and two byte-sized fields, accountType and isfreeze. The
 * outer getter and setter expose that object, and the inner class is a plain bean.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 获取客服信息
 *
 */
public class GetSeatInfoResponse extends JavaBaseResponse {
	private IMConsultantVO data;
	
	
	public IMConsultantVO getData() {
		return data;
	}




	public void setData(IMConsultantVO data) {
		this.data = data;
	}



	/**
	 * Declared non-static, so every instance needs an enclosing GetSeatInfoResponse instance to be
	 * constructed.
	 */
	public class IMConsultantVO{
		private boolean checkIsConsultant;
		private String userId;
		private String nickname;
		private String managerId;
		/**
		 * Stored as bytes, so values are limited to the range -128 to 127.
		 */
		private byte accountType;
		private byte isfreeze;
		public boolean isCheckIsConsultant() {
			return checkIsConsultant;
		}
		public void setCheckIsConsultant(boolean checkIsConsultant) {
			this.checkIsConsultant = checkIsConsultant;
		}
		public String getUserId() {
			return userId;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		public String getNickname() {
			return nickname;
		}
		public void setNickname(String nickname) {
			this.nickname = nickname;
		}
		public String getManagerId() {
			return managerId;
		}
		public void setManagerId(String managerId) {
			this.managerId = managerId;
		}
		public byte getAccountType() {
			return accountType;
		}
		public void setAccountType(byte accountType) {
			this.accountType = accountType;
		}
		public byte getIsfreeze() {
			return isfreeze;
		}
		public void setIsfreeze(byte isfreeze) {
			this.isfreeze = isfreeze;
		}
		
		
	}
}
