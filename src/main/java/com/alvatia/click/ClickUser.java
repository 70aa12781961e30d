/*
 * Holds the per-install user fields that go into every click request and renders them as
 * query-string pairs. ZbjClickManager builds one instance in init and calls createPath when it
 * sends, not when it records. Changes made through the setters, such as a new account or start
 * source, therefore appear in every later request, including those for logs stored earlier.
 */
package com.alvatia.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ClickUser implements Serializable{
	private static final long serialVersionUID = 3957220466366675047L;
	/**
	 * Values for startForce; insertStarLog treats any value other than the notification one as an
	 * icon launch.
	 */
	public static final String startForce_lauch = "icon";//正常启动
	public static final String startForce_notification = "notification";//通知启动
	private static final String KEY_UUID = "UDID";//uuid
	private static final String KEY_ACCOUNT = "UID";//账号
	private static final String KEY_STARTTIME = "UIT";//安装时间
	private static final String KEY_BD = "UC";//渠道
	private static final String KEY_STARTFORCE = "ULS";//启动渠道
	private static final String KEY_IP = "LIP";//IP

	private String uuid;
	private String account;
	private String bd;
	private String installTime;
	private String startForce;
	private String ip;
	
	public ClickUser(String uuid, String account, String bd,
			String installTime, String startForce,String ip) {
		super();
		this.uuid = uuid;
		this.account = account;
		this.bd = bd;
		this.installTime = installTime;
		this.startForce = startForce;
		this.ip = ip;
	}

	
	/**
	 * Each pair begins with '&', so the result must follow existing parameters. uuid, bd and
	 * startForce are always encoded and must be non-null, since URLEncoder.encode throws on null.
	 * account and ip are skipped when empty, and installTime goes in unencoded. Example: uuid u1,
	 * no account, installTime 100, bd x, startForce icon and no ip give
	 * &UDID=u1&UIT=100&UC=x&ULS=icon.
	 */
	public String createPath() throws UnsupportedEncodingException{
		StringBuilder sb = new StringBuilder();
		sb.append("&"+KEY_UUID+"="+URLEncoder.encode(uuid, "utf-8"));
		if(!TextUtils.isEmpty(account)){
			sb.append("&"+KEY_ACCOUNT+"="+URLEncoder.encode(account, "utf-8"));
		}
		sb.append("&"+KEY_STARTTIME+"="+installTime);
		sb.append("&"+KEY_BD+"="+URLEncoder.encode(bd, "utf-8"));
		sb.append("&"+KEY_STARTFORCE+"="+URLEncoder.encode(startForce, "utf-8"));
		if(!TextUtils.isEmpty(ip)){
			sb.append("&"+KEY_IP+"="+URLEncoder.encode(ip, "utf-8"));
		}
		return sb.toString();
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBd() {
		return bd;
	}

	public void setBd(String bd) {
		this.bd = bd;
	}

	public String getInstallTime() {
		return installTime;
	}

	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}

	public String getStartForce() {
		return startForce;
	}

	public void setStartForce(String startForce) {
		this.startForce = startForce;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	
}
