/*
 * Screen that lets the user pick one of three wish types and forwards the choice to the
 * "demand_wish" page. onCreate inflates a title layout and a content layout, wires the title bar,
 * then reads the "cat" extra and binds three buttons, all handled by the single onClick. Each type
 * button passes the category plus an integer type (0, 1 or 2) and then finishes this screen, so
 * going back skips it. The help action opens "demand_help" and keeps the screen open.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.order.model.Category;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 承接页面群发祝福引导页
 */
public class DemandDetailWishTypeActivity extends BaseNewActivity implements View.OnClickListener {

	private Button mmsButton; // 短信类型按钮

	private Button photoButton; // 用户随手拍类型按钮

	private Button videoButton; // 用户拍视频类型按钮

	/**
	 * Taken from the "cat" extra in initView; it stays null when the extra is absent and is then
	 * passed on as null.
	 */
	private Category category = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView looks its buttons up in contentView, so both layouts must be inflated before
		// the init calls below.
		titleView = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
		contentView = LayoutInflater.from(this).inflate(R.layout.layout_demand_detail_wish_type, null);
		this.setCustomContentView(titleView, contentView);

		this.initTitleView();
		// 正常加载ui
		this.initView();
	}

	private void initTitleView() {
		customTitleView.setLeftButtonOnClickListener(this);
		customTitleView.setTitleText(Settings.resources.getString(R.string.all_over_the_country_to_send_blessings));
		customTitleView.setLeftButtonVisibility(View.VISIBLE);
		customTitleView.setRightButtonVisibility(View.GONE);
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
	}

	private void initView() {
		category = (Category) getIntent().getSerializableExtra("cat");
		mmsButton = (Button) contentView.findViewById(R.id.mms_button);
		photoButton = (Button) contentView.findViewById(R.id.photo_button);
		videoButton = (Button) contentView.findViewById(R.id.video_button);
		mmsButton.setOnClickListener(this);
		photoButton.setOnClickListener(this);
		videoButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Every click builds this bundle with the category, even the title actions that never use
		// it.
		Bundle bundle = new Bundle();
		bundle.putSerializable("cat", category);
		switch (v.getId()) {
		case R.id.title_left_image_view:
			this.finish();
			break;
		case R.id.title_right_image_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_pub_help));
			PageRouter.getInstance().open(this, "demand_help");
			break;
		case R.id.mms_button:
			// 0, 1 and 2 match the text message, snapshot and video buttons, so the receiving page
			// can tell which one was chosen.
			bundle.putInt("type", 0);
			PageRouter.getInstance().open(this, "demand_wish", bundle);
			this.finish();
			break;
		case R.id.photo_button:
			bundle.putInt("type", 1);
			PageRouter.getInstance().open(this, "demand_wish", bundle);
			this.finish();
			break;
		case R.id.video_button:
			bundle.putInt("type", 2);
			PageRouter.getInstance().open(this, "demand_wish", bundle);
			this.finish();
			break;
		default:
			break;
		}
	}
}
