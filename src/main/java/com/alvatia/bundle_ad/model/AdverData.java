/*
 * Payload of an ad answer: its spaces, each a NewAdverModule.
 */
package com.alvatia.bundle_ad.model;

import java.util.List;

public class AdverData {

	public List<NewAdverModule> spaces;

	public List<NewAdverModule> getSpaces() {
		return spaces;
	}

}
