/*
 * Shows a fixed list of recommended providers in rows built in code: a 48 dp face, a name line and
 * a line of 90-day figures. The constructor copies the given list, and nothing here changes that
 * copy afterwards. getView builds the row and its Holder only when no recycled view is given, then
 * fills the fields. It prefers the brand name over the nickname and shows "0" for missing figures.
 * Faces are loaded by Glide into the row's ImageView.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatia.client.model.promoteServer.PromoteServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended services after an order is submitted: the provider's face, the shop (or
 * nick) name, and the provider's deals and amount of the last 90 days. Items are the
 * PromoteServer objects themselves.
 */
public class PromoteServerAdapter extends BaseAdapter {

	private final Context context;
	private final List<PromoteServer> servers = new ArrayList<PromoteServer>();

	public PromoteServerAdapter(Context context, List<PromoteServer> servers) {
		this.context = context;
		if (servers != null) {
			// Copied, so later changes to the caller's list do not show here; a null list leaves
			// the adapter empty.
			this.servers.addAll(servers);
		}
	}

	@Override
	public int getCount() {
		return servers.size();
	}

	@Override
	public Object getItem(int position) {
		return servers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			int pad = dp(10);
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(pad, pad, pad, pad);
			holder = new Holder();
			holder.face = new ImageView(context);
			holder.face.setScaleType(ImageView.ScaleType.CENTER_CROP);
			row.addView(holder.face, new LinearLayout.LayoutParams(dp(48), dp(48)));
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.setPadding(pad, 0, 0, 0);
			holder.name = new TextView(context);
			holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			holder.deals = new TextView(context);
			holder.deals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			texts.addView(holder.name);
			texts.addView(holder.deals);
			row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			row.setTag(holder);
			convertView = row;
		} else {
			holder = (Holder) convertView.getTag();
		}
		PromoteServer server = servers.get(position);
		// The brand name wins unless it is null or empty. Otherwise the nickname is used, and it
		// may itself be null, which the next line turns into empty text.
		String name = !TextUtils.isEmpty(server.getBrandname()) ? server.getBrandname() : server.getNickname();
		holder.name.setText(name == null ? "" : name);
		// Each null figure is shown as 0, e.g. a provider with no deal data shows 0 in both
		// places.
		holder.deals.setText("近90天成交" + nonNull(server.getLatest_90_day_num()) + "笔，"
				+ nonNull(server.getLatest_90_day_amount()) + "元");
		if (!TextUtils.isEmpty(server.getFace())) {
			Glide.with(context).load(server.getFace()).into(holder.face);
		} else {
			holder.face.setImageDrawable(null);
		}
		return convertView;
	}

	/**
	 * Only null maps to "0"; an empty string is passed through as it is.
	 */
	private static String nonNull(String s) {
		return s == null ? "0" : s;
	}

	/**
	 * Density-scaled and truncated, e.g. dp(48) is 144 px at density 3.0.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	static class Holder {
		ImageView face;
		TextView name;
		TextView deals;
	}
}
