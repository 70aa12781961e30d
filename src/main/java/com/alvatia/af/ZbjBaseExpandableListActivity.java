/*
 * Base expandable-list activity that handles network request callbacks: it shows a progress
 * indicator for blocking requests, dismisses it on success or failure, and turns failures into a
 * retry dialog or a toast. isBackHome tracks whether the activity is paused, and showTip reads it
 * so toasts only appear while the activity is in the foreground. Subclasses supply the progress
 * UI, the retry behaviour and the exit logic.
 */
package com.alvatia.af;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.activity.OnViewClickListener;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

public abstract class ZbjBaseExpandableListActivity extends ExpandableListActivity implements ZbjRequestCallBack {
	protected int action;
	protected boolean isBackHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared on resume and set on pause, so showTip stays quiet while the activity is not in
		// the foreground.
		isBackHome = false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		isBackHome = true;
	}
	
	@Override
	protected void onDestroy() {
		// Dismisses any progress indicator still showing before the activity is destroyed.
		dismissProgress(null);
		super.onDestroy();
	}
	
	@Override
	public void onRequestStart(ZbjRequestHolder requestHolder) {
		// Records the hash code of the most recently started request.
		action = requestHolder.hashCode();
		// Only requests marked block get a progress indicator.
		if(requestHolder.block){
			showProgress(requestHolder);
		}

	}
	@Override
	public void onSuccess(ZbjRequestHolder requestHolder) {
		dismissProgress(requestHolder);
	}
	@Override
	public void onFailure(final ZbjRequestHolder requestHolder) {
		// Failures are told apart by comparing the result text with fixed messages: a
		// network-problem message, a data-problem message, or anything else.
		if(requestHolder.result.equals("网络出问题了，请检查网络")) {
			dismissProgress(null);
			// When a connection is still reported, the network failure ends here without any
			// message.
			if(!checkHasWifi()){
				// Requests flagged for retry get a dialog whose buttons call retry with this
				// holder or open the system Wi-Fi settings; other requests only get a toast.
				if(requestHolder.retry){
		
					showAlertDialog(null, "网络出问题了，请检查网络", Settings.resources.getString(R.string.retry), Settings.resources.getString(R.string.check_network), new OnViewClickListener() {
						@Override
						public void onClick(View v) {
							retry(requestHolder);
						}
					}, new OnViewClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent("android.settings.WIFI_SETTINGS");
							startActivity(intent);
						}
					});
				}else{
					showTip(requestHolder.result);
				}
			}
		} else if(requestHolder.result.equals("数据出问题了，请稍后重试")){
			dismissProgress(requestHolder);
		}else{
			dismissProgress(requestHolder);
			// For other failures, the server's error message is shown only when data is present,
			// the result code is not 6, and the data reports a data error.
			if(requestHolder.data != null && requestHolder.resultCode != 6) {
				if(!ZbjStringUtils.isEmpty(requestHolder.data.getZbjErrMsg()) && requestHolder.data.isDataError()) {
					showTip(requestHolder.data.getZbjErrMsg());
				}
			}
		}
	}

	@Override
	public void retry(ZbjRequestHolder requestHolder) {
	}

    // 判断网络
    public boolean checkHasWifi() {
        try {
            // Returns true when either Wi-Fi or mobile data is connected or connecting; if the
            // lookup throws, for example when a network type has no info, it also returns true.
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean hasWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    .isConnectedOrConnecting();
            boolean has3G = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    .isConnectedOrConnecting();
            if (hasWifi || has3G) {
                return true;
            } else {
            	return false;
            }
        } catch (Exception e) {
            return true;
        }
    }
	
    public void showTip(String msg) {
		if (!isBackHome) {
			ZbjToast.show(this, msg, Toast.LENGTH_SHORT);
		}
	}
    
    @Override
    public abstract void showProgress(ZbjRequestHolder requestHolder);
    @Override
	public abstract void dismissProgress(ZbjRequestHolder requestHolder);
    public abstract void exit();
    protected abstract void showLogControl();

    protected void showAlertDialog(String title, String msg, String positive,String negative, final OnViewClickListener yesListener, final OnViewClickListener noListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Both buttons pass null as the view to their listeners, and a null listener is skipped.
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (yesListener != null) {
                    yesListener.onClick(null);
                }
            }
        });
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (noListener != null) {
                	noListener.onClick(null);
                }
            }
        });
        // An exception thrown while showing the dialog is logged rather than propagated.
        try {
            builder.show();
        } catch (Exception e) {
        	LogUtils.debug("----showAlertDialog----", e.getLocalizedMessage());
        }
    }
}
