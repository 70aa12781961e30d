/*
 * Lets the buyer reject payment for a submitted work. The reason comes from a radio group: either
 * a preset button's own label, or the free text when the "other" button is checked. The reject
 * button sends that reason, with the taskId and workId extras, through WorkLogic. Success shows a
 * toast and finishes the screen, while an error shows the server's message and keeps the screen
 * open.
 */
package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.logic.WorkLogic;
import com.alvatia.net.ProtocolMessage;
import com.alvatia.net.ProtocolResponse;

public class RejectPlayActivity extends BaseActivity implements View.OnClickListener{
	
	private ImageView backButton;
	private RadioGroup reasonGroup;
	private EditText otherReasonEdit;
	private Button rejectButton;
	
	private String reason;
	
	private WorkLogic workLogic;
	private String taskId;
	private String workId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reject_play);
		workLogic = new WorkLogic(this);

		
		Bundle extras = this.getIntent().getExtras();
		// Without extras, or without these keys, both ids stay null and are sent as null.
		if(extras != null) {
			this.taskId = extras.getString("taskId");
			this.workId = extras.getString("workId");
		}
		initData();
		initViews();
	}
	
	private void initData() {
	}
	
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		reasonGroup = (RadioGroup) findViewById(R.id.radio_reason);
		otherReasonEdit = (EditText) findViewById(R.id.other_reason_editview);
		// Tapping the free-text field checks the "other" radio button, so the typed text becomes
		// the reason getSelectedReason returns.
		otherReasonEdit.setOnClickListener(this);
		rejectButton = (Button) findViewById(R.id.reject_button);
		rejectButton.setOnClickListener(this);
	}
	
	private void submitReject() {
		reason = getSelectedReason();
		workLogic.doWorkRejectPlay(taskId, workId, reason,getDK(), new ProtocolResponse() {
			
			@Override
			public void handlerSuccess(Object object) {
				showToast("拒绝付款成功");
				finish();
			}
			
			@Override
			public void handlerError(ProtocolMessage message) {
				showToast(message.getHeader().getMessage());
			}
		}, true);
	}
	
	/**
	 * With nothing checked, the group returns -1 and findViewById finds no view, giving an empty
	 * reason, which submitReject still sends.
	 */
	private String getSelectedReason() {
		String ret = "";
		int selectedId = reasonGroup.getCheckedRadioButtonId();
		RadioButton selectedButton = (RadioButton) findViewById(selectedId);
		if(selectedButton == null) {
			ret = "";
		} else if(selectedId != R.id.other_reason) {
			ret = selectedButton.getText().toString();
		} else {
			ret = otherReasonEdit.getText().toString();
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back: // 返回
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", taskId), 
					new ClickElement("button", "返回"));
			this.finish();
			break;
			
		case R.id.other_reason_editview:
			RadioButton otherReason = (RadioButton) findViewById(R.id.other_reason);
			otherReason.setChecked(true);
			break;
			
		case R.id.reject_button:
			// Unlike the back click, this log entry passes null instead of taskId as the page id.
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), 
					new ClickElement("button", "拒绝付款"));
			submitReject();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
