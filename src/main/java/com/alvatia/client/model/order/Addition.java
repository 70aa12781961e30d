/*
 * Holds one addition's text, date string and attached files; only getContent transforms anything,
 * and the other accessors store and return fields unchanged.
 */
package com.alvatia.client.model.order;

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
	 * Null or empty content gives ""; otherwise Html.fromHtml drops tags and decodes entities,
	 * then each literal "/r/n" becomes a newline, so "<b>a</b>/r/nb" yields "a\nb".
	 */
	public String getContent() {
		if(TextUtils.isEmpty(content)) {
			return "";
		} else {
			return Html.fromHtml(content).toString().replace("/r/n", "\n");
		}
	}
	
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
