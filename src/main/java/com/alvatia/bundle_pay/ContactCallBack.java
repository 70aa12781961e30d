/*
 * Callback interface with one method per contact choice: onPhoneClick, onHuHuClick and
 * onCancelClick.
 */
package com.alvatia.bundle_pay;

public interface ContactCallBack {
	public void onPhoneClick();
	public void onHuHuClick();
	public void onCancelClick();
}
