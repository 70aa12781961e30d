/*
 * Shows option items as rows with a title, an image and a check mark, in single-select or
 * multi-select mode. With selectMax 1 the mark follows the index set by updateData; otherwise it
 * follows each item's flag, which changeData clears and changeData1 sets by value. For cid
 * "1000215" the image is hidden and the title gets no click listener. For any other cid the title
 * forwards taps to the listener passed in, carrying its OptionItem as tag.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.client.R;

import java.util.List;

public class LogoColorAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<OptionItem> mList;
	int selectMax = 0;
	private int select = -1;
	String cid;

	private OnClickListener click;

	/**
	 * Kept as a field and reassigned on every getView call, so it always refers to the row being
	 * bound.
	 */
	ViewHolder holder = null;

	public LogoColorAdapter(Context context, List<OptionItem> list,
			int selectMax, String color, OnClickListener clickLintener) {
		// Starts at row 0, so single-select mode marks the first row until updateData is called.
		this.select = 0;
		this.mList = list;
		this.selectMax = selectMax;
		this.click = clickLintener;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Every item whose value matches loses its flag, duplicates included, and then all rows
	 * redraw.
	 */
	public void changeData(String key1) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getValue().equals(key1)) {
				mList.get(i).setFlag(false);
			}
		}
		this.notifyDataSetChanged();
	}

	public void changeData1(String key1) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getValue().equals(key1)) {
				mList.get(i).setFlag(true);
			}
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public OptionItem getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.release_list_2, null);
			holder.rightView = (ImageView) convertView
					.findViewById(R.id.select_color_img);
			holder.colorView = (ImageView) convertView
					.findViewById(R.id.color_img);
			holder.color = (TextView) convertView.findViewById(R.id.color_tv);
			
			// cid is read only when a row is first inflated, so setCid must come before the
			// adapter is attached.
			if("1000215".equals(cid)){
				holder.colorView.setVisibility(View.GONE);
			}else{
				holder.colorView.setVisibility(View.VISIBLE);
				holder.color.setOnClickListener(click);
			}
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		final OptionItem op = mList.get(position);
		// The tag is reset on every bind, so a recycled row forwards its current item rather than
		// the one it first showed.
		holder.color.setTag(op);

		holder.color.setText(op.getTitle());
		String url = op.getImage();
		ZBJImageCache.getInstance().downloadImage(holder.colorView, url, false,
				R.drawable.default_face);
		// With selectMax 1 and select 2, only the third row is marked; with selectMax 3, every
		// flagged row is marked.
		if (selectMax == 1) {
			if (select == position) {
				holder.rightView.setVisibility(View.VISIBLE);
			} else {
				holder.rightView.setVisibility(View.INVISIBLE);
			}
		} else {
			if (op.getFlag() == true) {
				holder.rightView.setVisibility(View.VISIBLE);
			} else {
				holder.rightView.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void updateData(int select) {
		this.select = select;
		this.notifyDataSetChanged();
	}

	static class ViewHolder {
		ImageView colorView;
		ImageView rightView;
		TextView color;
	}

}
