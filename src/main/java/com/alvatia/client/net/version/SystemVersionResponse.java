/*
 * Version-check response that holds version, url, status, prompt, clicklogapi and friend as plain
 * strings, plus a list of intro lines. Most accessors pass values through unchanged. getFriend
 * substitutes a default for a missing value, and getIntro joins the list into a single block of
 * text.
 */
package com.alvatia.client.net.version;

import android.text.TextUtils;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class SystemVersionResponse extends JavaBaseResponse {
	private String version;
	private String url;
	private String status;
	private String friend;
	private List<String> intro;
	private String prompt;
	private String clicklogapi;

	public String getClicklogapi() {
		return clicklogapi;
	}

	public void setClicklogapi(String clicklogapi) {
		this.clicklogapi = clicklogapi;
	}

	public String getFriend() {
		// A null or empty friend reads back as "1". For example, "" gives "1" and "0" stays "0".
		return TextUtils.isEmpty(friend) ? "1" : friend;
	}

	public void setFriend(String friend) {
		this.friend = friend;
	}

	public String getIntro() {
		StringBuffer strBuff = new StringBuffer();
		int introSize = intro.size();
		// 每条介绍占一行
		for(int i=0;i<introSize;i++){
			// Every entry, the last included, gets a trailing CRLF, so ["a","b"] yields
			// "a\r\nb\r\n".
			strBuff.append(intro.get(i)+"\r\n");
		}
		return strBuff.toString();
	}

	public void setIntro(List<String> intro) {
		this.intro = intro;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
