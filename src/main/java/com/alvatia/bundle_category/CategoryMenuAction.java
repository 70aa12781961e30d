/*
 * Menu entry data attached to a menu view as its tag. The main category screen matches index
 * against the selected pager page and, for image entries, uses value as the image source.
 */
package com.alvatia.bundle_category;

public class CategoryMenuAction {
	public CategoryMenuAction(int index, String type, String value,
                              String pressValue, String extraTargetValue) {
		this.index = index;
		this.type = type;
		this.value = value;
		this.pressValue = pressValue;
		this.extraTargetValue = extraTargetValue;
	}

	public String type;
	public String extraTargetValue;

	public String value;
	public String pressValue;
	public int index;
}
