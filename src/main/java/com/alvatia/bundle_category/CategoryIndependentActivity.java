/*
 * A standalone subcategory page opened from a carousel. initView wires the back, search and bulb
 * buttons and reads the target id, title and jumpType from the extras. It then adds one full-size
 * content view chosen by jumpType: 25 gives an index-model view, 22 a gallery view and 23 an
 * all-buy view. Each view is loaded right after being added. onCreate then builds the guide
 * overlay on the bulb view, and the back key closes that overlay before it can leave the page.
 */
package com.alvatia.bundle_category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.guide.view.GuiderView;
import com.alvatia.bundle_category.view.CategoryAllBuyView;
import com.alvatia.bundle_category.view.CategoryGalleryView;
import com.alvatia.bundle_category.view.CategoryIndexModelView;
import com.alvatia.client.R;

/**
 * 小类独立页——轮播跳转
 */
public class CategoryIndependentActivity extends BaseActivity implements View.OnClickListener {

	private ImageView bulbView;
	private GuiderView guiderView;
	/**
	 * The target id from "JumpValue"; it is passed to whichever content view gets built.
	 */
	private long jumpId;
	/**
	 * Selects the content view. Any value other than 22, 23 or 25, including the 0 that getInt
	 * returns for a missing key, adds no content view.
	 */
	private int jumpType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_category_independent);
		initView();

		// Created after initView because it needs the bulbView that initView looks up.
		guiderView = new GuiderView(this, bulbView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed only while the guide is shown; otherwise normal back handling
		// runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && guiderView != null && guiderView.isShown()) {
			guiderView.unAttached();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initView() {
		bulbView = (ImageView) findViewById(R.id.bulb_view);
		bulbView.setOnClickListener(this);

		TextView title = (TextView) findViewById(R.id.tv_title_orange);
		ImageView back = (ImageView) findViewById(R.id.iv_back_orange);
		back.setOnClickListener(this);
		ImageView search = (ImageView) findViewById(R.id.search_orange);
		search.setOnClickListener(this);
		search.setVisibility(View.VISIBLE);

		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			jumpId = ZbjStringUtils.parseLong(mBundle.getString("JumpValue"));
			String titleStr = mBundle.getString("title");
			jumpType = mBundle.getInt("jumpType");

			if (!TextUtils.isEmpty(titleStr)) {
				title.setText(titleStr);
			}
		} else {
			// finish does not end this method, so with no extras jumpType stays 0 and the switch
			// below adds nothing.
			finish();
		}

		LinearLayout rootView = (LinearLayout) findViewById(R.id.root_content);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		switch (jumpType) {
			// 新图篇
			case 25:
				CategoryIndexModelView indexModelView = new CategoryIndexModelView(this, jumpId);
				rootView.addView(indexModelView, params);
				indexModelView.loadView();
				break;
			//大图模式
			case 22:
				CategoryGalleryView galleryView = new CategoryGalleryView(this, jumpId);
				rootView.addView(galleryView, params);
				galleryView.loadView();
				break;
			// 铁饭碗活动
			case 23:
				CategoryAllBuyView allBuyView = new CategoryAllBuyView(this, jumpId);
				rootView.addView(allBuyView, params);
				allBuyView.loadView();
				break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back_orange:
				finish();
				break;
			case R.id.search_orange:
				ZbjContainer.getInstance().goBundle(this, "search");
				break;
			case R.id.bulb_view:
				guiderView.attached();
				break;

			default:
				break;
		}
	}
}
