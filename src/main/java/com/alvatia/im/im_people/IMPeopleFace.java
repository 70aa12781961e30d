/*
 * Holds a userid, brandname and photo read from a JSONObject. Each field is copied only when its
 * key is present, so an absent key leaves the field null instead of empty.
 */
package com.alvatia.im.im_people;

import org.json.JSONObject;

public class IMPeopleFace {

	public String userid;
	public String brandname;
	public String photo;

	public IMPeopleFace() {
	}

	public IMPeopleFace(JSONObject object) {
		if (object.has("userid")) {
			this.userid = object.optString("userid");
		}
		if (object.has("brandname")) {
			this.brandname = object.optString("brandname");
		}
		if (object.has("photo")) {
			this.photo = object.optString("photo");
		}
	}

}
/**
 * "photo": "...", "brandname": "...", "userid": "..."
 **/
