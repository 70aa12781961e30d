/*
 * Serializable holder for a sign level's level, name, paytype and proportion, all kept as strings
 * with plain getters and setters, so parsing any of them is left to the reader.
 */
package com.alvatia.model.user;

import java.io.Serializable;

public class SignLevel implements Serializable {

	/**
	 * Fixed so that serialized copies still load after the class is recompiled.
	 */
	private static final long serialVersionUID = 6758732053552694906L;
	private String level;
	private String name;
	private String paytype;
	private String proportion;

	public String getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getPaytype() {
		return paytype;
	}

	public String getProportion() {
		return proportion;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public void setProportion(String proportion) {
		this.proportion = proportion;
	}

}
