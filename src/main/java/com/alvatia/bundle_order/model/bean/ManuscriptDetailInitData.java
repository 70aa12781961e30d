/*
 * Carries five boolean state flags for a manuscript detail view plus a listener; initDataView only
 * forwards to that listener, and the flags are stored here but read elsewhere.
 */
package com.alvatia.bundle_order.model.bean;

import com.alvatia.bundle_order.listener.IManuscriptDetailListener;

public class ManuscriptDetailInitData {

	private boolean hasAdd;
	private boolean protocolRefresh;
	private boolean mFirstBln;
	private boolean mProtocolStartBln;
	private boolean isNext;
	private IManuscriptDetailListener listener;

	/**
	 * Every flag starts false, which matches the Java default for boolean fields; the listener is
	 * kept without a null check.
	 */
	public ManuscriptDetailInitData(IManuscriptDetailListener listener) {
		this.listener = listener;
		hasAdd = false;
		protocolRefresh = false;
		mFirstBln = false;
		mProtocolStartBln = false;
		isNext = false;
	}

	/**
	 * Calls onInitData on every invocation with no guard against repeats; a null listener makes
	 * this throw NullPointerException.
	 */
	public void initDataView() {
		listener.onInitData();
	}

	public boolean isHasAdd() {
		return hasAdd;
	}

	public void setHasAdd(boolean hasAdd) {
		this.hasAdd = hasAdd;
	}

	public boolean isProtocolRefresh() {
		return protocolRefresh;
	}

	public void setProtocolRefresh(boolean protocolRefresh) {
		this.protocolRefresh = protocolRefresh;
	}

	public boolean ismFirstBln() {
		return mFirstBln;
	}

	public void setmFirstBln(boolean mFirstBln) {
		this.mFirstBln = mFirstBln;
	}

	public boolean ismProtocolStartBln() {
		return mProtocolStartBln;
	}

	public void setmProtocolStartBln(boolean mProtocolStartBln) {
		this.mProtocolStartBln = mProtocolStartBln;
	}

	public boolean isNext() {
		return isNext;
	}

	public void setNext(boolean isNext) {
		this.isNext = isNext;
	}

}
