/*
 * Base activity that receives network request callbacks and turns request state into a progress
 * indicator, toasts and a retry dialog. The request manager calls onRequestStart, then onSuccess
 * or onFailure. Subclasses decide how progress is shown and hidden by implementing showProgress
 * and dismissProgress. Lifecycle hooks keep isBackHome current so that toasts are dropped while
 * the activity is paused. On destroy, the progress is hidden and the activity is unregistered from
 * the request manager.
 */
package com.alvatia.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alvatia.OnMyClickListener;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.StringUtils;
import com.lanverel.voicerecord.ZbjToast;

public abstract class ZbjBaseActivity extends FragmentActivity implements
		ZbjRequestCallBack {

	/**
	 * True from onPause until the next onResume; showTip checks it and shows no toast while it is
	 * set.
	 */
	protected boolean isBackHome;
	/**
	 * Hash code of the most recently started request.
	 */
	protected int action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isBackHome = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isBackHome = true;
	}

	@Override
	protected void onDestroy() {
		dismissProgress(null);
		// Runs before super.onDestroy so that this activity is removed from the manager's callback
		// list before it is torn down.
		ZbjNetManager.getInstance().removeRequestCallBack(this);
		super.onDestroy();
	}

	@Override
	public void onRequestStart(ZbjRequestHolder request) {
		action = request.hashCode();
		// Only blocking requests show progress; non-blocking ones run silently.
		if (request.block)
			showProgress(request);
	}

	@Override
	public void onSuccess(ZbjRequestHolder request) {
		// For a chained request, the progress stays up until the last request in the chain
		// succeeds.
		if (request.nextRequest == null)
			dismissProgress(request);
	}

	public abstract void showProgress(ZbjRequestHolder request);

	public abstract void dismissProgress(ZbjRequestHolder request);

	@Override
	public void retry(ZbjRequestHolder request) {

	}

	// Falls back to "connected" when the connection state cannot be read
	public boolean checkHasWifi() {
		try {
			ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			boolean wifi = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
					.isConnectedOrConnecting();
			boolean internet = con
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
					.isConnectedOrConnecting();
			// Returns false only when neither Wi-Fi nor mobile is connected or connecting; other
			// network types are not checked.
			if (!wifi && !internet) {
				return false;
			}
		} catch (Exception e) {

		}
		return true;

	}

	@Override
	public void onFailure(final ZbjRequestHolder request) {
		// This branch is selected by the exact result text. A dialog or tip appears only when
		// checkHasWifi reports no connection. If the device still looks connected, the progress is
		// simply hidden and nothing is shown.
		if (request.result.equals("网络出问题了，请检查网络")) {
			dismissProgress(null);
			if (!checkHasWifi()) {
				if (request.retry) {
					showAlertDialog(null, "网络出问题了，请检查网络", "重试", "检查网络",
							new OnMyClickListener() {

								@Override
								public void onClick(View v) {
									retry(request);
								}
							}, new OnMyClickListener() {

								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											Settings.ACTION_WIFI_SETTINGS);
									startActivity(intent);
								}
							});
				} else {
					showTip(request.result);
				}
			}
		} else if (request.result.equals("数据出问题了，请稍后重试")) {
			dismissProgress(request);
		} else {
			dismissProgress(request);
			// A server error message is shown only when response data exists, the result code is
			// not 6, the message is non-empty and the data flags an error.
			if (request.data != null && request.resultCode != 6
					&& !StringUtils.isEmpty(request.data.getZbjErrMsg())
					&& request.data.isDataError()) {
				showTip(request.data.getZbjErrMsg());
			}
		}
	}

	public void showTip(String str) {
		if ((!isBackHome) && !TextUtils.isEmpty(str))
			ZbjToast.show(this, str, Toast.LENGTH_SHORT);
	}

	/**
	 * Either listener may be null, in which case its button just closes the dialog. Listeners are
	 * called with a null View.
	 */
	protected void showAlertDialog(String title, String content,
			String left_btn_name, String right_btn_name,
			final OnMyClickListener left, final OnMyClickListener right) {
		Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(content);
		builder.setPositiveButton(left_btn_name, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				if (left != null)
					left.onClick(null);
			}
		});
		builder.setNegativeButton(right_btn_name, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				if (right != null)
					right.onClick(null);
			}
		});
		try {
			// Skips showing when the activity is finishing. Any exception from show() is logged
			// rather than thrown.
			if (isFinishing() == false) {
				builder.show();
			}
		} catch (Exception e) {
			Log.d("----showAlertDialog----", e.getLocalizedMessage());
		}
	}
}
