/*
 * Holds one channel entry as a serializable bean: a level, a section number and a virtual id and
 * name, each read and written through plain getters and setters with no checks.
 */
package com.alvatia.client.model.market;

import java.io.Serializable;

public class Channel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String level;
	/**
	 * Starts at -1 until setSection is called, so an unset section stays apart from a real section
	 * 0.
	 */
	private int section = -1;
	private String virtual_id;
	private String virtual_name;
	
	
	public String getLevel() {
		return level;
	}
	public int getSection() {
		return section;
	}
	public String getVirtual_id() {
		return virtual_id;
	}
	public String getVirtual_name() {
		return virtual_name;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setSection(int section) {
		this.section = section;
	}
	public void setVirtual_id(String virtual_id) {
		this.virtual_id = virtual_id;
	}
	public void setVirtual_name(String virtual_name) {
		this.virtual_name = virtual_name;
	}
	
	
	
}
