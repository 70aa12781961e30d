/*
 * Binds a list of WebIMStream conversation entries to list rows. Each row shows a display name, a
 * count badge and the last message. getView inflates the row layout only when no recycled view is
 * supplied, and keeps its three text views in a ViewHolder stored as the view's tag. addListItems
 * appends to the same list the adapter reads from, then notifies observers so the list redraws.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.fufu.WebIMStream;
import com.alvatia.utils.StringUtils;

import java.util.List;

/**
 * 会话列表适配器
 * 
 */
public class FuFuAdapter extends BaseAdapter {
	
	private Context context = null;
	
	private List<WebIMStream> dataList = null;
	
	 private LayoutInflater listContainer = null;
	 
	 /**
	  * Row layout inflated in getView; it must contain all three text view ids looked up there.
	  */
	 private int streamLayout = R.layout.webim_conversation_item;
	
	 public FuFuAdapter(Context context, List<WebIMStream> dataList){
		 this.context = context;
		 this.dataList = dataList;
		 listContainer = LayoutInflater.from(context);
		 
	 }
	 
	 /**
	  * The constructor keeps the caller's list reference, so appending here also grows that list;
	  * observers are notified once after all items are added.
	  */
	 public void addListItems(List<WebIMStream> list) {
			int size = list.size();
			for (int i = 0; i < size; i++) {
				dataList.add(list.get(i));
			}
			this.notifyDataSetChanged();
		}
	 
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public WebIMStream getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WebIMStream stream = dataList.get(position);
				
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = listContainer.inflate(streamLayout, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.webim_conversation_sendnickname_text);
			holder.unReadView = (TextView) convertView
					.findViewById(R.id.webim_conversation_sendtime_text);
			holder.lastMsgView = (TextView) convertView
					.findViewById(R.id.webim_conversation_lastmsg_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The name comes from whichever side equals the participant: the from-nick if from
		// matches, else the to-nick if to matches. An empty nick shows the placeholder text. If
		// neither side matches, the recycled view keeps the name from the row it showed before.
		if (stream.getFrom().equals(stream.getParticipant())) {
			if (StringUtils.isEmpty(stream.getFromNick())) {
				holder.nameView.setText("未知昵称");
			} else {
				holder.nameView.setText(stream.getFromNick());
			}
		} else if (stream.getTo().equals(stream.getParticipant())) {
			if (StringUtils.isEmpty(stream.getToNick())) {
				holder.nameView.setText("未知昵称");
			} else {
				holder.nameView.setText(stream.getToNick());
			}
		}
		
		// Visibility is reset first because a recycled view may have been hidden for an earlier
		// row. A total of 3 shows "3"; a total of 0 hides the badge.
		holder.unReadView.setVisibility(View.VISIBLE);
		holder.unReadView.setText(stream.getTotal() + "");
		if(stream.getTotal() == 0){
			holder.unReadView.setVisibility(View.GONE);
		}
		holder.lastMsgView.setText(stream.getMsg());
		return convertView;
	}
	
	public static class ViewHolder {
		public TextView nameView;
		public TextView lastMsgView;
		public TextView unReadView;
	}

}
