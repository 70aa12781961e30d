/*
 * Shows a confirmation dialog with a cancel button and a confirm button. Confirming reports back
 * to the owner by sending an empty message to the given Handler. The message's what code is
 * whatever setDialog last stored, so the caller should call setDialog before show.
 */
package com.alvatia.client.view;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.client.R;

public class DialogDelView extends DialogView implements View.OnClickListener {
	private View 		mDelPopView 	= null;
	private Handler 	mHandler 	= null;
	
	/**
	 * Message code for the confirm button. It is 0 until setDialog sets it.
	 */
	public int 			DELCASE;
	
	public DialogDelView(Activity activity,View popView,Handler handler)
	{
		super(activity, popView);
		mDelPopView = popView;
		mHandler = handler;
		initDelPopView();
	}
	
	/** Sets the dialog's title and question, and the message its confirm button sends. */
	public void setDialog(String title, String content, int delCase)
	{
		DELCASE = delCase;
		View titleView = mDelPopView.findViewById(R.id.dialog_title);
		View contentView = mDelPopView.findViewById(R.id.dialog_content);
		// The text is only set when the view exists and is a TextView, so a layout without these
		// ids is skipped instead of failing.
		if (titleView instanceof TextView) {
			((TextView) titleView).setText(title);
		}
		if (contentView instanceof TextView) {
			((TextView) contentView).setText(content);
		}
	}

	private void initDelPopView()
	{
		Button	cancelBtn 	= (Button)mDelPopView.findViewById(R.id.cancel_del_button);
		Button  sureBtn 	= (Button)mDelPopView.findViewById(R.id.sure_del_button);
		
		cancelBtn.setOnClickListener(this);
		sureBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_del_button:
			dismiss();
			break;
		case R.id.sure_del_button:
		{
			// The dialog is closed first, so the handler receives the message only after the
			// dialog has been dismissed.
			dismiss();			
			mHandler.sendEmptyMessage(DELCASE);
			break;
		}
			
		default:
			break;
		}
	}
}
