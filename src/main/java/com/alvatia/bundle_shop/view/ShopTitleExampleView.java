/*
 * Builds a titled grid of shop case items from a ShopContentVo, where each item shows a picture,
 * title and price at a fixed picture height. Tapping a picture logs the case's directory id and
 * opens its detail. Under ShopDetailActivity this goes through the "shopcase_detail" bundle, and
 * under ShopCustomActivity through jumpExampleDetailById; an analytics event is sent afterwards.
 * The "look up all" link switches ShopDetailActivity to navigation tab 2, directly or through its
 * static instance. The event name used in click logs comes from onClickValue and is read at tap
 * time.
 */
package com.alvatia.bundle_shop.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.NoScrollGridView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.activities.ShopCustomActivity;
import com.alvatia.bundle_shop.activities.ShopDetailActivity;
import com.alvatia.bundle_shop.model.shop.CaseModule;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTitleExampleView extends LinearLayout {

	/**
	 * Ratio of picture height to usable screen width.
	 */
	float mWHRatio = 0.5f;
	/**
	 * A single params instance, created in buildWith, is shared by every grid picture, so all
	 * pictures get the same height.
	 */
	LinearLayout.LayoutParams mPicLayoutParams; 
	private String mEn;
	private Context mContext = null;

	public ShopTitleExampleView(Context context) {
		super(context);
		mContext = context;
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Returns null and inflates nothing when the content has no case modules; otherwise it returns
	 * this.
	 */
	public View buildWith(ShopContentVo shopContentVo) {
		List<CaseModule> caseModules = shopContentVo.getCaseModule();
		if (caseModules != null && caseModules.size() > 0) {

			int padding24 = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
							.getDisplayMetrics());
			// Example: a screen 1080 px wide at density 3 gives padding24 = 72, so height = (1080
			// - 72) * 0.5 = 504 px.
			int height = (int) ((getResources().getDisplayMetrics().widthPixels - padding24) * mWHRatio);  
			mPicLayoutParams = new LinearLayout.LayoutParams(  
			        LayoutParams.MATCH_PARENT, height);  
			
			LayoutInflater.from(getContext()).inflate(
					R.layout.view_shop_title_example, this, true);
			TextView textViewExampleTitle = (TextView) findViewById(R.id.textview_shop_example_title);
			NoScrollGridView gridViewExamples = (NoScrollGridView) findViewById(R.id.gridview_shop_example);
			textViewExampleTitle.setText(shopContentVo.getName());
			gridViewExamples.setAdapter(new SimpleBaseAdapter<CaseModule>(
					getContext(), caseModules) {
				@Override
				public View getItemView(int position, View itemView,
										ViewHolder itemHolder) {
					final CaseModule caseModule = getItem(position);
					ImageView imageViewPic = (ImageView) itemHolder
							.getView(R.id.imageview_shop_example_pic);
					TextView textViewTitle = (TextView) itemHolder
							.getView(R.id.textview_shop_example_title);
					TextView textViewPrice = (TextView) itemHolder
							.getView(R.id.textview_shop_example_price);
					textViewTitle.setText(caseModule.getTitle());
					textViewPrice.setText("¥ " + caseModule.getAmount());
					imageViewPic.setLayoutParams(mPicLayoutParams);
					String filePicUrl = caseModule.getFile_url();  
					ZbjImageCache.getInstance().downloadInfoImage(imageViewPic,  
							filePicUrl);  
					imageViewPic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The directory id is converted to text for the click log, so it must
							// be non-null here.
							ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, caseModule.getDirectory_id().toString()));
							// The detail path needs a ShopDetailActivity because
							// skipExampleDetailActivity reads that activity's shop id and shop
							// info. Any context that is neither activity opens nothing, but the
							// tap is still logged and reported.
							if (mContext instanceof ShopDetailActivity) {
								skipExampleDetailActivity(caseModule
										.getDirectory_id());
							} else if (ShopTitleExampleView.this.getContext() instanceof ShopCustomActivity) {
								((ShopCustomActivity) ShopTitleExampleView.this
										.getContext())
										.jumpExampleDetailById(caseModule
												.getDirectory_id());
							}
							// The analytics event carries the case's directory id under "case" and
							// fires on every picture tap, whichever branch ran.
							Map<String, String> eMap = new HashMap<String, String>();
							eMap.put("case", "" + caseModule.getDirectory_id());
							TCAgent.onEvent(
									ShopTitleExampleView.this.getContext(),
									Settings.resources
											.getString(R.string.shop_home_click_on_the_decoration_of_advertising),
									"8", eMap);
						}
					});
					return itemView;
				}

				@Override
				public int getItemResource() {
					return R.layout.view_shop_service_title_example;
				}
			});
			TextView textViewLookUpAllExample = (TextView) findViewById(R.id.textview_look_up_all_example);
			textViewLookUpAllExample.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, null));
					if (getContext() instanceof ShopDetailActivity) {
						((ShopDetailActivity) ShopTitleExampleView.this.mContext)
								.switchNaviTabs(2);
					} else{
						// Outside ShopDetailActivity the tab switch goes through its static
						// instance, and the hosting context is then cast to Activity and finished.
						// Nothing happens when no instance exists.
						if (ShopDetailActivity.instance != null){
							ShopDetailActivity.instance.switchNaviTabs(2);
							((Activity)mContext).finish();
						}
					}
				}
			});
			return this;
		}
		return null;
	}

	/**
	 * Precondition: mContext must be a ShopDetailActivity, since both shop fields are read through
	 * that cast. The int id is widened and stored as a long under "directoryId".
	 */
	public void skipExampleDetailActivity(int directoryId) {
		Bundle bundle = new Bundle();
		bundle.putLong("directoryId", directoryId);
		bundle.putString("shopId", ((ShopDetailActivity) mContext).mShopId);
		bundle.putSerializable("shopInfoBase", ((ShopDetailActivity) mContext).mShopInfoBase);
		ZbjContainer.getInstance().goBundle(mContext,"shopcase_detail", bundle);
	}

	public void onClickValue(String mEn, String mEc) {
		this.mEn = mEn;
	}
}
