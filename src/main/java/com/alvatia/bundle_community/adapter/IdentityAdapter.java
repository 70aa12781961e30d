/*
 * Shows IdentityInfo entries as single text rows, each with the identity name and a left-side
 * drawable from the entry's image resource id. getView inflates view_user_identity_item only when
 * no recycled row is given. It stores the row's TextView in a ViewHolder kept as the view's tag,
 * so later calls only rebind text and icon. The icon is a square whose 32 dip side is converted to
 * pixels once in the constructor.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.IdentityInfo;

import java.util.List;

public class IdentityAdapter extends BaseAdapter {

	private List<IdentityInfo> mDataList = null;
	Context mContext = null;
	LayoutInflater      mInflater = null;

	/**
	 * The list is stored by reference, so later changes to it show after notifyDataSetChanged. A
	 * null list makes getCount return 0.
	 */
	public IdentityAdapter(Context context, List<IdentityInfo> dataList, View.OnClickListener onClickListener){
		this.mDataList = dataList;
		this.mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		size = DensityUtils.dip2px(this.mContext, 32);
	}

	private int size;

	@Override
	public int getCount() {
		return mDataList != null ? mDataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// No null check here: with a null list getCount is 0, so no position should reach this.
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflating with a null parent means the root layout parameters in the XML are not
			// resolved against a parent.
			convertView = mInflater.inflate(R.layout.view_user_identity_item, null, false);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.identity_name_view);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		IdentityInfo info = mDataList.get(position);

		if(info.getIdentityName() != null) {
			viewHolder.nameView.setText(info.getIdentityName());
		} else {
			viewHolder.nameView.setText("");
		}

		// getImgId must name an existing drawable; left at its default 0, getDrawable throws
		// Resources.NotFoundException.
		Drawable drawable = mContext.getResources().getDrawable(info.getImgId());
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, size, size);
		// setCompoundDrawables draws with the drawable's current bounds, which are the size x size
		// square set just above.
		viewHolder.nameView.setCompoundDrawables(drawable, null, null, null);

		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
	}

}
