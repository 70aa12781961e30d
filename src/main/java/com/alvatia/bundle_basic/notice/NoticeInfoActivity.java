/*
 * Screen that shows one notice passed in through the intent, fetches its full content, and offers
 * delete and open-related-order actions. onCreate creates the logic object, then finds views,
 * attaches listeners and loads data, in that order. initData fetches the content only when a user
 * is cached, and the fetch callback fills the screen through updateUI. Deleting asks for
 * confirmation first. A successful delete finishes the screen with result code 5.
 */
package com.alvatia.bundle_basic.notice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.model.base.BaseResponse;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.notice.logic.NoticeLogic;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.bundle_basic.notice.model.UpdateNoticeResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_im.view.GifTextView;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.StringUtils;
import com.alvatia.widget.TextLinkMovement;

import io.rong.imkit.R;

import com.alvatia.router.Router;

public class NoticeInfoActivity extends BaseActivity {
	private String noticeid;
	private String taskid;
	private int msgtype = -1;
	Notice mNotice;

	private View mBack;
	private View mDel;
	private TextView mTitle;
	private TextView mTime;
	private GifTextView mContent;
	Button mBtn;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_content);
		// Created before initData runs, because initData uses it for the content request.
		noticeLogic = new NoticeLogic(this);
		initView();
		setListener();
		initData();
	}

	NoticeLogic noticeLogic;

	/**
	 * The delete request uses mNotice's id. The screen finishes only when the callback flag is 0;
	 * any other flag leaves it open with no message.
	 */
	final void confirmDel() {
		new AlertDialog.Builder(this).setTitle("确定删除此消息？")
				.setMessage("删除后，此消息将不会显示在您的消息列表中")
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						noticeLogic.doDelNotice(mNotice.getNotice_id(),
								new ZbjDataCallBack<JavaBaseResponse>() {

									@Override
									public void onComplete(int flag,
											JavaBaseResponse data, String message) {
										if (flag == 0) {
											setResult(5);
											finish();
										}
									}
								}, true);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
	}

	final void goTaskInfoScreen() {
		Bundle bundle = new Bundle();
		// The order screen receives a task that carries only its id. The user's nickname and face
		// are added only when a user is cached.
		BaseTask bt = new BaseTask();
		bt.setTask_id(taskid);
		bundle.putSerializable("p_task", bt);
		UserInfo localUserInfo = UserCache.getInstance().getUser();
		if (localUserInfo != null) {
			bundle.putString("s_nickname", localUserInfo.getNickname());
			bundle.putString("s_userface", localUserInfo.getFace());
		}
		Router.getInstance().open(this, "order_info", bundle);
	}

	private void initData() {
		// Without a notice under the "n" extra, a tip is shown and the screen closes before any
		// field is set.
		mNotice = (Notice) getIntent().getSerializableExtra("n");
		if (mNotice == null) {
			showTip("没找到该消息内容");
			finish();
			return;
		}
		noticeid = mNotice.getNotice_id();
		msgtype = getIntent().getIntExtra("msgtype", -1);
		taskid = mNotice.getTask_id();
		ZbjClickManager.getInstance().setPageValue(noticeid);
		// With no cached user, the method returns before the fetch, so updateUI never runs and the
		// title, time and content stay unfilled.
		if (UserCache.getInstance().getUser() == null) {
			return;
		}
		if (mNotice == null) {
			return;
		}
		noticeLogic.doGetNoticeContent(mNotice.getNotice_id(),
				new ZbjDataCallBack<UpdateNoticeResponse>() {

					@Override
					public void onComplete(int flag,
							UpdateNoticeResponse data, String message) {
						if (flag == 0) {
							updateUI(data.getContent());
						}
					}
				}, true);
	}

	private void initView() {
		mBack = findViewById(R.id.back);
		mDel = findViewById(R.id.del);
		mTitle = (TextView) findViewById(R.id.title_tv);
		mTime = (TextView) findViewById(R.id.time_tv);
		mContent = (GifTextView) findViewById(R.id.content_tv);
		// Link movement makes links inside the span text clickable.
		mContent.setMovementMethod(TextLinkMovement.getInstance());
		mBtn = (Button) findViewById(R.id.task_info_bt);

	}

	private void setListener() {
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// All three buttons log the "backbtn" element. They are told apart by the second
				// value: null for back, a fixed label for delete, and the button's current text
				// for the order button.
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("backbtn", null));
				finish();
			}
		});
		mDel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("backbtn", "「删除」"));
				confirmDel();
			}
		});

		mBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("backbtn", mBtn.getText().toString()));
				goTaskInfoScreen();
			}
		});
	}

	final void updateUI(String content) {
		try {
			// An empty fetched body falls back to the notice's own content. The body is then
			// written back into mNotice.
			if (StringUtils.isEmpty(content)) {
				content = mNotice.getContent();
			}
			mNotice.setContent(content);
			mTitle.setText(mNotice.getTitle());
			mTime.setText(mNotice.getSendTime());
			// Turns the literal characters "/r/n" into real line breaks, so "a/r/nb" becomes "a"
			// and "b" on separate lines.
			content = content.replace("/r/n", "\r\n");
			mContent.setSpanText(NoticeInfoActivity.this, new Handler(),
					content, 1);

			// The order button is shown only when the task id is non-empty and not "0".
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
}
