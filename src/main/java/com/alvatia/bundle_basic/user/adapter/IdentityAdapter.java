/*
 * Shows IdentityInfo entries as single-text rows, each with a left icon forced to a 32dp square.
 * The pixel size is computed once in the constructor and reused for every row, and rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_basic.user.model.IdentityInfo;
import com.alvatia.client.R;

import java.util.List;

public class IdentityAdapter extends BaseAdapter {
	private List<IdentityInfo> mDataList = null;
	Context mContext = null;
	LayoutInflater mInflater = null;

	/**
	 * Icon edge length in pixels, derived from 32dp at construction.
	 */
	private int size;

	public IdentityAdapter(Context context, List<IdentityInfo> data,
			View.OnClickListener listener) {
		this.mDataList = data;
		this.mContext = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		size = DensityUtils.dip2px(mContext, 32);
	}

	@Override
	public int getCount() {
		// A null list is reported as an empty adapter rather than throwing.
		return mDataList != null ? mDataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.view_user_identity_item, null, false);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.identity_name_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		IdentityInfo info = mDataList.get(position);

		// A null name is replaced with an empty string so that a recycled row does not keep the
		// previous entry's text.
		if (info.getIdentityName() != null) {
			holder.nameView.setText(info.getIdentityName());
		} else {
			holder.nameView.setText("");
		}
		Drawable drawable = mContext.getResources().getDrawable(info.getImgId());
		// setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
		// first; here every icon is scaled to size × size regardless of its intrinsic dimensions.
		drawable.setBounds(0, 0, size, size);
		holder.nameView.setCompoundDrawables(drawable, null, null, null);

		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
	}
}
