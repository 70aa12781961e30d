/*
 * Serializable holder for a list of FindChildAdChildObject; the field is package-private and
 * reached through the getmFindChildAdChildObject accessors.
 */
package com.alvatia.bundle_basic.find.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 广告临时信息
 */
public class FindAdTempObject implements Serializable {

	private static final long serialVersionUID = 1L;

	List<FindChildAdChildObject> mFindChildAdChildObject;

	public List<FindChildAdChildObject> getmFindChildAdChildObject() {
		return mFindChildAdChildObject;
	}

	public void setmFindChildAdChildObject(List<FindChildAdChildObject> mFindChildAdChildObject) {
		this.mFindChildAdChildObject = mFindChildAdChildObject;
	}

}
