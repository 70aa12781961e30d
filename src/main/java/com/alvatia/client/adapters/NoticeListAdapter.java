/*
 * Binds Notice entries to message rows showing title, date and an unread marker. getView inflates
 * msg_item only when no recycled view is given and caches its views in a ViewHolder kept as the
 * tag. Every call sets the texts and shows the marker only when the notice status is 0. The add,
 * remove and clear methods change the backing list, then notify observers so the list redraws.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.bundle_basic.notice.model.Notice;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<Notice> mList;

	public NoticeListAdapter(Context context, List<Notice> list) {
		mContext = context;
		mList = list;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Appends into the list reference the constructor kept, so the caller's list grows as well.
	 */
	public void addListItems(List<Notice> list) {
		int size = list.size();
		for (int i = 0; i < size; i++) {
			mList.add(list.get(i));
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Notice getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mInflater.inflate(R.layout.msg_item, null);

			holder.title = (TextView) convertView.findViewById(R.id.title_tv);
			holder.time = (TextView) convertView.findViewById(R.id.time_tv);
			holder.readImg = convertView.findViewById(R.id.read_img);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Notice notice = mList.get(position);

		holder.title.setText(notice.getTitle());
		holder.time.setText(notice.getDatestr());

		// Both branches set visibility so a recycled row never keeps the marker state of the
		// notice it showed before.
		if (notice.getStatus() == 0) {
			holder.readImg.setVisibility(View.VISIBLE);
		} else {
			holder.readImg.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Replaces the list reference with a new empty list; the list passed to the constructor is
	 * left unchanged.
	 */
	public void removeAllListData() {
		mList = new ArrayList<Notice>();
		notifyDataSetChanged();
	}

	/**
	 * Matches on the notice's task id and removes the first hit only, breaking at once so the
	 * for-each iterator is not used after the removal.
	 */
	public void removeItem(String taskId) {
		int i = 0;
		for (Notice notice : mList) {
			if (notice.getTask_id().equals(taskId)) {
				mList.remove(i);
				break;

			} else {
				i++;
			}
		}
		notifyDataSetChanged();
	}

	static class ViewHolder {
		TextView title;
		TextView time;
		View readImg;
	}

}
