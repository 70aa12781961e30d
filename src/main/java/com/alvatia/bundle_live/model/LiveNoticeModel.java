/*
 * Plain holder for a notice's image URL, title and live time, all stored as strings.
 */
package com.alvatia.bundle_live.model;

public class LiveNoticeModel {
	public String imgUrl;
	public String title;
	public String liveTime;
}
