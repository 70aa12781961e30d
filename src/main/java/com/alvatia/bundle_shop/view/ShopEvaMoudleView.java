/*
 * Builds a shop review preview. buildWith inflates a layout into this vertical view, adds a
 * ShopPreviewEvaluationView fed with the reviews, and makes the view-all label log a click and
 * open ShopDetailOnlyEvaluationActivity with the shop id. The click-log values come from
 * onClickValue and are read only when the label is clicked, so they may be set after buildWith.
 */
package com.alvatia.bundle_shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_shop.activities.ShopDetailOnlyEvaluationActivity;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class ShopEvaMoudleView extends LinearLayout {
	private Context mContext = null;
	
	private String mEn, mEc;

	public final static int WORK = 1;
	public final static int EDU = 2;
	
	public ShopEvaMoudleView(Context context) {
		super(context);
		mContext = context;
		setOrientation(VERTICAL);
	}

	@SuppressLint("ResourceAsColor") 
	public ShopEvaMoudleView buildWith(String shopId, List<ShopRecomEvaluate> todayPointBeens) {

		// The layout is inflated before the list check, so a null or empty list still leaves the
		// inflated layout attached while null is returned instead of this view.
		LayoutInflater.from(getContext()).inflate(R.layout.view_shop_credit_eva_moudle, this, true);
		TextView count = (TextView) findViewById(R.id.tv_shop_credit_eva_count);
		TextView all = (TextView) findViewById(R.id.tv_shop_credit_eva_all);
		LinearLayout content = (LinearLayout) findViewById(R.id.ll_shop_credit_eva_moudle_content);
		if (todayPointBeens == null||todayPointBeens.size()==0){
			return null;
		}
		ShopPreviewEvaluationView shopPreviewEvaluationView = new ShopPreviewEvaluationView(mContext);

		content.addView(shopPreviewEvaluationView);
		shopPreviewEvaluationView.setData(todayPointBeens);
		all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
                
				Bundle bundle = new Bundle();
				bundle.putString("shopId", shopId);
				Intent intent = new Intent(mContext, ShopDetailOnlyEvaluationActivity.class);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		});

		return ShopEvaMoudleView.this;
	}
	
	/**
	 * Supplies the element name and category logged on each view-all click; both stay null until
	 * this is called.
	 */
	public void onClickValue(String en, String ec){
		mEc = ec;
		mEn = en;
	}

}
