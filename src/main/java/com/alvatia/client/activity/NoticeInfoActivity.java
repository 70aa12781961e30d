/*
 * Shows one notice, passed in as the serializable extra "n". On start it sends request 12 with the
 * notice id and the cached token, and fills in the title, date and content once that request
 * succeeds. Delete asks for confirmation, sends request 23 and, on success, sets result 5 and
 * finishes. A button opens TaskFinalTabActivity for the notice's task and is shown only when the
 * notice carries a task id other than "0". All replies from the controller come back through
 * onSuccess by request id.
 */
package com.alvatia.client.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.model.notice.UpdateNoticeRequest;
import com.alvatia.utils.StringUtils;

public class NoticeInfoActivity extends BaseActivity implements
		OnResultListener {

	private View mBack;
	private View mDel;

	private Notice mNotice;
	private TextView mTitle;
	private TextView mTime;
	private TextView mContent;
	private View mBtn;

	private UserController mController;

	/**
	 * Only the confirm button sends the delete request (23) with the notice id and token; cancel
	 * just dismisses the dialog.
	 */
	private void confirmDel() {
		new AlertDialog.Builder(this).setTitle("确定删除此消息？")
				.setMessage("删除后，此消息将不会显示在您的消息列表中")
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						UpdateNoticeRequest mRequest = new UpdateNoticeRequest();
						mRequest.setNotice_id(mNotice.getNotice_id());
						mRequest.setToken(com.telnoren.platform.provider.usercache.UserCache.getInstance().getToken());
						mController.execute(23, mRequest);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
	}

	private void goTaskInfoScreen() {
		Intent intent = new Intent();
		intent.setClass(this, TaskFinalTabActivity.class);
		Bundle b = new Bundle();
		// The task screen receives the task id and title and opens on page 0.
		b.putString("p_id", mNotice.getTask_id());
		b.putString("p_title", mNotice.getTask_title());
		b.putInt("page", 0);
		intent.putExtras(b);
		startActivity(intent);
	}

	private void initData() {
		mNotice = (Notice) getIntent().getSerializableExtra("n");
		// Without a notice the screen shows a toast and closes without sending any request.
		if (mNotice == null) {
			showToast("没找到该消息内容");
			finish();
		} else {
			UpdateNoticeRequest mRequest = new UpdateNoticeRequest();
			mRequest.setNotice_id(mNotice.getNotice_id());
			mRequest.setToken(com.telnoren.platform.provider.usercache.UserCache.getInstance().getToken());
			mController.execute(12, mRequest);
		}

	}

	private void initView() {
		mBack = findViewById(R.id.back);
		mDel = findViewById(R.id.del);

		mTitle = (TextView) findViewById(R.id.title_tv);
		mTime = (TextView) findViewById(R.id.time_tv);
		mContent = (TextView) findViewById(R.id.content_tv);

		mBtn = findViewById(R.id.task_info_bt);
	}

	private void setListener() {
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDel();
			}
		});
		mBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goTaskInfoScreen();
			}
		});

	}

	/**
	 * Any exception while filling the views is printed and swallowed, which can leave the views
	 * partly filled.
	 */
	private void updateUI() {
		try {
			// The content comes from the controller's reply to request 12, not from the notice in
			// the intent.
			String content = mController.getNoticeContent();
			mNotice.setContent(content);
			mTitle.setText(mNotice.getTitle());
			mTime.setText(mNotice.getDatestr());
			// Turns the literal text "/r/n" into a real line break: "a/r/nb" is shown on two
			// lines.
			String str = content.replace("/r/n", "\r\n");
			mContent.setText(str);
			// An empty task id or "0" means no linked task, so the button is hidden.
			if (StringUtils.isEmpty(mNotice.getTask_id())
					|| mNotice.getTask_id().equals("0")) {
				mBtn.setVisibility(View.GONE);
			} else {
				mBtn.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_content);
		initView();
		setListener();
		// The controller must exist before initData, which sends request 12 right away.
		if (mController == null) {
			mController = new UserController(this, this);
		}

		initData();

	}

	@Override
	public void onSuccess(int reqId) {
		switch (reqId) {
		case 12:
			updateUI();
			break;
		case 23:
			// Result code 5 tells the calling screen that the notice was deleted.
			setResult(5);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailed(int reqId) {

	}

}
