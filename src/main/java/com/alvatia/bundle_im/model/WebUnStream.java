/*
 * One message record: the sender and recipient ids and nicknames, the text, the send time, an
 * unread flag and a numeric timestamp.
 */
package com.alvatia.bundle_im.model;

public class WebUnStream {
	public String from;
	public String fromNick;
	public String to;
	public String toNick;
	public String msg;
	public String sendtime;
	public boolean unread;
	public long timestamp;
}
