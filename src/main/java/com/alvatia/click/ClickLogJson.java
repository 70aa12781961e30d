/*
 * Holds a list of ClickLog records and nothing else.
 */
package com.alvatia.click;

import java.util.List;

public class ClickLogJson {

	private List<ClickLog> list;

	public List<ClickLog> getList() {
		return list;
	}

	public void setList(List<ClickLog> list) {
		this.list = list;
	}

	
}
