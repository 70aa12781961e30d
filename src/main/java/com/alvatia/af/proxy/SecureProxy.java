/*
 * Re-fetches the secure key when a request fails with result code 6, at most once an hour, and
 * replays the failed requests once the key arrives. The first such failure starts a key request
 * and clears hasUpdateKey. Failures that arrive in the meantime are queued in holders and re-added
 * to the network manager, together with the first request, when doGetKey succeeds. doGetKey
 * retries a failed fetch up to three times, then either asks the user on the welcome screen or
 * resets the flag so a later failure can try again.
 */
package com.alvatia.af.proxy;

import android.content.Context;
import android.view.View;

import com.alvatia.activity.OnViewClickListener;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.WelcomeActivity;
import com.alvatia.bundle_basic.secure.SecureLogic;
import com.telnoren.platform.secure.model.SequreKeyResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.secure.ZbjSecureUtils;

import java.util.ArrayList;

public class SecureProxy {
	private SecureLogic secureLogic;
	/**
	 * True while no key request is in flight.
	 */
	private boolean hasUpdateKey = true;
	private Context context;
	private int secureRetry;
	private long updateKeyTime;
	private ArrayList<ZbjRequestHolder> holders = new ArrayList<ZbjRequestHolder>();

	/**
	 * The callback must also be a Context, since it is cast to one here.
	 */
	public SecureProxy(ZbjRequestCallBack callback) {
		this.context = (Context) callback;
		secureLogic = new SecureLogic(callback);
	}

	public void doReGetKey(final ZbjRequestHolder requestHolder){
		// updateKeyTime starts at 0, so the first code-6 failure always passes the one-hour
		// (3,600,000 ms) check; failures within an hour of a successful refresh are neither queued
		// nor resent.
		if (requestHolder.resultCode == 6
				&& System.currentTimeMillis() - updateKeyTime > 60 * 60 * 1000) {
			if (hasUpdateKey) {
				hasUpdateKey = false;
				doGetKey(new OnViewClickListener() {
					@Override
					public void onClick(View v) {
						hasUpdateKey = true;
						updateKeyTime = System.currentTimeMillis();
						ZbjNetManager.getInstance().addRequest(requestHolder);

						int size = holders.size();
						for (int i = 0; i < size; i++) {
							final ZbjRequestHolder holder = holders.get(i);
							ZbjNetManager.getInstance().addRequest(holder);
						}
						holders.clear();
					}
				});
			} else {
				holders.add(requestHolder);
			}
		}
	}

	public void doGetKey(final OnViewClickListener clickListener) {
		ZbjSecureUtils util = ZbjSecureUtils.getInstance();
		final String key = new String(util.rdk());
		LogUtils.debug("----doGetKey-----", "requesting secure key");
		secureLogic.doGetSecureKey(System.currentTimeMillis(), key, new ZbjDataCallBack<SequreKeyResponse>() {
			@Override
			public void onComplete(int what, SequreKeyResponse result, String msg) {
				if (what == 0) {
					if (clickListener != null) {
						clickListener.onClick(null);
					}
					secureRetry = 0;
				} else { 
					// secureRetry starts at 0, so the fetches after the first failure are retries
					// 1 to 3 and the tip shows the count after incrementing; a fourth failure
					// reaches the else branch.
					if (secureRetry < 3) {
						doGetKey(clickListener);
						secureRetry++;
						if (context instanceof WelcomeActivity) {
							((BaseActivity) context).showTip(Settings.resources.getString(R.string.failed_to_initialize_is_being_retry) + secureRetry + Settings.resources.getString(R.string.time));
						}
					} else {
						if (context instanceof WelcomeActivity) {
							((BaseActivity) context).showConfirmDialog(null, Settings.resources.getString(R.string.pig_eight_quit_initialization_failed_whether), Settings.resources.getString(R.string.sign_out), Settings.resources.getString(R.string.retry), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									((BaseApplication) context
											.getApplicationContext()).signOut();
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									doGetKey(clickListener);
								}
							});
						} else {
							// Outside the welcome screen the in-flight flag is reset so a later
							// code-6 failure can start a new fetch; queued holders stay in the
							// list until a fetch succeeds.
							hasUpdateKey = true;
						}
						secureRetry = 0;
					}
				}
			}
		}, false);
	}
}
