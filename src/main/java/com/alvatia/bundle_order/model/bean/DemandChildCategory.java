/*
 * Serializable bean for a child category: amount, parent id and name, category id and name, mode,
 * pub flag, mark, publish title, icon and template. It has plain accessors and no logic, and
 * nothing validates mode or mark values.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class DemandChildCategory implements Serializable {
	/**
	 * Fixed serialVersionUID keeps older serialized instances readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 5436341037340489538L;
	private String amount;
	/**
	 * The parent id is a String while categoryId is an int, so matching a child to its parent's
	 * categoryId needs a conversion, and non-numeric text cannot match.
	 */
	private String parentId;
	private int categoryId;
	private String categoryName;
	private String cndir;
    private int mode;
	private String parentName;
	private boolean pub;
	private int mark;
	private String pubTitle;
	private String ico;
    private String template;

    public String getPubTitle() {
        return pubTitle;
    }

    public void setPubTitle(String pubTitle) {
        this.pubTitle = pubTitle;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCndir() {
		return cndir;
	}

	public void setCndir(String cndir) {
		this.cndir = cndir;
	}

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	/**
	 * The boolean flag is read through getPub rather than an is-prefixed getter, and it defaults
	 * to false until set.
	 */
	public boolean getPub() {
		return pub;
	}

	public void setPub(boolean pub) {
		this.pub = pub;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

}
