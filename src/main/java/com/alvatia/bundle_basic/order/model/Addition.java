/*
 * A serializable model of one addition to a task: its text, a creation time string and attached
 * files. Only getContent does any work, converting stored HTML to plain text; the other members
 * are plain accessors.
 */
package com.alvatia.bundle_basic.order.model;

import android.text.Html;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Addition implements Serializable{
	private static final long serialVersionUID = 1L;
	private String content;
	private String datestr;
	private List<Attachment> file;
	
	/**
	 * @return 去除HTML标记后的附加内容，没有内容时返回空串
	 */
	public String getContent() {
		// Null or empty content returns "". Otherwise HTML markup is stripped and each literal
		// "/r/n" (slashes, not escape codes) becomes a newline, so "a/r/nb" yields "a", a line
		// break, then "b".
		return TextUtils.isEmpty(content) ? "" : Html.fromHtml(content).toString().replace("/r/n", "\n");
	}
	/**
	 * @return 返回附加内容的创建时间
	 */
	public String getDatestr() {
		return datestr;
	}
	public List<Attachment> getFile() {
		return file;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}
	public void setFile(List<Attachment> file) {
		this.file = file;
	}
}
