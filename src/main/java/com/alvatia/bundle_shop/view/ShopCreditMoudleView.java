/*
 * Shows a shop's credit rating as one score and three penalty counts, all taken from a single
 * ShopPunish object by buildWith. It returns null for a null object, so the caller can leave the
 * block out, and otherwise inflates the layout into this view and returns itself.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;
import com.alvatia.client.R;

/**
 * 店铺信用评级
 */
public class ShopCreditMoudleView extends LinearLayout {
	
	public ShopCreditMoudleView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}
	
	/**
	 * 填充信用评级数据
	 */
	public ShopCreditMoudleView buildWith(ShopDetailCreditResponse.ShopPunish shopPunish) {
		if (shopPunish == null) {
			return null;
		}

		LayoutInflater.from(getContext()).inflate(R.layout.view_shop_credit_moudle, this, true);
		
		TextView scoreView = (TextView) findViewById(R.id.tv_score);
		TextView monthCountView = (TextView) findViewById(R.id.tv_month_count);
		TextView threeCountView = (TextView) findViewById(R.id.tv_three_count);
		TextView allCountView = (TextView) findViewById(R.id.tv_all_count);
		
		// Any missing value falls back to 0, so a null total penalty count shows as "0".
		Integer creditDegree = shopPunish.getCreditDegree() != null ? shopPunish.getCreditDegree().intValue() : 0;
		Integer lastMonthPunish = shopPunish.getLastMonthPunish() != null ? shopPunish.getLastMonthPunish().intValue() : 0;
		Integer lastQuarterPunish = shopPunish.getLastQuarterPunish() != null ? shopPunish.getLastQuarterPunish().intValue() : 0;
		Integer totalPunish = shopPunish.getTotalPunish() != null ? shopPunish.getTotalPunish().intValue() : 0;
		
		// Only the score gets the points suffix, e.g. 90 shows as "90分"; the counts are plain
		// numbers.
		scoreView.setText(creditDegree + "分");
		monthCountView.setText(lastMonthPunish.toString());
		threeCountView.setText(lastQuarterPunish.toString());
		allCountView.setText(totalPunish.toString());
		
		return this;
	}
	

	/** The click names of the page that shows this block; this block logs no click of its own. */
	public void onClickValue(String en, String ec) {
		mEn = en;
		mEc = ec;
	}

	private String mEn, mEc;
}
