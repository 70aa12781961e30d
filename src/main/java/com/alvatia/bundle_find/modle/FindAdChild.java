/*
 * Payload of FindAdChildResponse; the same-city path puts one entry in dataVos and sets titleList
 * only when it fetched the categories.
 */
package com.alvatia.bundle_find.modle;

import java.io.Serializable;
import java.util.List;

import com.alvatia.bundle_basic.find.modle.FindChildAdObject;

public class FindAdChild implements Serializable{
	private static final long serialVersionUID = 1L;
	public List<FindChildAdObject> dataVos;
	public List<FindCategory> titleList;
	public String type;
}
