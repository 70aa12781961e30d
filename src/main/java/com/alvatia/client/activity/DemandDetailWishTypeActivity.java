/*
 * Lets the user choose a delivery channel for a greeting: SMS, photo or video. It opens
 * DemandDetailWishActivity with "type" 0, 1 or 2 and the "cat" extra this screen received, then
 * closes itself so going back skips this picker. The title bar's right text opens the help page
 * instead.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.model.release.Category;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

public class DemandDetailWishTypeActivity extends BaseNewActivity implements
		View.OnClickListener {

	//短信通道
	private Button mmsButton;
	//拍照送
	private Button photoButton;
	//拍视频送
	private Button videoButton;

	/**
	 * Read from the "cat" extra in initViews and forwarded unchanged; it stays null if the caller
	 * supplied none.
	 */
	private Category category = null;

	private void initTitleBar() {
		customTitleView.setLeftButtonOnClickListener(this);
		customTitleView.setTitleText("天南海北送祝福");
		customTitleView.setLeftButtonVisibility(View.VISIBLE);
		customTitleView.setRightButtonVisibility(View.GONE);
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
	}

	private void initViews() {
		category = (Category) getIntent().getSerializableExtra("cat");
		mmsButton = (Button) contentView.findViewById(R.id.mms_button);
		photoButton=(Button) contentView.findViewById(R.id.photo_button);
		videoButton=(Button) contentView.findViewById(R.id.video_button);
		mmsButton.setOnClickListener(this);
		photoButton.setOnClickListener(this);
		videoButton.setOnClickListener(this);
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView = LayoutInflater.from(this).inflate(
				R.layout.layout_frame_title, null);
		contentView = LayoutInflater.from(this).inflate(
				R.layout.layout_demand_detail_wish_type, null);
		this.setCustomContentView(titleView, contentView);

		initTitleBar();
		initViews();
	}

	/**
	 * The intent and its "cat" extra are built before the switch on every tap, even back. The help
	 * case reuses that intent through setClass, so the help page also receives "cat".
	 */
	@Override
	public void onClick(View v) {
		Intent intent =new Intent(this, DemandDetailWishActivity.class);
		Bundle  bundle=new Bundle();
		intent.putExtra("cat", category);
		switch (v.getId()) {
		case R.id.title_left_image_view:
			this.finish();
			break;
		// finish() follows startActivity, so the detail screen's back button leads past this
		// picker.
		case R.id.mms_button:					//发短信/彩信
			bundle.putInt("type", 0);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		case R.id.photo_button:			//拍照送
			bundle.putInt("type", 1);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		case R.id.video_button:			//拍视频
			bundle.putInt("type", 2);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		case R.id.title_right_text_view:
			intent.setClass(this, DemandHelpActivity.class);
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "发布帮助"));
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
