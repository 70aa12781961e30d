/*
 * Shows a reminder dialog with a bold title, an HTML-formatted middle text, a close icon and a
 * bold action button. showBox builds the dialog on its first successful call and reuses it
 * afterwards, so the constructor texts are read only once. Showing and dismissing take effect only
 * on the main thread. The action button closes the dialog and then passes the click to the
 * listener given to the constructor.
 */
package com.alvatia.bundle_server;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Html;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.client.R;

public class FreeRemindBox {

	Context mContext = null;
	Dialog mDialog = null;
	String mTopTxt;
	String mMiddleTxt;
	OnClickListener mListener;
	
	public FreeRemindBox(Context context, String topTxt, String middleTxt, OnClickListener listener)
	{
		mContext = context;
		mMiddleTxt = middleTxt;
		mTopTxt = topTxt;
		mListener = listener;
	}
	
	public void showBox()
	{
		// The context is cast to Activity here, so a non-Activity context throws. A finishing
		// activity is skipped so no window is added over it.
		if(Looper.myLooper() == Looper.getMainLooper() &&  mContext!=null && !((Activity)mContext).isFinishing())
		{
			if(mDialog != null)
			{
				mDialog.show();
			}
			else
			{
				mDialog = createBox();
				if(mDialog != null)
				{
					// Set only on first build. Reuse keeps the setting because the same dialog
					// object is shown again.
					mDialog.setCanceledOnTouchOutside(true);
					mDialog.show();
				}
			}
		}
	}
	
	public void dismissBox()
	{
		// Shares the main-thread guard with showBox, so a call from a background thread is silently ignored.
		if(Looper.myLooper() == Looper.getMainLooper() && mDialog!=null && mDialog.isShowing())
		{
			mDialog.dismiss();
		}
	}

	private Dialog createBox()
	{
		Dialog dialog = new Dialog(mContext, R.style.CustomDialogStyle);
		Window window = dialog.getWindow();
		// Removing the decor padding and setting the window to full width lets the 50dp side
		// margins below define the visible width. For example, on a 360dp-wide screen the content
		// is 260dp wide.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = DensityUtils.dip2px(mContext, 50.0F);
		params.rightMargin = DensityUtils.dip2px(mContext, 50.0F);

		LinearLayout rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_service_free_deadline, null);
		dialog.setContentView(rootView, params);
		
		TextView tv = (TextView) rootView.findViewById(R.id.service_free_deadline_title);
		TextPaint tp = tv.getPaint(); 
		tp.setFakeBoldText(true);
		tv.setText(mTopTxt);
		tv = (TextView) rootView.findViewById(R.id.service_free_deadline_middle);
		// The middle text is parsed as HTML, so font color spans such as those from
		// FreeRemindManager render in color.
		tv.setText(Html.fromHtml(mMiddleTxt));
		ImageView iv = (ImageView) rootView.findViewById(R.id.service_free_deadline_close);
		iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissBox();
			}
		});
		tv = (TextView) rootView.findViewById(R.id.service_free_deadline_go);
		tp = tv.getPaint(); 
		tp.setFakeBoldText(true);
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the listener runs, so the listener may open other UI
				// without this box on top.
				dismissBox();
				if(mListener!=null)
				{
					mListener.onClick(v);
				}
			}
		});
		return dialog;
	}
}
