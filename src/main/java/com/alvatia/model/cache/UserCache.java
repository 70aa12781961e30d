/*
 * Holds the user's UserInfo plus a separately stored id, token, vid, user key and flags in one
 * shared instance. getToken and getUserId fall back to the cached UserInfo when their own field is
 * empty and then keep that value. getUserkey falls back to Settings without storing the result.
 * setUser(String, UserInfo) merges selected fields of another UserInfo into the cached one and
 * creates the cached one if it is absent.
 */
package com.alvatia.model.cache;

import com.alvatia.config.Settings;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.StringUtils;

public class UserCache {
	private static UserCache userCache;

	private String userId;
	private String vid;
	private String token;
	private int paidanNum;
	private String userkey;
	private boolean isShowFriend;
	private UserCache() {}
	public static UserCache getInstance(){
		if (userCache == null) {
			userCache = new UserCache();
		}
		return userCache;
	}
	private UserInfo searchUser;
	private UserInfo user;
	/**
	 * Resets only user, searchUser, token and userId. vid, userkey, paidanNum and isShowFriend
	 * keep their values.
	 */
	public void clear(){
		user = null;
		searchUser = null;
		token = null;
		userId = null;
	}
	public int getPaidanNum() {
		return paidanNum;
	}
	public UserInfo getSearchUser() {
		return searchUser;
	}
	/**
	 * When token is null or empty and a user is cached, the user's token is copied into the field,
	 * so later calls keep returning it even after setUser replaces the user, until clear or
	 * setToken resets it.
	 */
	public String getToken() {
		if(StringUtils.isEmpty(token) && getUser() != null)
			token = getUser().getToken();
		return token;
	}
	public UserInfo getUser() {
		return user;
	}
	public String getUserId() {
		if(StringUtils.isEmpty(userId) && getUser() != null)
			userId = getUser().getUser_id();
		return userId;
	}
	/**
	 * A null or empty userkey falls back to Settings.getUserkey() on every call, and the fallback
	 * is not saved into the field.
	 */
	public String getUserkey() {
		if(userkey == null || userkey.equals("")){
			return Settings.getUserkey();
		} else{
			return userkey;
		}
	}
	public String getVid() {
		return vid;
	}
	public boolean isShowFriend() {
		return isShowFriend;
	}
	public void setPaidanNum(int paidanNum) {
		this.paidanNum = paidanNum;
	}
	public void setSearchUser(UserInfo searchUser) {
		this.searchUser = searchUser;
	}
	public void setShowFriend(boolean isShowFriend) {
		this.isShowFriend = isShowFriend;
	}
	public void setToken(String token) {
		this.token = token;
	}

	public void setUser(UserInfo user) {
		this.user = user;
	}

	/**
	 * fields is matched with String.contains, so substrings count: "usermobile" contains "mobile"
	 * and "ability_num" contains "ability", so naming the longer field also copies the shorter
	 * one. A null fields or null u throws NullPointerException.
	 */
	public void setUser(String fields, UserInfo u) {
		if (user == null) {
			user = new UserInfo();
		}
		if (fields.contains("usermobile")) {
			user.setUsermobile(u.getUsermobile());
		}
		if (fields.contains("mobile")) {
			user.setMobile(u.getMobile());
		}
		if (fields.contains("ability")) {
			user.setAbility(u.getAbility());
		}
		if (fields.contains("ability_num")) {
			user.setAbility_num(u.getAbility_num());
		}
		if (fields.contains("face")) {
			user.setFace(u.getFace());
		}
		if (fields.contains("nickname")) {
			user.setNickname(u.getNickname());
		}
		
		if (fields.contains("balance")) {
			user.setBalance(u.getBalance());
		}
		if (fields.contains("username")) {
			user.setUsername(u.getUsername());
		}
		if (fields.contains("signlevel")) {
			user.setSignlevel(u.getSignlevel());
		}
		
		if (fields.contains("is_mall")) {
			user.setIs_mall(u.getIs_mall());
		}
		if (fields.contains("bigface")) {
			user.setBigface(u.getBigface());
		}
		// user_id and the cached token are applied whatever fields says, but only when non-empty,
		// so an empty value never overwrites a stored one.
		if(!StringUtils.isEmpty(u.getUser_id())){
			user.setUser_id(u.getUser_id());
		}
		if(!StringUtils.isEmpty(this.token)){
			user.setToken(this.token);
		}
		//手机号码为空时使用usermobile
		if(StringUtils.isEmpty(u.getMobile())){
			// This runs after the field checks, so it replaces any mobile copied above whenever
			// u's mobile is empty, even if "mobile" was not listed.
			user.setMobile(u.getUsermobile());
		}
		
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserkey(String userkey) {
		this.userkey = userkey;
	}
	public void setVid(String vid) {
		this.vid = vid;
	}
	
}
