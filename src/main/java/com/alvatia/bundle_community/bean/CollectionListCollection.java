/*
 * Wraps a list of CollectionCircleBean entries behind a getter and setter. toString prints the
 * list through the list's own toString, or "null" when it is unset.
 */
package com.alvatia.bundle_community.bean;

import java.util.List;

public class CollectionListCollection {
	
	private List<CollectionCircleBean> listCollection;

	public List<CollectionCircleBean> getListCollection() {
		return listCollection;
	}

	public void setListCollection(List<CollectionCircleBean> listCollection) {
		this.listCollection = listCollection;
	}

	@Override
	public String toString() {
		return "CollectionListCollection{" +
				"listCollection=" + listCollection +
				'}';
	}
}
