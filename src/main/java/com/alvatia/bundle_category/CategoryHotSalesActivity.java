/*
 * A screen listing a category column's hot sellers. initView reads the column id from the
 * "JumpValue" extra and finishes if the extras, or a usable id, are missing. It sets the title
 * from the "title" extra or a default string. It then adds a full-size CategoryHotSaleView for
 * that column, loads it and records a page view. The back button logs a click and finishes.
 */
package com.alvatia.bundle_category;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_category.view.CategoryHotSaleView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 分类-热销列表
 */
@Router
public class CategoryHotSalesActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The column id parsed from the extras. It stays 0 when parsing fails, and initView treats 0
	 * as invalid.
	 */
	private long columnId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		this.setContentView(R.layout.activity_category_hotsales);
		this.initView();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		TextView title = (TextView) findViewById(R.id.nav_title);
		ImageView back = (ImageView) findViewById(io.rong.servicekit.R.id.back);
		back.setOnClickListener(this);

		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			try {
				// A null, non-numeric or out-of-range JumpValue throws and is swallowed, leaving
				// columnId at 0. For example, "abc" ends the screen just below.
				columnId = Long.parseLong(mBundle.getString("JumpValue"));
			} catch (Exception e) {
			}

			if (columnId == 0) {
				finish();
				// The return is needed because finish does not stop initView; without it, a view
				// would still be built for column 0.
				return;
			} else {
				String titleString = mBundle.getString("title");
				if (!TextUtils.isEmpty(titleString)) {
					title.setText(titleString);
				} else {
					title.setText(Settings.resources.getString(R.string.hot_list));
				}
			}
		} else {
			finish();
			return;
		}

		CategoryHotSaleView headView = new CategoryHotSaleView(this, columnId);
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.main);
		mainLayout.addView(headView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));

		headView.loadView();

		// 打点
		ZbjClickManager.getInstance().changePageView("channel_hotsell", title.getText().toString());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case io.rong.servicekit.R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
			finish();
			break;
		default:
			break;
		}
	}
}
