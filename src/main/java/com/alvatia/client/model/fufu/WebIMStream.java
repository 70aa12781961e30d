/*
 * Plain holder for one conversation entry: sender and receiver with their nicknames, the message
 * text, a participant, the send time, and two int counters, total and unread. It has no logic;
 * each field is read and written only through its getter and setter.
 */
package com.alvatia.client.model.fufu;

/*个人对话--斧斧*/
public class WebIMStream {
	String from;
	String fromNick;
	String to;
	String toNick;
	String msg;
	String participant;
	/**
	 * Kept as a raw string; no date parsing happens here.
	 */
	String sendtime;
	int total;
	public String getFrom() {
		return from;
	}
	public String getFromNick() {
		return fromNick;
	}
	
	public String getMsg() {
		return msg;
	}
	public String getParticipant() {
		return participant;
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
	public int getTotal() {
		return total;
	}
	public int getUnread() {
		return unread;
	}
	/**
	 * Declared after its getter. As an int it is 0 until set, like total.
	 */
	int unread;
	public void setFrom(String from) {
		this.from = from;
	}
	public void setFromNick(String fromNick) {
		this.fromNick = fromNick;
	}
	
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setParticipant(String participant) {
		this.participant = participant;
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
	public void setTotal(int total) {
		this.total = total;
	}
	public void setUnread(int unread) {
		this.unread = unread;
	}
	
}
