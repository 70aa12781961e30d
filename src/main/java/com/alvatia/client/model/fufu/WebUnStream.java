/*
 * Holds one conversation entry with the same sender, receiver, message and time fields as
 * WebIMStream. It has no participant or total, and unread is a boolean flag here rather than a
 * count.
 */
package com.alvatia.client.model.fufu;

public class WebUnStream {
	String from;
	String fromNick;
	String to;
	String toNick;
	String msg;
	String sendtime;
	/**
	 * Defaults to false until set; it is read with isUnread, not a get method.
	 */
	boolean unread;
	public String getFrom() {
		return from;
	}
	public String getFromNick() {
		return fromNick;
	}
	public String getMsg() {
		return msg;
	}
	public String getSendtime() {
		return sendtime;
	}
	public String getTo() {
		return to;
	}
	public String getToNick() {
		return toNick;
	}
	 
	public void setFrom(String from) {
		this.from = from;
	}
	public void setFromNick(String fromNick) {
		this.fromNick = fromNick;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	public void setTo(String to) {
		this.to = to;
	}
	public void setToNick(String toNick) {
		this.toNick = toNick;
	}
	public boolean isUnread() {
		return unread;
	}
	public void setUnread(boolean unread) {
		this.unread = unread;
	}
	   
	
}
