package com.alvatia.client;

/**
 * Told by the service category menu which category the user picked: the three levels' ids, the
 * picked category's name and its parent's name. Editor screens that take no category keep the
 * default, which ignores the pick.
 */
public interface EditorListener {

	default void serverCategoryselected(int category1Id, int category2Id, int category3Id,
			String category3Name, String category2Name) {
	}
}
