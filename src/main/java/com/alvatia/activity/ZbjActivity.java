/*
 * Base activity that registers itself with the click manager on create and receives request
 * lifecycle callbacks from the network manager. onRequestStart shows progress for blocking
 * requests, onSuccess hides it once a request chain ends, and onFailure picks a reaction from the
 * result text. isBackHome tracks whether the activity is paused, and toasts are suppressed while
 * it is. On destroy it hides progress and unregisters from both managers, so subclasses that
 * override lifecycle methods must call super.
 */
package com.alvatia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.ZbjStringUtils;
import com.lanverel.voicerecord.ZbjToast;

public abstract class ZbjActivity extends Activity implements
		ZbjRequestCallBack {

	/**
	 * Set to the hash code of the most recently started request.
	 */
	protected int action;
	/**
	 * True between onPause and the next onResume; showTip reads it.
	 */
	protected boolean isBackHome = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZbjClickManager.getInstance().addPage(this);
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
		ZbjNetManager.getInstance().removeRequestCallBack(this);
		ZbjClickManager.getInstance().removePage(this);
		super.onDestroy();
	}

	public abstract void showProgress(ZbjRequestHolder requestHolder);

	public abstract void dismissProgress(ZbjRequestHolder requestHolder);

	@Override
	public void onRequestStart(ZbjRequestHolder requestHolder) {
		// if client have to do special for special request, please override
		// this method, for example show a special progress dialog;
		this.action = requestHolder.hashCode();

		// Only requests flagged as blocking get a progress indicator; other requests run without
		// one.
		if (requestHolder.block) {
			showProgress(requestHolder);
		}
	}

	@Override
	public void onSuccess(ZbjRequestHolder requestHolder) {
		// For chained requests the indicator stays up until the last request succeeds: request A
		// with nextRequest B keeps it shown after A and hides it after B.
		if (requestHolder.nextRequest == null) {
			dismissProgress(requestHolder);
		}
	}
	
	/**
	 * Returns true when either Wi-Fi or mobile data is connected or connecting; any exception,
	 * such as a null network info object, also yields true.
	 */
	public boolean checkHasWifi(){
		ConnectivityManager con=null;
		  Boolean wifi=false;
		  Boolean internet=false;
		try {
			con=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			 wifi=con.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
			 internet=con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();  
			 if(wifi || internet)
				return true;
			else
				return false;
		} catch (Exception e) {
			return true;
		}
		
	}
	
    /**
     * Empty by default; subclasses override it to resend the request when the user taps the
     * dialog's retry button.
     */
    @Override
    public void retry(ZbjRequestHolder requestHolder){
    	
    }
	@Override
	public void onFailure(final ZbjRequestHolder requestHolder) {
		
		// Network-error result text: progress is hidden, and feedback appears only when
		// checkHasWifi reports no connection; with the retry flag a dialog offers retry or the
		// Wi-Fi settings screen, otherwise a toast shows the text.
		if(requestHolder.result.equals("网络出问题了，请检查网络")){	//表示网络问题
			dismissProgress(null);
			if(!checkHasWifi()){
				if(requestHolder.retry)	{
					showAlertDialog(null, "网络出问题了，请检查网络","重试","检查网络",
							new OnZbjClickListener(){
		
								@Override
								public void onClick(View v) {
									retry(requestHolder);
								}
								
							}
							,
							new OnZbjClickListener(){
								@Override
								public void onClick(View v) {
								    Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS); 
								    startActivity(intent);
								}
								
							}
      	             );
				}
				else
				showTip(requestHolder.result);
			}
			
		}
		else if(requestHolder.result.equals("数据出问题了，请稍后重试")){
			
			dismissProgress(requestHolder);
			
			
		}
		else{
			dismissProgress(requestHolder);
			// Server errors are toasted only when data is present, resultCode is not 6, the error
			// message is non-empty and isDataError is true.
			if(requestHolder.data != null && requestHolder.resultCode != 6){
				if(!ZbjStringUtils.isEmpty(requestHolder.data.getZbjErrMsg())){
					  if (requestHolder.data.isDataError())
					      showTip(requestHolder.data.getZbjErrMsg());
				}
			}
		}

	}

	public void showTip(String tip) {
		// Skips the toast while the activity is paused.
		if (!isBackHome)
			ZbjToast.show(this, tip, 0);
	}

	
	/**
	 * The left listener is wired to the positive button and the right one to the negative; either
	 * may be null, and both receive a null view.
	 */
	protected void showAlertDialog(String title, String content,
			String left_btn_name, String right_btn_name, 
			final OnZbjClickListener left,final OnZbjClickListener right) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(content);
		builder.setPositiveButton(left_btn_name,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						if (left != null)
							left.onClick(null);
					}

		
				});

		builder.setNegativeButton(right_btn_name,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						if (right != null)
							right.onClick(null);
					}
				});
		try {
			// Skips showing when the activity is finishing; any exception from show is logged
			// instead of thrown.
			if(!isFinishing()){
				builder.show();
			}
		} catch (Exception e) {
			ZbjLog.d("----showAlertDialog----",e.getLocalizedMessage());
		}
		
	}


}
