/*
 * Plain holder for the fields of one history message, all public strings, including the timestamp.
 */
package com.alvatia.bundle_im.data;

public class ImHistory {

	public String key;
	public String timestamp;
	public String msg;
	public String fromNick;
	public String to;
	public String from;

}
