/*
 * Shows a flat list of OptionItem entries as a list whose rows each hold two cells side by side.
 * getCount turns the item count into a row count. getView builds each row once as a horizontal
 * LinearLayout with two inflated cells, keeps each cell's views in its own ViewHolder under one
 * LayoutHolder tag, and binds flat items 2n and 2n + 1 to row n through updateData. changeData and
 * changeData1 clear or set the flag of matching items and redraw, and updateData turns that flag
 * into the visibility of the cell's select marker.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.client.R;
import com.alvatia.utils.ConvertUtils;

import java.util.List;

/**
 * 品牌LOGO设计风格选择列表展示<br />
 * 每行展示两列信息<br />
 * 使用viewholder重用
 */
public class ReleaseLogoTypeAdapter extends BaseAdapter {

	View.OnClickListener picListener = null;
	private LayoutInflater mInflater;
	private List<OptionItem> mList;
	private Context context;
	/**
	 * Copied from the list size once, in the constructor, so getCount and the odd-row check keep
	 * using that size even if the list later grows or shrinks.
	 */
	private int dataLength = 0;
	final int headWidth, headHeight;
	final int headMagin, layoutMagin;

	public ReleaseLogoTypeAdapter(Context context, List<OptionItem> list,
                                  View.OnClickListener picListener) {

		// The margins are converted from dp to pixels first because the cell sizes below are
		// derived from them.
		headMagin = ConvertUtils.dip2px(context, 8);
		layoutMagin = ConvertUtils.dip2px(context, 10);
		// Each cell gets half of BaseApplication.WIDTH, minus its two layout margins and one and a
		// half head margins. With margins of 20 and 16 px and WIDTH of 720, the width is 360 - 40 -
		// 16 - 8 = 296.
		headWidth = BaseApplication.WIDTH / 2 - layoutMagin * 2 - headMagin
				- headMagin / 2;
		headHeight = BaseApplication.WIDTH / 2 - layoutMagin * 2;

		// With a null context every other field stays unset, so dataLength stays 0 and getCount
		// reports no rows.
		if (context != null) {
			this.picListener = picListener;
			this.context = context;
			mList = list;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dataLength = mList.size();
		}
	}

	/**
	 * 更新某个项目选中状态的时候
	 */
	public void changeData(String value) {
		// Clears the flag on every item whose value matches, so duplicates are all cleared;
		// notifyDataSetChanged then rebinds the rows so updateData hides their select marker.
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getValue().equals(value)) {
				mList.get(i).setFlag(false);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Same scan as changeData but sets the flag to true, so updateData shows the marker for each
	 * matching item.
	 */
	public void changeData1(String value) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getValue().equals(value)) {
				mList.get(i).setFlag(true);
			}
		}
		notifyDataSetChanged();
	}

	/*
	 * 更新单个项目的展示内容和选中状态
	 */
	private void updateData(ViewHolder holder, OptionItem item, int position) {

		holder.title.setText(item.getTitle());
		holder.content.setText(item.getDesc());
		// The clickable layout carries the bound item as its tag, so the shared click listener can
		// read which item was tapped from the view it receives.
		holder.ly.setTag(item);
		String imgString = item.getImage();
		ZBJImageCache.getInstance().downloadImage(holder.iconImg, imgString,
				false, R.drawable.default_face);

		// Both branches set visibility because holders are reused across rows; setting only one
		// case would leave a stale marker from an earlier item.
		if (item.getFlag()) {
			holder.selectImg.setVisibility(View.VISIBLE);
		} else {
			holder.selectImg.setVisibility(View.GONE);
		}

	}

	@Override
	public int getCount() {
		// Two items per row, rounded up: 5 items give (5 + 1) / 2 = 3 rows, and 4 items give 2.
		return (dataLength + 1) / 2;
	}

	@Override
	public OptionItem getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutHolder holder = null;
		// A row is built only when no recycled view is offered, and its LayoutHolder is stored as
		// the tag so later calls rebind without inflating or looking up views again.
		if (convertView == null) {

			holder = new LayoutHolder();
			LinearLayout layout = new LinearLayout(context);
			AbsListView.LayoutParams pa = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layout.setLayoutParams(pa);
			// Both cells get width 0 and weight 1, so the row splits its width evenly between
			// them.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
					ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
			// The left cell has the full margin on its outer side and half on the inner side, and
			// the right cell mirrors this. With a 20 px margin the gap between the cells is 10 +
			// 10 = 20 px, the same as at the edges.
			params.setMargins(layoutMagin, layoutMagin, layoutMagin / 2,
					layoutMagin);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
			params1.setMargins(layoutMagin / 2, layoutMagin, layoutMagin,
					layoutMagin);
			RelativeLayout.LayoutParams headParams = new RelativeLayout.LayoutParams(
					headWidth, headWidth * 2 / 3);
			headParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			for (int i = 0; i < 2; i++) {
				ViewHolder holder1 = new ViewHolder();
				View viewLayout = mInflater.inflate(
						R.layout.release_list_1, null);
				if (i == 0) {
					viewLayout.setLayoutParams(params);
				} else if (i == 1) {
					viewLayout.setLayoutParams(params1);
				}

				holder1.mLayout = viewLayout;
				holder1.iconImg = (ImageView) viewLayout
						.findViewById(R.id.release_list_img);
				holder1.iconImg.setLayoutParams(headParams);
				holder1.ly = (LinearLayout) viewLayout
						.findViewById(R.id.release_layout);
				// The same listener instance is attached to both cells of every row.
				holder1.ly.setOnClickListener(picListener);
				holder1.title = (TextView) viewLayout
						.findViewById(R.id.release_title_text);
				holder1.content = (TextView) viewLayout
						.findViewById(R.id.release_content_text);
				holder1.selectImg = (ImageView) viewLayout
						.findViewById(R.id.release_is_select);
				if (i == 0) {
					holder.mLeftHolder = holder1;
				} else if (i == 1) {
					holder.mRightHolder = holder1;
				}

				layout.addView(viewLayout);
			}

			convertView = layout;
			convertView.setTag(holder);

		} else {
			holder = (LayoutHolder) convertView.getTag();
		}

		// Row n shows flat items 2n and 2n + 1, so row 1 shows items 2 and 3.
		OptionItem item = mList.get(position * 2);
		updateData(holder.mLeftHolder, item, position);

		// 数据个数为奇数时，最后一行右侧隐藏
		if (dataLength % 2 != 0 && position == (dataLength - 1) / 2) {
			// With 5 items the last row is (5 - 1) / 2 = 2, and it has no item 5, so the right
			// cell is hidden. INVISIBLE rather than GONE keeps its space, so the left cell stays
			// half width.
			holder.mRightHolder.mLayout.setVisibility(View.INVISIBLE);
		} else {
			OptionItem item1 = mList.get(position * 2 + 1);
			// Visibility is restored here because a recycled row may be one that was hidden as an
			// odd last row.
			holder.mRightHolder.mLayout.setVisibility(View.VISIBLE);
			updateData(holder.mRightHolder, item1, position);
		}

		return convertView;
	}

	static class LayoutHolder {

		ViewHolder mLeftHolder;
		ViewHolder mRightHolder;

	}

	// 作为view的holder,持有UI的引用
	static class ViewHolder {

		View mLayout; // 切换可见性
		ImageView iconImg;// 项目头像
		LinearLayout ly;
		TextView title;// 项目名
		TextView content;// 项目描述
		ImageView selectImg;// 选中状态

	}

}
