/*
 * Dialog that shows a question from a Free88GetCodeResponse and collects a typed answer. buildWith
 * stores the response, installs the layout with a transparent background, binds the views and
 * shows the question. The right button rejects a blank answer with a toast; otherwise it dismisses
 * and passes the trimmed answer, the seed and the token key to the listener. buildWith must run
 * before show, since both init and rightBtnClick read the stored response.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.bundle_server_new.model.Free88GetCodeResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class Free88VerCodeDialog extends Dialog {

	@BindView(R.id.free88_content)
	TextView mFree88Content;
	@BindView(R.id.free88_answer)
	EditText mFree88Answer;

	/**
	 * Context kept for the empty-answer toast.
	 */
	private Context mContext = null;
	
	View view = null;
	
	/**
	 * Set by buildWith; the question, seed and token key are all read from it.
	 */
	Free88GetCodeResponse free88GetCodeResponse;
	
	public Free88VerCodeDialog(Context context) {
		super(context, R.style.IM_Transparent2);
		this.mContext = context;
	}
	
	@OnClick(R.id.free88_btn1)
	void leftBtnClick(){
		dismiss();
	}
	
	@OnClick(R.id.free88_btn2)
	void rightBtnClick(){
		// Trimming first makes an all-space answer such as "   " count as empty; the dialog then
		// stays open.
		if("".equals(mFree88Answer.getText().toString().trim())){
			Toast.makeText(mContext, Settings.resources.getString(R.string.the_contents_you_entered_can_not_be_empty), Toast.LENGTH_SHORT).show();
			return;
		}
		dismiss();
		if(onRightButtonListener != null){
			// The answer is trimmed again here, giving the same value that passed the check.
			onRightButtonListener.onClick(mFree88Answer.getText().toString().trim(),
					free88GetCodeResponse.getData().getSeed(),
					free88GetCodeResponse.getData().getTokenKey());
		}
	}

	public Free88VerCodeDialog buildWith(Free88GetCodeResponse free88GetCodeResponse) {
		this.free88GetCodeResponse = free88GetCodeResponse;
		view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vercode_free88, null);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(view);
		setCanceledOnTouchOutside(false);
		ButterKnife.bind(this);
		init();
		return this;
	}

	private void init() {
		mFree88Content.setText(free88GetCodeResponse.getData().getQuestion());
	}

	/**
	 * Returns this for chaining; the listener is read only when the right button is clicked.
	 */
	public Free88VerCodeDialog listener(OnRightButtonListener onRightButtonListener){
		this.onRightButtonListener = onRightButtonListener;
		return this;
	}
	
	OnRightButtonListener onRightButtonListener;
	
	public interface OnRightButtonListener{
		
		void onClick(String ans, String seed, String tokenKey);
	}

}
