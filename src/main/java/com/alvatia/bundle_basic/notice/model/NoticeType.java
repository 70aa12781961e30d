/*
 * Serializable holder for the list of notice categories. The list stays null until set, and the
 * getter returns the same list instance.
 */
package com.alvatia.bundle_basic.notice.model;

import java.io.Serializable;
import java.util.List;

public class NoticeType implements Serializable{
	private List<NoticeList> letterTypes;

	public List<NoticeList> getLetterTypes() {
		return letterTypes;
	}

	public void setLetterTypes(List<NoticeList> letterTypes) {
		this.letterTypes = letterTypes;
	}
	
}
