package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.MsgUnReadModel;
import com.alvatia.bundle_basic.user.model.MsgUnreadMsgResponse;
import com.alvatia.bundle_community.CommunityFragment;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

public class UserMyCircleMsgActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout noticeLayout;
	private RelativeLayout pingLunLayout;
	private RelativeLayout zanLayout;

	private ImageView backView;
	private TextView noticeNumView;
	private TextView pinglunNumView;
	private TextView zanNumView;

	private UserLogic userLogic;

	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_msg);
		userLogic = new UserLogic(UserMyCircleMsgActivity.this);
		initView();
	}

	private void initView() {
		noticeLayout = (RelativeLayout) findViewById(R.id.msg_notice_layout);
		pingLunLayout = (RelativeLayout) findViewById(R.id.msg_pinglun_layout);
		zanLayout = (RelativeLayout) findViewById(R.id.msg_zan_layout);
		backView = (ImageView) findViewById(R.id.back);

		noticeNumView = (TextView) findViewById(R.id.msg_notice_num);
		pinglunNumView = (TextView) findViewById(R.id.msg_pinglun_num);
		zanNumView = (TextView) findViewById(R.id.msg_zan_num);

		noticeLayout.setOnClickListener(this);
		pingLunLayout.setOnClickListener(this);
		zanLayout.setOnClickListener(this);
		backView.setOnClickListener(this);
		initData();
	}

	private void initData() {
		userLogic.doGetMsgUnReadCount(
				new ZbjDataCallBack<MsgUnreadMsgResponse>() {

					@Override
					public void onComplete(int result,
							MsgUnreadMsgResponse response, String strMsg) {
						if (result == 0) {
							if (response != null && response.getData() != null) {
								MsgUnReadModel model = response.getData();
								loadData(model);
								CommunityFragment.setData(response.getData());
							}
						}

					}
				}, false);
	}

	private void loadData(MsgUnReadModel model) {
		if (model.getAdviceCount() == 0) {
			noticeNumView.setVisibility(View.GONE);
		} else {
			noticeNumView.setVisibility(View.VISIBLE);
			noticeNumView.setText(model.getAdviceCount() + "");
		}

		if (model.getCommentCount() == 0) {
			pinglunNumView.setVisibility(View.GONE);
		} else {
			pinglunNumView.setVisibility(View.VISIBLE);
			pinglunNumView.setText(model.getCommentCount() + "");
		}

		if (model.getPraiseCount() == 0) {
			zanNumView.setVisibility(View.GONE);
		} else {
			zanNumView.setVisibility(View.VISIBLE);
			zanNumView.setText(model.getPraiseCount() + "");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.msg_notice_layout:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("notice", null));
			PageRouter.getInstance().open(this, "circle_msg_notice",
					null);
			break;
		case R.id.msg_pinglun_layout:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_reply", null));
			PageRouter.getInstance().open(this, "circle_msg_pinglun",
					null);
			break;
		case R.id.msg_zan_layout:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sns_praise", null));
			PageRouter.getInstance()
					.open(this, "circle_msg_zan", null);
			break;
		case R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
			this.finish();
			break;
		default:
			break;
		}
	}
}
