/*
 * Holds small, middle and large pictures, a nickname, two tokens, an openid and a type as eight
 * package-private Strings with bare getters and setters. It is Serializable, so all eight fields,
 * tokens included, go into any serialized form. Same-package code can also read or write the
 * fields directly, bypassing the accessors.
 */
package com.alvatia.client.model.user;

import java.io.Serializable;

public class SocialUserInfo implements Serializable{
	/**
	 * Stream version id; changing it makes bytes written under the old value fail to read back.
	 */
	private static final long serialVersionUID = 1L;
	String smallPic;
	String middlePic;
	String largePic;
	String nickName;
	String oauth_token;
	String access_token;
	String openid;// 第三方登陆之后使用这个识别账号
	String type;
	public String getAccess_token() {
		return access_token;
	}
	public String getLargePic() {
		return largePic;
	}
	public String getMiddlePic() {
		return middlePic;
	}
	public String getNickName() {
		return nickName;
	}
	public String getOauth_token() {
		return oauth_token;
	}
	public String getOpenid() {
		return openid;
	}
	public String getSmallPic() {
		return smallPic;
	}
	public String getType() {
		return type;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public void setLargePic(String largePic) {
		this.largePic = largePic;
	}
	public void setMiddlePic(String middlePic) {
		this.middlePic = middlePic;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setOauth_token(String oauth_token) {
		this.oauth_token = oauth_token;
	}
	public void setOpenid(String openId) {
		this.openid = openId;
	}
	public void setSmallPic(String smallPic) {
		this.smallPic = smallPic;
	}
	public void setType(String type) {
		this.type = type;
	}
}
