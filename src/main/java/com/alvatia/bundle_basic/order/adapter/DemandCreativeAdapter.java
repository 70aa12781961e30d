/*
 * Lists creative offerings, showing each one's name, description and price. The row at
 * mSelectPosition gets a light background to mark the selected entry. addData replaces the list
 * and the selection together and then refreshes the view.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.DemandChooseCreativeActivity;
import com.alvatia.bundle_order.model.bean.PubCreativeVO;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class DemandCreativeAdapter extends BaseAdapter {

	private List<PubCreativeVO> datas = new ArrayList<PubCreativeVO>();
	private DemandChooseCreativeActivity activity;

	/**
	 * Position of the highlighted row; -1 highlights none.
	 */
	private int mSelectPosition = -1;

	public DemandCreativeAdapter(DemandChooseCreativeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Clears and then adds all items, so each call replaces the list; the selected position is set
	 * in the same step.
	 */
	public void addData(List<PubCreativeVO> datas, int position) {
		this.mSelectPosition = position;
		this.datas.clear();
		this.datas.addAll(datas);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// getItem returns the object at this position, so position must be less than getCount.
		PubCreativeVO pubCreativeVO = (PubCreativeVO) getItem(position);

		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.layout_creative_type_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 设置选中效果
		if (position == mSelectPosition) {
			// Both branches set a background, so a recycled row that was highlighted turns white
			// again when it shows a row that is not selected.
			convertView.setBackgroundColor(activity.getResources().getColor(
					R.color._fafafa));
		} else {
			convertView.setBackgroundColor(activity.getResources().getColor(
					R.color.white));
		}

		// 设置数据
		viewHolder.tvDescribe.setText(pubCreativeVO.goodContent);
		// Joins the currency sign, the price and the unit with no separator: price 100 with unit
		// "x" shows "¥100x".
		viewHolder.tvPrice.setText("¥" + pubCreativeVO.price
				+ pubCreativeVO.unit);
		viewHolder.tvStyle.setText(pubCreativeVO.name);

		return convertView;
	}

	class ViewHolder {

		TextView tvStyle;
		TextView tvPrice;
		TextView tvDescribe;

		public ViewHolder(View convertView) {
			tvStyle = (TextView) convertView.findViewById(R.id.tv_style);
			tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
			tvDescribe = (TextView) convertView.findViewById(R.id.tv_describe);
		}
	}

}
