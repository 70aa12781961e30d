/*
 * Binds ServiceUser items to inflated rows, with a ViewHolder caching the three text views. The
 * holder is stored under a keyed tag because the row's plain tag holds the row's ServiceUser,
 * which the click listener can read from the clicked view. setData replaces the list, treating
 * null as empty, and redraws.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_server.model.ServiceUser;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's services: subject, price and sales of each. A click on a row goes to the listener given,
 * with the ServiceUser as the row's tag.
 */
public class ServiceUserAdapter extends BaseAdapter {
	private Context context;
	private List<ServiceUser> list;
	private String userId;
	private View.OnClickListener listener;

	public ServiceUserAdapter(Context context, List<ServiceUser> list, String userId,
			View.OnClickListener listener) {
		this.context = context;
		// Kept by reference; null becomes an empty list, so getCount never has to check for null.
		this.list = list == null ? new ArrayList<ServiceUser>() : list;
		this.userId = userId;
		this.listener = listener;
	}

	public void setData(List<ServiceUser> list) {
		this.list = list == null ? new ArrayList<ServiceUser>() : list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public ServiceUser getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_service_user, parent, false);
			holder = new ViewHolder();
			holder.subject = (TextView) convertView.findViewById(R.id.service_user_subject);
			holder.amount = (TextView) convertView.findViewById(R.id.service_user_amount);
			holder.sales = (TextView) convertView.findViewById(R.id.service_user_sales);
			// Keyed by the subject view's id so it does not clash with the plain tag, which is set
			// to the item below.
			convertView.setTag(R.id.service_user_subject, holder);
		} else {
			holder = (ViewHolder) convertView.getTag(R.id.service_user_subject);
		}
		ServiceUser item = getItem(position);
		holder.subject.setText(item.getSubject());
		holder.amount.setText(item.getAmount());
		holder.sales.setText(item.getSales());
		// Replaced on every bind, so a recycled row reports its current item.
		convertView.setTag(item);
		// Without a listener, no click listener is set on the rows.
		if (listener != null) {
			convertView.setOnClickListener(listener);
		}
		return convertView;
	}

	static class ViewHolder {
		TextView subject;
		TextView amount;
		TextView sales;
	}
}
