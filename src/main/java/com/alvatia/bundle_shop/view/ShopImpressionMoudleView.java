/*
 * Builds a vertical block that, once buildWith succeeds, holds one flow layout of small tag
 * TextViews made from the head info's top impressions, and it makes the whole block clickable.
 * Nothing is shown until buildWith runs. Until onClickValue runs, a tap logs null names.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_shop.activities.ShopDetailOnlyEvaluationActivity;
import com.alvatia.bundle_shop.model.ShopEvaluationImpression;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

/**
 * Shop credit block of buyers' impressions: up to 8 tags "name(num)"; a tap opens all the
 * shop's reviews.
 */
public class ShopImpressionMoudleView extends LinearLayout {
	private Context mContext = null;

	/**
	 * Click log names set by onClickValue; both stay null until it is called.
	 */
	private String mEn, mEc;

	public ShopImpressionMoudleView(Context context) {
		super(context);
		mContext = context;
		setOrientation(VERTICAL);
	}

	/**
	 * Returns null when there is no impression to show, so callers must check for null.
	 */
	public ShopImpressionMoudleView buildWith(final String shopId, ShopEvaluationHeadInfo headInfo) {
		if (headInfo == null) {
			return null;
		}
		List<ShopEvaluationImpression> impressionList = headInfo.getImpressionTopList();
		// A missing or empty impression list also yields null, so the caller adds nothing.
		if (impressionList == null || impressionList.size() == 0) {
			return null;
		}
		ZBJFlowLayout tagLayout = new ZBJFlowLayout(mContext);
		int marginTwo = ZbjConvertUtils.dip2px(mContext, 2f);
		// This is 8dp. It is the tags' side padding and the right and bottom gap between them,
		// while marginTwo is their top and bottom padding.
		int marginTen = ZbjConvertUtils.dip2px(mContext, 8f);
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.rightMargin = marginTen;
		params.bottomMargin = marginTen;
		// At most 8 tags are shown: a list of 12 shows its first 8, and a list of 3 shows all 3.
		// Each tag reads name(num), so an impression with num 5 shows as name(5).
		int len = impressionList.size() > 8 ? 8 : impressionList.size();
		for (int i = 0; i < len; i++) {
			ShopEvaluationImpression impression = impressionList.get(i);
			TextView textView = new TextView(mContext);
			textView.setTextColor(getResources().getColor(R.color.shop_black_90));
			textView.setBackgroundResource(R.drawable.inpression_text_background);
			textView.setTextSize(12f);
			textView.setPadding(marginTen, marginTwo, marginTen, marginTwo);
			textView.setText(impression.getName() + "(" + impression.num + ")");
			tagLayout.addView(textView, params);
		}
		addView(tagLayout);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is logged before the reviews page opens, and that page receives only
				// the shopId.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
				Bundle bundle = new Bundle();
				bundle.putString("shopId", shopId);
				Intent intent = new Intent(mContext, ShopDetailOnlyEvaluationActivity.class);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		});
		return this;
	}

	public void onClickValue(String en, String ec) {
		mEc = ec;
		mEn = en;
	}
}
