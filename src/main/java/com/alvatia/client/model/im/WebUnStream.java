/*
 * Holds one offline message. Its fields have no access modifier, so same-package code can bypass
 * the accessors. Unlike Coupon, it does not implement Serializable.
 */
package com.alvatia.client.model.im;

/**
 * 离线消息
 */
public class WebUnStream {
	// 消息来源
	String from;
	// 消息来源名称
	String fromNick;
	// 消息内容
	String msg;
	// 发送时间
	String sendtime;
	// 时间戳
	long timestamp;
	// 消息去向
	String to;
	// 消息去向名称
	String toNick;
	// 是否已读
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

	/**
	 * timestamp is kept apart from the sendtime string, and neither setter derives one from the
	 * other, so both must be set.
	 */
	public long getTimestamp() {
		return timestamp;
	}

	public String getTo() {
		return to;
	}

	public String getToNick() {
		return toNick;
	}

	/**
	 * Uses the is prefix, so bean tools expose this as the property unread; it is false until set.
	 */
	public boolean isUnread() {
		return unread;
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

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setToNick(String toNick) {
		this.toNick = toNick;
	}

	public void setUnread(boolean unread) {
		this.unread = unread;
	}

}
