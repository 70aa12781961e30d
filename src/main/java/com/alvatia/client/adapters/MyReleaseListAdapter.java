/*
 * Shows released tasks as list rows, each with title, amount, payment state, participant count and
 * a strip of participant head images. getView inflates a row only when no recycled view is given.
 * At that point it wires the head strip and the more icon to open TaskFinalTabActivity with the
 * task id read from the clicked view's tag. Every call rebinds all fields and rebuilds the head
 * strip, loading images through AsyncImageLoader with a callback that sets the bitmap later.
 * addListItems, removeItem and removeAllListData change the backing list and then notify
 * observers.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.activity.TaskFinalTabActivity;
import com.alvatia.client.model.release.MyRelease;
import com.alvatia.client.model.release.WorkUser;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseListAdapter extends BaseAdapter {

	/**
	 * Limits how many head images getView adds per row; the loop near the end of getView shows how
	 * it is counted.
	 */
	private int mMax;
	private Context mContext;
	private LayoutInflater mInflater;
	private List<MyRelease> mList;
	/**
	 * Set to the row being bound at the start of each getView call and read for the rest of that
	 * call.
	 */
	MyRelease myRelease;

	public MyReleaseListAdapter(Context context, List<MyRelease> list, int max) {
		mContext = context;
		mList = list;
		mMax = max;
		mInflater = LayoutInflater.from(context);
	}

	public void addListItems(List<MyRelease> list) {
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
	public MyRelease getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		myRelease = mList.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.my_release_item, null);
			holder.userLayout = (LinearLayout) convertView
					.findViewById(R.id.work_user_ly);
			// Listeners are attached only at inflation, so they cannot capture a position. They
			// read the task id from the clicked view's tag, which every bind refreshes. Both
			// listeners open the same screen on page 1.
			holder.userLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(mContext, TaskFinalTabActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("p_id", v.getTag().toString());
					bundle.putInt("page", 1);
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});
			holder.title = (TextView) convertView.findViewById(R.id.title_tv);
			holder.time = (TextView) convertView.findViewById(R.id.time_tv);
			holder.doneNum = (TextView) convertView
					.findViewById(R.id.done_num_tv);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.left_time_tv);
			holder.amount = (TextView) convertView.findViewById(R.id.amount_tv);
			holder.status = (TextView) convertView.findViewById(R.id.status_tv);
			holder.more = convertView.findViewById(R.id.more_img);
			holder.more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(mContext, TaskFinalTabActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("p_id", v.getTag().toString());
					bundle.putInt("page", 1);
					intent.putExtras(bundle);

					mContext.startActivity(intent);
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(myRelease.getTitle());
		// Tags are set on every bind so the listeners attached at inflation open the task this
		// recycled row now shows.
		holder.more.setTag(mList.get(position).getTask_id());
		holder.userLayout.setTag(mList.get(position).getTask_id());
		// The newline puts the currency sign on its own line above the amount, e.g. "￥\n50".
		holder.amount.setText("￥\n" + myRelease.getAmount());
		holder.doneNum.setText(mContext.getString(R.string.attend_num,
				myRelease.getWork_num()));
		holder.leftTime.setText(myRelease.getState_str());
		holder.time.setText(myRelease.getDatestr());

		// Only the exact strings "0" or "0.00" count as unpaid and hide the status view; any other
		// string goes on to the hosted check.
		if (myRelease.getAmount().equals("0")
				|| myRelease.getAmount().equals("0.00")) {// 未付款
			holder.status.setVisibility(View.GONE);
			holder.amount.setBackgroundResource(R.drawable.rs_no_pay);

		} else {
			holder.status.setVisibility(View.VISIBLE);
			String pay = myRelease.getHosted_amount();
			// A null, "0" or "0.00" hosted amount marks the task not hosted with the unpaid
			// background; anything else marks it hosted with the paid background.
			if (pay == null || pay.equals("0") || pay.equals("0.00")) {// 未托管
				holder.status.setText("(" + "未托管" + ")");
				holder.amount.setBackgroundResource(R.drawable.rs_no_pay);
			} else {
				holder.status.setText("(" + "已托管" + ")");
				holder.amount.setBackgroundResource(R.drawable.rs_pay);
			}
		}

		// A recycled row still holds the heads of its earlier task, so the strip is cleared before
		// it is refilled.
		holder.userLayout.removeAllViews();
		if (myRelease.getWork_num() == 0) {
			holder.userLayout.setVisibility(View.GONE);
		} else {

			holder.userLayout.setVisibility(View.VISIBLE);
			List<WorkUser> list = myRelease.getWork_list();
			// When the user list is empty but the count is positive, the count alone decides how
			// many plain head views are added, with no image loaded.
			if (list.size() == 0) {
				for (int i = 0; i < myRelease.getWork_num(); i++) {
					View headView = mInflater.inflate(R.layout.head_item, null);
					headView.setPadding(0, 0, 10, 0);
					holder.userLayout.addView(headView);
				}

			} else {
				// index starts at 1 and is checked after each head is added. With mMax 4, index
				// reaches 4 after the third head and the loop stops; a shorter list ends the loop
				// first.
				int index = 1;
				for (WorkUser user : list) {

					View headView = mInflater.inflate(R.layout.head_item, null);
					headView.setPadding(0, 0, 10, 0);
					final ImageView iv = (ImageView) headView
							.findViewById(R.id.head_img);
					// A bitmap the loader returns at once is set directly. Otherwise the callback
					// sets it on the captured ImageView when loading finishes.
					Bitmap bitmap = AsyncImageLoader.getInstance()
							.loadImageToSoftRef("head", user.getFace(),
									new AsyncImageLoader.ImageCallback() {
										public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
											iv.setImageBitmap(imageDrawable);
											iv.invalidate();
										}
									});
					if (bitmap != null) {
						iv.setImageBitmap(bitmap);
					}
					holder.userLayout.addView(headView);
					index++;
					if (index == mMax) {
						break;
					}
				}
			}
		}

		return convertView;
	}

	/**
	 * Swaps in a new empty list instead of clearing the old one. The list given to the constructor
	 * keeps its items, and later addListItems calls fill the new list.
	 */
	public void removeAllListData() {
		mList = new ArrayList<MyRelease>();
		notifyDataSetChanged();
	}
	
	/**
	 * Removes only the first row whose task id matches, and breaks right after removing so the
	 * for-each iterator is not advanced over the changed list. Observers are notified even when
	 * nothing matched.
	 */
	public void removeItem(String taskId) {
		int i = 0;
		for (MyRelease myRelease : mList) {
			if (myRelease.getTask_id().equals(taskId)) {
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
		TextView doneNum;
		TextView leftTime;
		TextView amount;
		TextView status;
		View more;
		LinearLayout userLayout;
	}

}
