/*
 * Lists ranked service providers. Each row shows a 1-based rank, avatar, name, level badge,
 * service area, amount and an enterprise tag. Tapping a row opens the shop page through PageRouter
 * and logs the click to ZbjClickManager and TCAgent. Rows come only from addDataAll, which
 * replaces the whole list. getView reuses inflated rows through a Holder kept in the view tag, and
 * setDataView fills each row.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行
 */
public class ChartTypeAdapter extends BaseAdapter {
	private Activity mContext = null;
	/**
	 * Null until the first addDataAll; getCount reports 0 meanwhile.
	 */
	private List<FindChildAdChildObject> mFindChildAdChildObjects = null;

	public ChartTypeAdapter(Activity context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return mFindChildAdChildObjects != null ? mFindChildAdChildObjects.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the row object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view,
			ViewGroup parent) {

		Holder holder = null;
		// A recycled view already carries its Holder in the tag, so the lookups run once per
		// inflated row.
		if (view == null) {
			holder = new Holder();
			view = LayoutInflater.from(mContext).inflate(
					R.layout.layout_find_chart_item, null);
			holder.findChartHeaderImageView = (ImageView) view.findViewById(R.id.find_chart_header_image_view);
			holder.findChartPositionTextView = (TextView) view
					.findViewById(R.id.find_chart_position_text_view);
			holder.findChartServiceNameTextView = (TextView) view
					.findViewById(R.id.find_chart_service_name_text_view);
			holder.findChartServiceLevelTextView = (TextView) view
					.findViewById(R.id.find_chart_service_level_text_view);
			holder.findChartServiceTianPengTextView = (TextView) view
					.findViewById(R.id.find_chart_service_text_tianpeng);
			holder.findChartServiceScopeTextView = (TextView) view
					.findViewById(R.id.find_chart_service_scope_text_view);
			holder.findChartServiceNearIncomeTextView = (TextView) view
					.findViewById(R.id.find_chart_service_near_income_text_view);
			holder.findChartServiceOnlineStateTextView = (TextView) view
					.findViewById(R.id.find_chart_service_online_state_text_view);
            holder.findChartServicePersonTextView = (TextView) view.findViewById(R.id.find_chart_service_person_text_view);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		setDataView(holder, position);
		// Set on every bind so the listener captures the current position; the row is read from
		// the list at click time.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FindChildAdChildObject mChartTypeVO = mFindChildAdChildObjects
						.get(position);
				Bundle bundle = new Bundle();
				String user_id = mChartTypeVO.getShopId();
				bundle.putString("user_id", user_id);
				PageRouter.getInstance().turnTo(mContext, "shop_detail", bundle);
				// The click is logged with the "shop" element and the shop id, then sent to
				// TCAgent.
				ClickElement clickElement = new ClickElement("shop", user_id);
				ZbjClickManager.getInstance().insertNormalLog(clickElement);
				// 点击了服务商列表
                TCAgent.onEvent(mContext, Settings.resources.getString(R.string.click_on_a_service_provider_list));
			}
		});
		return view;
	}

	private void setDataView(Holder holder, int position) {
		// Converts to a 1-based rank: position 0 shows "1". Ranks 1 to 3 get the orange tag and 4
		// onward the blue one, and position - 1 reads the row back.
		position += 1;
		holder.findChartPositionTextView.setText(position + "");
		if(position<=3){
            holder.findChartPositionTextView.setBackgroundResource(R.drawable.pic_tag_orange);
		}else{
            holder.findChartPositionTextView.setBackgroundResource(R.drawable.pic_tag_bule);
		}
		FindChildAdChildObject mChartTypeVO = mFindChildAdChildObjects
				.get(position - 1);
		if (mChartTypeVO != null) {
			//头像
            ZbjImageCache.getInstance().downloadImage(holder.findChartHeaderImageView, mChartTypeVO.getFace());
			//名
			holder.findChartServiceNameTextView.setText(mChartTypeVO.getBrandName());
            //等级
			if(2==mChartTypeVO.getPlatform()){//天蓬等级特殊处理
				// Platform 2 hides the normal level and shows the separate badge. Otherwise the
				// badge is hidden, and the level shows only when its text is non-empty, with a
				// background picked from its color. Each branch sets every visibility because rows
				// are recycled.
				holder.findChartServiceLevelTextView.setVisibility(View.GONE);
				holder.findChartServiceTianPengTextView.setVisibility(View.VISIBLE);
			}else {
				holder.findChartServiceTianPengTextView.setVisibility(View.GONE);
				String abilityLevel = mChartTypeVO.getAbilityLevel();
				if (!TextUtils.isEmpty(abilityLevel)) {
					holder.findChartServiceLevelTextView.setVisibility(View.VISIBLE);
					holder.findChartServiceLevelTextView.setText(abilityLevel);
					holder.findChartServiceLevelTextView.setBackgroundResource(
							ZbjLevelDrawableTool.getDrawableByLevel(mChartTypeVO.getAbilityColor())
					);
				} else {
					holder.findChartServiceLevelTextView.setVisibility(View.GONE);
				}
			}
            //范围
			List<String> mList = mChartTypeVO.getServiceArea();
			// Joins the areas with "/", e.g. ["A","B","C"] gives "A/B/C" and ["A"] gives "A". An
			// empty list still shows the label with nothing after it, and a null list clears the
			// text so a recycled row keeps no old value.
			if(mList != null){
				String scope = "";
				for (int i = 0; i < mList.size(); i++) {
					if(i==0){
						scope = mList.get(i);
					}else if(i>0 && i< mList.size()-1){
						scope = scope + "/"+mList.get(i);
					}else {
						scope = scope+ "/"+mList.get(i);
					}
				}
				holder.findChartServiceScopeTextView.setText(Settings.resources.getString(R.string.scope_of_service) + scope);
			} else {
				holder.findChartServiceScopeTextView.setText("");
			}
            //交易金额
			holder.findChartServiceNearIncomeTextView.setText("¥"+mChartTypeVO.getAmount());
            //在线状态
			if (mChartTypeVO.isOnline()) {
				holder.findChartServiceOnlineStateTextView.setVisibility(View.GONE);
			} else {
				holder.findChartServiceOnlineStateTextView.setVisibility(View.GONE);
			}
            //接单类型
            if("2".equals(mChartTypeVO.getUserType())){
                // Comparing with the constant first keeps a null user type safe; the text is
                // cleared otherwise so recycled rows drop the enterprise label.
                holder.findChartServicePersonTextView.setVisibility(View.VISIBLE);
                holder.findChartServicePersonTextView.setText(Settings.resources.getString(R.string.enterprise));
            }else{
                holder.findChartServicePersonTextView.setVisibility(View.GONE);
                holder.findChartServicePersonTextView.setText("");
            }
		}
	}

	/**
	 * Replaces all rows rather than appending; a null argument makes addAll throw
	 * NullPointerException.
	 */
	public void addDataAll(List<FindChildAdChildObject> mChartTypeVO){
        if(mFindChildAdChildObjects == null) {
            mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
        } else {
            mFindChildAdChildObjects.clear();
        }
        mFindChildAdChildObjects.addAll(mChartTypeVO);
        notifyDataSetChanged();
    }


	/**
	 * Caches one row's views so getView skips findViewById on reuse.
	 */
	static class Holder {
		ImageView findChartHeaderImageView;
		TextView findChartPositionTextView;
		TextView findChartServiceNameTextView;
		TextView findChartServiceLevelTextView;
		TextView findChartServiceTianPengTextView;
		TextView findChartServiceScopeTextView;
		TextView findChartServiceNearIncomeTextView;
		TextView findChartServiceOnlineStateTextView;
        TextView findChartServicePersonTextView;

	}
}
