/*
 * A title-less dialog that shows one notice string with cancel and confirm buttons. Either button
 * hides the dialog and then calls its listener if one is set. Setting the confirm listener also
 * shows the dialog.
 */
package com.alvatia.bundle_community.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.client.R;

public class NoticeDialog extends Dialog implements View.OnClickListener {
	private TextView tvNotice;
	private Button btCancelDialog, btConfirmDialog;
	private OnConfirmClickListener mConfirm;
	private OnCancleClickListener mCancle;
	private String notice;

	public NoticeDialog(Context context, String notice) {
		super(context);
		this.notice = notice;
	}

	public void setOnConfirmListener(OnConfirmClickListener confirm) {
		this.mConfirm = confirm;
		// The first show runs onCreate, where the views are found and the notice text is set.
		show();
	}

	public void setOnCancleListener(OnCancleClickListener cancle) {
		this.mCancle = cancle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which fixes the window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_notice);
		tvNotice = (TextView) findViewById(R.id.tv_notice);
		btCancelDialog = (Button) findViewById(R.id.bt_cancel_dialog);
		btConfirmDialog = (Button) findViewById(R.id.bt_confirm_dialog);

		btCancelDialog.setOnClickListener(this);
		btConfirmDialog.setOnClickListener(this);

		tvNotice.setText(notice);
	}

	public interface OnConfirmClickListener {
		void OnClick();
	}

	public interface OnCancleClickListener {
		void OnClick();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_cancel_dialog) {
			// hide keeps the dialog instance rather than dismissing it, and the listener runs only
			// after the dialog is hidden.
			hide();
			if (mCancle != null)
				mCancle.OnClick();
		} else if (v.getId() == R.id.bt_confirm_dialog) {
			hide();
			if (mConfirm != null)
				mConfirm.OnClick();
		}
	}
}
