/*
 * Holds one conversation-list entry parsed from a JSONObject. Each known key is copied into a
 * public field, and absent keys leave their fields at the Java defaults. The unread key may be a
 * boolean-like string or a number and is turned into an int.
 */
package com.alvatia.im.im_people;

import org.json.JSONObject;

public class IMPeopleData {

	public String senderTrackId;
	public String client_type;
	public String toNick;
	public String from;
	public String msg;
	public long timestamp;
	public String to;
	public String fromNick;
	public int unread;
	public long publishTime;
	public String face_url;
	
	/**
	 * The constructor sets total only when unread is "true"; otherwise it stays 0.
	 */
	public int total;
	
	public IMPeopleData() {
		this.unread = 0;
	}

	/**
	 * Needs a non-null object. The has() guards keep missing string fields null instead of the
	 * empty string that optString returns for absent keys.
	 */
	public IMPeopleData(JSONObject object) {
		this.unread = 0;
		if(object.has("senderTrackId")){
			this.senderTrackId = object.optString("senderTrackId"); 
		}
		if(object.has("client_type")){
			this.client_type = object.optString("client_type"); 
		}
		if(object.has("toNick")){
			this.toNick = object.optString("toNick"); 
		}
		if(object.has("from")){
			this.from = object.optString("from"); 
		}
		if(object.has("msg")){
			this.msg = object.optString("msg"); 
		}
		if(object.has("timestamp")){
			this.timestamp = object.optLong("timestamp"); 
		}
		if(object.has("to")){
			this.to = object.optString("to"); 
		}
		if(object.has("fromNick")){
			this.fromNick = object.optString("fromNick"); 
		}
		// optString turns a JSON boolean true into "true", so both the boolean and the string give
		// unread 1 and total 1. "false" gives 0, and any other value goes through optInt, so "3"
		// gives 3 and an unparsable value gives 0.
		if(object.has("unread")){
			try{
				if(object.optString("unread").equals("true")){
					this.unread = 1;
					this.total = 1;
				}else if(object.optString("unread").equals("false")){
					this.unread = 0;
				}else{
					this.unread = object.optInt("unread");
				}
			}catch(Exception e){
				// If the string checks throw, the value is read as a number instead.
				this.unread = object.optInt("unread");
			}
		}
		if(object.has("publishTime")){
			this.publishTime = object.optLong("publishTime"); 
		}
		if(object.has("face_url")){
			this.face_url = object.optString("face_url"); 
		}
	}

}
/**
format:
{"timestamp":1493364410000,
	"senderTrackId":"...",
	"toNick":"...",  //导购或者商家
	"fromNick":"...",
	"unread":"true",  //未读(true)/已读(false)
	"from":"...",  //负责人id
	"publishTime":1493364406579,  //最后数据的发布时间
	"client_type":"ANDROID",
	"msg":"{\"type\":\"text\",\"data\":\"嗯哼\"}", //数据
	"to":"...",   
	"face_url":"..."}
**/
