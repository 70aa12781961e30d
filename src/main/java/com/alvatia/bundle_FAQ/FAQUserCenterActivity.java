/*
 * Shows the FAQ user screen: it inflates the activity layout, adds a FaqUserView built in code to
 * the main container, sizes and loads it, and closes the activity when the back icon is tapped.
 * Each onResume calls judgeIsManager on that view again.
 */
package com.alvatia.bundle_FAQ;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_FAQ.views.FaqUserView;

public class FAQUserCenterActivity extends FaqBaseActivity {
	private LinearLayout layoutMain;
	private ImageView ivBack;
	private FaqUserView faqUserView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq_user);
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.layout_main);
		ImageView backView = (ImageView) findViewById(R.id.iv_back);
		faqUserView = new FaqUserView(this);
		mainLayout.addView(faqUserView);
		// This must follow addView, because addView gives the view its layout params and
		// getLayoutParams() is null before that. For example, with HEIGHT 1920 and a density of 3,
		// 46dp is 138px, so the view gets 1782px.
		faqUserView.getLayoutParams().height = BaseApplication.HEIGHT - DensityUtils.dpToPx(FAQUserCenterActivity.this, 46.0F);
		faqUserView.loadView();
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FAQUserCenterActivity.this.finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(faqUserView != null){
			faqUserView.judgeIsManager();
		}
	}
}
