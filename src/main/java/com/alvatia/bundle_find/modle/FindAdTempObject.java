/*
 * Serializable wrapper around a list of FindChildAdChildObject rows. The field is package-private,
 * so classes in this package can reach it directly as well as through the getter and setter.
 */
package com.alvatia.bundle_find.modle;

import java.io.Serializable;
import java.util.List;

import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;

public class FindAdTempObject implements Serializable{
	private static final long serialVersionUID = 1L;
	List<FindChildAdChildObject> mFindChildAdChildObject;

	public List<FindChildAdChildObject> getmFindChildAdChildObject() {
		return mFindChildAdChildObject;
	}

	public void setmFindChildAdChildObject(
			List<FindChildAdChildObject> mFindChildAdChildObject) {
		this.mFindChildAdChildObject = mFindChildAdChildObject;
	}

	
}
