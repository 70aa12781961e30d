/*
 * Serializable bean for one notice category entry: its type id, unread count, time text, newest
 * message text and title. It has only plain getters and setters with no checks. Until they are
 * set, the int fields read 0 and the String fields read null.
 */
package com.alvatia.bundle_basic.notice.model;

import java.io.Serializable;

public class NoticeList implements Serializable{
    private int typeId;
    private int unreadNum;
    private String timeStr;
    private String oneNewLetter;
    private String typeTitle;
	
	public String getOneNewLetter() {
		return oneNewLetter;
	}
	public String getTimeStr() {
		return timeStr;
	}
	public int getTypeId() {
		return typeId;
	}
	public String getTypeTitle() {
		return typeTitle;
	}
	public int getUnreadNum() {
		return unreadNum;
	}

	public void setOneNewLetter(String oneNewLetter) {
		this.oneNewLetter = oneNewLetter;
	}
	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public void setTypeTitle(String typeTitle) {
		this.typeTitle = typeTitle;
	}
	public void setUnreadNum(int unreadNum) {
		this.unreadNum = unreadNum;
	}
    
    
}
