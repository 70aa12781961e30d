package com.alvatia.client.activity;

/**
 * Answer to publishing a logo design demand: the same as for the other special demand forms.
 */
public class ReleaseLogoCallback extends ReleaseCallback {

	public ReleaseLogoCallback(DemandDetailLogoDesignActivity activity) {
		super(activity);
	}
}
