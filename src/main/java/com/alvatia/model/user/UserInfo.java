/*
 * Holds a user's profile as returned in a response: balance, names, avatars, contact numbers,
 * ability data, a mall flag, a token, a nested SignLevel and a gold status. It extends
 * BaseResponse and reads and writes that class's verification field directly rather than keeping
 * its own. Apart from is_mall(), every member only stores or returns a value, so any parsing of
 * the string fields falls to the caller.
 */
package com.alvatia.model.user;

import com.ta.utdid2.android.utils.StringUtils;
import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class UserInfo extends BaseResponse implements Serializable {

	private static final long serialVersionUID = -3421254720748665670L;
	private String balance;
	private String nickname;
	private String face;
	private String bigface;
	private String mobile;
	private String user_id;

	private String ability;
	private String ability_num;
	private String abilitydesc;
	private String is_mall;
	private String token;

	/**
	 * Serialized along with this object, which works because SignLevel also implements
	 * Serializable.
	 */
	private SignLevel signlevel;
	private String brandname;
	/**
	 * A primitive, so it reads 0 when the response never set it, unlike the string fields, which
	 * stay null.
	 */
	private int goldstatus;
	private String username;
	private String usermobile;
	
	public String getAbility() {
		return ability;
	}

	public String getAbility_num() {
		return ability_num;
	}

	public String getAbilitydesc() {
		return abilitydesc;
	}

	public String getBalance() {
		return balance;
	}

	public String getBigface() {
		return bigface;
	}

	public String getBrandname() {
		return brandname;
	}

	public String getFace() {
		return face;
	}
 

	public int getGoldstatus() {
		return goldstatus;
	}

	public String getIs_mall() {
		return is_mall;
	}

	public String getMobile() {
		return mobile;
	}
	
	public String getNickname() {
		return nickname;
	}

	public SignLevel getSignlevel() {
		return signlevel;
	}

	public String getToken() {
		return token;
	}

	public String getUser_id() {
		return user_id;
	}
	
	public String getUsermobile() {
		return usermobile;
	}
	
	public String getUsername() {
		return username;
	}

	/**
	 * Returns the inherited verification field; this class holds no copy of its own.
	 */
	@Override
	public String getVerification() {
		return verification;
	}

	/**
	 * Turns the raw is_mall string into a flag: an empty value or "0" gives false, while any other
	 * text, such as "1" or "2", gives true. getIs_mall still returns the raw string.
	 */
	public boolean is_mall() {
		return !StringUtils.isEmpty(is_mall) && !is_mall.equals("0");
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public void setAbility_num(String ability_num) {
		this.ability_num = ability_num;
	}

	public void setAbilitydesc(String abilitydesc) {
		this.abilitydesc = abilitydesc;
	}
	
	@Override
	public void setVerification(String verification) {
		this.verification = verification;
	}
	
	public void setUsermobile(String usermobile) {
		this.usermobile = usermobile;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
	
	public void setBigface(String bigface) {
		this.bigface = bigface;
	}
	
	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}
	public void setFace(String face) {
		this.face = face;
	}
 
	
	public void setGoldstatus(int goldstatus) {
		this.goldstatus = goldstatus;
	}
 
	
	public void setIs_mall(String is_mall) {
		this.is_mall = is_mall;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSignlevel(SignLevel signlevel) {
		this.signlevel = signlevel;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
