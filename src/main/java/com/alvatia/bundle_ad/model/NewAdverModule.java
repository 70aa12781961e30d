/*
 * One ad space in an answer: its spaceKey and the NewAdver modules it holds.
 */
package com.alvatia.bundle_ad.model;

import java.util.List;

public class NewAdverModule {

	public String spaceKey;

	public List<NewAdver> modules;

	public String getSpaceKey() {
		return spaceKey;
	}

	public List<NewAdver> getModules() {
		return modules;
	}

}
