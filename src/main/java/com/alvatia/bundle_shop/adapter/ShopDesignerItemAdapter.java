/*
 * Adapts a list of team members to a grid. Each cell shows an avatar, a title built from the name
 * and bracketed position, and a works line. getView reuses recycled cells through the ViewHoler
 * tag and rebinds every widget, so no text or image carries over from an earlier member. The list
 * is held by reference and must be non-null; ShopIntroduceDesignerViewHelper only passes a
 * non-empty one.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.shop.ShopTeamListItem;
import com.alvatia.client.R;

import java.util.List;

public class ShopDesignerItemAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<ShopTeamListItem> mShopTeamList;

	public ShopDesignerItemAdapter(Context context, List<ShopTeamListItem> shopTeamList) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mShopTeamList = shopTeamList;
	}

	@Override
	public int getCount() {
		return mShopTeamList.size();
	}

	@Override
	public Object getItem(int position) {
		return mShopTeamList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoler viewHoler = null;
		// On a cell's first use, the layout is inflated once and its three widgets are cached in a
		// holder kept as the view's tag.
		if (convertView == null) {
			viewHoler = new ViewHoler();
			convertView = mInflater.inflate(R.layout.shop_designer_item_layout, null);
			viewHoler.mImageView = (CircleImageView) convertView.findViewById(R.id.designer_head_view);
			viewHoler.mTitleTextView = (TextView) convertView.findViewById(R.id.head_view);
			viewHoler.mContentextView = (TextView) convertView.findViewById(R.id.content_view);
			convertView.setTag(viewHoler);
		} else {
			viewHoler = (ViewHoler) convertView.getTag();
		}
		
		ShopTeamListItem item = mShopTeamList.get(position);
		// A null head URL sets the default face drawable directly. Otherwise the image cache loads
		// the URL and is given that same drawable as well.
		if(item.getUi_head() != null) {
			ZbjImageCache.getInstance().downloadImage(viewHoler.mImageView, item.getUi_head(), R.drawable.customer_face);
		} else {
			viewHoler.mImageView.setImageResource(R.drawable.customer_face);
		}
		
		//处理姓名和职务
		StringBuilder stringBuilder = new StringBuilder();
		// For name X and position Y the title is "X(Y)". An empty position adds nothing, and a
		// null name with a position gives just "(Y)".
		if(item.getUi_name() != null) {
			stringBuilder.append(item.getUi_name());
		}
		if(!TextUtils.isEmpty(item.getUi_poistion())) {
			stringBuilder.append("(").append(item.getUi_poistion()).append(")");
		}
		if(stringBuilder != null) {
			viewHoler.mTitleTextView.setText(stringBuilder.toString());
		}
		//处理作品
		if(item.getUi_works() != null) {
			viewHoler.mContentextView.setText(item.getUi_works());
		} else {
			// The works text is cleared explicitly so a recycled cell does not keep the previous
			// member's text.
			viewHoler.mContentextView.setText("");
		}
		return convertView;
	}

	static class ViewHoler {
		CircleImageView mImageView;
		TextView mTitleTextView;
		TextView mContentextView;
	}
}
