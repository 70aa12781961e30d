/*
 * Parameters of a POST to user/listBehaviorRecord: the user's latitude and longitude, plus page
 * sizes for the foot-print, consult and follow lists. All of them are plain properties added to
 * the base pre-request.
 */
package com.alvatia.bundle_basic.guide.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/listBehaviorRecord")
public class UserBehaviorRecordRequest extends ZbjTinaBasePreRequest {
	
	/**
	 * Both coordinates read 0.0 unless setLat and setLon are called.
	 */
	private double lat;
	private double lon;
	/**
	 * By default the request asks for 2 foot-print items, 4 consulted shops and 2 followed shops;
	 * the setters can change each of these.
	 */
	private int pageSizeOfFoot = 2;
	private int pageSizeOfConsult = 4;
	private int pageSizeOfFollow = 2;

	public int getPageSizeOfFoot() {
		return pageSizeOfFoot;
	}

	public void setPageSizeOfFoot(int pageSizeOfFoot) {
		this.pageSizeOfFoot = pageSizeOfFoot;
	}

	public int getPageSizeOfConsult() {
		return pageSizeOfConsult;
	}

	public void setPageSizeOfConsult(int pageSizeOfConsult) {
		this.pageSizeOfConsult = pageSizeOfConsult;
	}

	public int getPageSizeOfFollow() {
		return pageSizeOfFollow;
	}

	public void setPageSizeOfFollow(int pageSizeOfFollow) {
		this.pageSizeOfFollow = pageSizeOfFollow;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}
	
	

}
