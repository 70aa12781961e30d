/*
 * Binds market Task entries to rows of item_task_list. Each row shows the publisher nickname,
 * title, amount, state, date with address, and a paid or unpaid amount background. Views are
 * inflated only when no recycled row is given and are cached in a ViewHolder kept as the view's
 * tag. Every getView call rebinds all shown text. Backing-list changes go through addListItems,
 * removeItem and removeAllListData, each followed by notifyDataSetChanged.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.market.Task;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<Task> mList;
	/**
	 * Holds the row being bound; overwritten at the start of every getView call.
	 */
	Task task;

	public TaskListAdapter(Context context, List<Task> list, int max) {
		mList = list;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Appends into the list reference the constructor kept, so the caller's list grows as well.
	 */
	public void addListItems(List<Task> list) {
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
	public Task getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		task = mList.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_task_list, null);

			holder.name = (TextView) convertView
					.findViewById(R.id.release_name_text);
			holder.title = (TextView) convertView.findViewById(R.id.title_tv);
			holder.time = (TextView) convertView.findViewById(R.id.time_tv);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.left_time_tv);
			holder.amount = (TextView) convertView.findViewById(R.id.amount_tv);
			holder.status = (TextView) convertView.findViewById(R.id.status_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(task.getNickname()+" 需要:");
		holder.title.setText(task.getTitle());
		// The newline puts the currency sign on its own line above the amount, e.g. "￥\n50".
		holder.amount.setText("￥\n" + task.getAmount());
		holder.leftTime.setText(task.getState_str());
		// Date and address are joined by two spaces on one line, e.g. the date, two spaces, then
		// the address.
		holder.time.setText(task.getDatestr() + "  " + task.getAddress());
		// An isprepaid value of 1 picks the paid background; any other value picks unpaid. Both
		// branches set it because the row view may be recycled from another task.
		if (task.getOrderstr().getIsprepaid() == 1) {
			holder.amount.setBackgroundResource(R.drawable.rs_pay);
		} else {
			holder.amount.setBackgroundResource(R.drawable.rs_no_pay);
		}

		return convertView;
	}

	/**
	 * Replaces the list reference rather than clearing it, so the caller's list keeps its items.
	 */
	public void removeAllListData() {
		mList = new ArrayList<Task>();
		notifyDataSetChanged();
	}

	/**
	 * Removes the first task whose id matches, then breaks so iteration stops before the changed
	 * list is read again. Observers are notified even when nothing matched.
	 */
	public void removeItem(String taskId) {
		int i = 0;
		for (Task task : mList) {
			if (task.getTask_id().equals(taskId)) {
				mList.remove(i);
				break;

			} else {
				i++;
			}
		}
		notifyDataSetChanged();
	}

	static class ViewHolder {
		TextView name;
		TextView title;
		TextView time;
		TextView leftTime;
		TextView amount;
		TextView status;
	}

}
