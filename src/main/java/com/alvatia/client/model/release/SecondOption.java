/*
 * Serializable pair of strings, cateName and name, with plain accessors and no defaults, so both
 * read null until set.
 */
package com.alvatia.client.model.release;

import java.io.Serializable;

/**
 * 
 * 第二次需求选项
 * 
 */
public class SecondOption implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cateName;

	private String name;

	public String getCateName() {
		return cateName;
	}

	public String getName() {
		return name;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public void setName(String name) {
		this.name = name;
	}

}
