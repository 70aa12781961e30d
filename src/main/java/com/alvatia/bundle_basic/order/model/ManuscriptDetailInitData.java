/*
 * Holds a listener and five boolean flags used while a manuscript detail view is set up.
 * initDataView passes control straight to the listener's onInitData. The flags are static, so
 * every instance reads and writes the same values. Each constructor call resets all five flags to
 * false, including flags another live instance set.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.bundle_basic.order.listener.IManuscriptDetailListener;

public class ManuscriptDetailInitData {
	private IManuscriptDetailListener listener;
	/**
	 * Static fields behind instance accessors: a setter on one instance changes what every other
	 * instance reads.
	 */
	private static boolean hasAdd;
	private static boolean mFirstBln;
	private static boolean protocolRefresh;
	private static boolean mProtocolStartBln;
	
	
	private static boolean isNext;

	/**
	 * Create a new instance only when resetting the shared flags is intended, since construction
	 * clears them.
	 */
	public ManuscriptDetailInitData(IManuscriptDetailListener listener) {
		super();
		this.listener = listener;
		
		ManuscriptDetailInitData.hasAdd = false;
		ManuscriptDetailInitData.protocolRefresh = false;
		ManuscriptDetailInitData.mFirstBln = false;
		ManuscriptDetailInitData.mProtocolStartBln = false;
		
		ManuscriptDetailInitData.isNext = false;
	}

	public void initDataView() {
		// A null listener passed to the constructor makes this throw NullPointerException.
		this.listener.onInitData();
	}

	public boolean isHasAdd() {
		return hasAdd;
	}

	public void setHasAdd(boolean hasAdd) {
		ManuscriptDetailInitData.hasAdd = hasAdd;
	}

	public boolean isProtocolRefresh() {
		return ManuscriptDetailInitData.protocolRefresh;
	}

	public void setProtocolRefresh(boolean protocolRefresh) {
		ManuscriptDetailInitData.protocolRefresh = protocolRefresh;
	}

	public boolean ismFirstBln() {
		return mFirstBln;
	}

	public void setmFirstBln(boolean mFirstBln) {
		ManuscriptDetailInitData.mFirstBln = mFirstBln;
	}

	public boolean ismProtocolStartBln() {
		return mProtocolStartBln;
	}

	public void setmProtocolStartBln(boolean mProtocolStartBln) {
		ManuscriptDetailInitData.mProtocolStartBln = mProtocolStartBln;
	}

	public boolean isNext() {
		return isNext;
	}

	public void setNext(boolean isNext) {
		ManuscriptDetailInitData.isNext = isNext;
	}

	
	
}
