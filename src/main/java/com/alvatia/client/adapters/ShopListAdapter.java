/*
 * Holds a growing list of shops. The list is copied in at construction, appended by addItems and
 * its two aliases, and emptied by clearItems or clear; every change calls notifyDataSetChanged.
 * Rows are built in code with a Holder as tag, and getView fills the name, place and face for each
 * position. Faces come from AsyncImageLoader's cache at once, or later from its callback, which
 * applies only a non-null bitmap and only while the view's tag still matches the requested URL.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged shop lists of search, category and favourites: face, shop name and city of each shop;
 * the face carries its shop as tag and reports to the screen's click listener.
 */
public class ShopListAdapter extends BaseAdapter {

	private final Context context;
	private final View.OnClickListener listener;
	private final List<JavaShop> shops = new ArrayList<JavaShop>();

	public ShopListAdapter(Context context, List<JavaShop> shops, View.OnClickListener listener) {
		this.context = context;
		this.listener = listener;
		if (shops != null) {
			// Copied, so later changes to the caller's list do not show here.
			this.shops.addAll(shops);
		}
	}

	/**
	 * Pages append in order. A null page adds nothing but still triggers a redraw.
	 */
	public void addItems(List<JavaShop> list) {
		if (list != null) {
			shops.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void addData(List<JavaShop> list) {
		addItems(list);
	}

	public void addShops(List<JavaShop> list) {
		addItems(list);
	}

	public void clearItems() {
		shops.clear();
		notifyDataSetChanged();
	}

	public void clear() {
		clearItems();
	}

	@Override
	public int getCount() {
		return shops.size();
	}

	@Override
	public JavaShop getItem(int position) {
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			int pad = dp(10);
			row.setPadding(pad, pad, pad, pad);
			holder.face = new ImageView(context);
			holder.face.setScaleType(ImageView.ScaleType.CENTER_CROP);
			row.addView(holder.face, new LinearLayout.LayoutParams(dp(60), dp(60)));
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.setPadding(pad, 0, pad, 0);
			holder.name = new TextView(context);
			holder.city = new TextView(context);
			texts.addView(holder.name);
			texts.addView(holder.city);
			row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		JavaShop shop = getItem(position);
		// The brand name is used unless it is null or empty, then the nickname; if both are null
		// the row shows empty text.
		String name = shop.getBrandname() != null && shop.getBrandname().length() > 0 ? shop.getBrandname() : shop.getNickname();
		holder.name.setText(name == null ? "" : name);
		// Province and city are joined with no separator, with a null part counted as empty, e.g.
		// a null province with a city name shows just the city.
		String city = (shop.getProvName() == null ? "" : shop.getProvName()) + (shop.getCityName() == null ? "" : shop.getCityName());
		holder.city.setText(city);
		showImage(holder.face, shop.getFace());
		return convertView;
	}

	private void showImage(final ImageView view, String url) {
		// The URL in the tag marks what this view now waits for, because the row may be recycled
		// for another shop before the download ends.
		view.setTag(url);
		Bitmap cached = AsyncImageLoader.getInstance().loadImageToSoftRef("cache", url,
				new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Bitmap bitmap, String imageUrl) {
						// A null bitmap is ignored, so a failed load leaves the view as it is.
						if (imageUrl != null && imageUrl.equals(view.getTag()) && bitmap != null) {
							view.setImageBitmap(bitmap);
						}
					}
				});
		if (cached != null) {
			view.setImageBitmap(cached);
		} else {
			// Clears the face of the row's earlier shop while this one loads.
			view.setImageDrawable(null);
		}
	}

	/**
	 * Density-scaled and truncated, e.g. dp(60) is 90 px at density 1.5.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
	}

	private static class Holder {
		ImageView face;
		TextView name;
		TextView city;
	}
}
