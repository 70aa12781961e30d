/*
 * Lays out level-one channels as an expandable grid, with each group row showing up to four
 * channels. Tapping a cell expands that row to list the chosen channel's level-three channels,
 * three per child row, between a top strip and a bottom strip. Cell taps go through
 * expandGroupWithType, which keeps the chosen channel in lastChannelId and collapses or expands
 * the row. onGroupExpand, once this adapter is the list's expand listener, closes the row opened
 * before and asks the controller for children when none are held. All child queries read the
 * single list stored for lastChannelId, whatever the group position.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.TaskMarketController;
import com.alvatia.client.model.market.Channel;
import com.alvatia.client.model.market.ChannelRequest;

import java.util.List;
import java.util.Map;

/**
 * 类名：ChannelGroupAdapter.java
 * 说明：一级频道展示适配器
 */
public class ChannelGroupAdapter extends BaseExpandableListAdapter implements OnGroupExpandListener {

	public static final String TAG = ChannelGroupAdapter.class.getSimpleName();
	/**
	 * Number of channels per group row; getGroupCount and getGroupView index the flat level-one
	 * list with it.
	 */
	private static int WIDTH_NUMBER = 4;
	/**
	 * Static and recomputed by each constructor, so all instances share the last size. Example:
	 * WIDTH 720 and DENSITY 320 give 720/4 - 64*1 = 116 wide and (int)(116*1.13) = 131 high.
	 */
	private static int iconWidth = 0;
	private static int iconHeight = 0;
	
	private ExpandableListView mListView = null;
	private Context mContext = null;
	private LayoutInflater mInflater = null;
	private TaskMarketController mController = null;

	private List<Channel> mParentList = null;
	private Map<String, List<Channel>> mChildMap = null;
	
	/**
	 * Group position currently expanded, or -1; set in onGroupExpand and reset only when the open
	 * channel is tapped again.
	 */
	private int lastExpandGroup = -1;
	/**
	 * Virtual id of the level-one channel whose children are shown; it is the mChildMap key for
	 * every child query.
	 */
	private String lastChannelId = null;
	
	private OnClickListener mChildClick = null;
	/**
	 * Column, 1 to 4, of the last tapped cell, which picks the top strip's background. The initial
	 * 0 matches no case, so the strip keeps its current background.
	 */
	private int selectParentType = 0;
	/**
	 * The four cell listeners differ only in the column number they pass on; each reads the
	 * Channel that getGroupView put in the cell's tag.
	 */
	private OnClickListener mParent1Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Channel channel = (Channel) v.getTag();
			expandGroupWithType(channel, 1);
		}
	};
	
	private OnClickListener mParent2Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
			Channel channel = (Channel) v.getTag();
			expandGroupWithType(channel, 2);
        }
    };
    private OnClickListener mParent3Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
			Channel channel = (Channel) v.getTag();
			expandGroupWithType(channel, 3);
        }
    };
    private OnClickListener mParent4Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
			Channel channel = (Channel) v.getTag();
			expandGroupWithType(channel, 4);
        }
    };

	/**
	 * 构造函数
	 * @param context
	 * @param listView
	 * @param controller
	 */
	public ChannelGroupAdapter(Context context, ExpandableListView listView, TaskMarketController controller) {
		this.mContext = context;
		this.mListView = listView;
		this.mController = controller;
		
		// Both collections come from the controller, and getGroupView writes the section into the
		// level-one Channel objects this list holds.
		mParentList = mController.getmChannelLevel1List();
		mChildMap = mController.getmChannelLevel3Map();
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		iconWidth = (int) (BaseApplication.WIDTH / WIDTH_NUMBER - 64 * (BaseApplication.DENSITY / 320.0f)); 
		iconHeight = (int) (iconWidth * 1.13f);
	}

	private void doGetChannel3List(String id) {
		ChannelRequest request = new ChannelRequest(id);
		mController.execute(38, request);
	}

	private void expandGroupWithType(Channel channel, int type) {
		int section = channel == null ? -1 : channel.getSection();
		// A section of -1 means an empty slot, or a channel that getGroupView has not yet bound to
		// a row.
		if(section != -1) {
			selectParentType = type;
			// Tapping the channel that is already open collapses its row and forgets it, so a
			// second tap toggles the row.
			if (channel.getVirtual_id().equals(lastChannelId)) {
				mListView.collapseGroup(channel.getSection());
				lastExpandGroup = -1;
				lastChannelId = null;
			} else {
				// Collapsing first matters when another channel in an already open row is tapped.
				// expandGroup does nothing on an expanded group, so without the collapse
				// onGroupExpand would not run for the new channel.
				mListView.collapseGroup(channel.getSection());
				lastChannelId = channel.getVirtual_id();
				mListView.expandGroup(channel.getSection());
			}
		}
		
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns a number computed from the current child list rather than a child object, and
		// needs a list to exist for lastChannelId.
		return (mChildMap.get(lastChannelId).size() + 1) / 3 + 1;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	/**
	 * 展开的子频道视图
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		ChildHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.market_channelchild_item, null);
			holder = new ChildHolder();
			holder.mTopView = view.findViewById(R.id.market_topbg_view);
			holder.mButtonView = view.findViewById(R.id.market_channelchild_view);
			holder.mTextView1 = (TextView) view.findViewById(R.id.market_channelchild_text1);
			holder.mTextView2 = (TextView) view.findViewById(R.id.market_channelchild_text2);
			holder.mTextView3 = (TextView) view.findViewById(R.id.market_channelchild_text3);
			holder.mBottomView = view.findViewById(R.id.market_bottombg_view);
			view.setTag(holder);

			// The listener is attached only when a row is inflated, so setChildClickListener must
			// be called before child rows are first created; reused rows keep whatever listener
			// they got.
			if (mChildClick != null) {
				holder.mTextView1.setOnClickListener(mChildClick);
				holder.mTextView2.setOnClickListener(mChildClick);
				holder.mTextView3.setOnClickListener(mChildClick);
			}
			
		} else {
			holder = (ChildHolder) view.getTag();
		}

		// Child 0 is always the top strip, with its background chosen by the tapped column.
		if (childPosition == 0) {
			holder.mTopView.setVisibility(View.VISIBLE);
			holder.mButtonView.setVisibility(View.GONE);
			holder.mBottomView.setVisibility(View.GONE);
			
			View bgView = holder.mTopView;
			switch(selectParentType) {
				case 1:
					bgView.setBackgroundResource(R.drawable.zbg_market_top1);
					break;
				case 2:
					bgView.setBackgroundResource(R.drawable.zbg_market_top2);
					break;
				case 3:
					bgView.setBackgroundResource(R.drawable.zbg_market_top3);
					break;
				case 4:
					bgView.setBackgroundResource(R.drawable.zbg_market_top4);
					break;
			}
			
		} else {
			List<Channel> list = mChildMap.get(lastChannelId);
			int type = childPosition - 1;
			// The child after the last three-channel row is the bottom strip. Example: 7 children
			// give 3 button rows, so positions 1 to 3 (type 0 to 2) are buttons and position 4
			// (type 3) is the bottom. Type 2 shows index 6 and leaves slots two and three blank.
			if (type == list.size() / 3 + (list.size() % 3 > 0 ? 1 : 0)) {
				holder.mTopView.setVisibility(View.GONE);
				holder.mButtonView.setVisibility(View.GONE);
				holder.mBottomView.setVisibility(View.VISIBLE);
			} else {
				holder.mTopView.setVisibility(View.GONE);
				holder.mButtonView.setVisibility(View.VISIBLE);
				holder.mBottomView.setVisibility(View.GONE);
				Channel channel1 = list.get(type * 3);
				// Each child shown is stamped with the group row it sits under.
				channel1.setSection(groupPosition);
				holder.mTextView1.setText(channel1.getVirtual_name());
				holder.mTextView1.setTag(channel1);

				if (list.size() > type * 3 + 1) {
					Channel channel2 = list.get(type * 3 + 1);
					channel2.setSection(groupPosition);
					holder.mTextView2.setText(channel2.getVirtual_name());
					holder.mTextView2.setTag(channel2);
				} else {
					holder.mTextView2.setText(null);
					// Blank slots get the Integer 0 as tag rather than a Channel.
					holder.mTextView2.setTag(0);
				}
				if (list.size() > type * 3 + 2) {
					Channel channel3 = list.get(type * 3 + 2);
					channel3.setSection(groupPosition);
					holder.mTextView3.setText(channel3.getVirtual_name());
					holder.mTextView3.setTag(channel3);
				} else {
					holder.mTextView3.setText(null);
					holder.mTextView3.setTag(0);
				}
			}
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		List<Channel> list = mChildMap.get(lastChannelId);
		if (list != null) {
			// The count is the ceiling of size over 3 for the button rows, plus the top and bottom
			// strips: 7 children give 3 + 2 = 5. With no list for lastChannelId, the group shows
			// no children.
			count = list.size() / 3 + (list.size() % 3 > 0 ? 1 : 0) + 2;
		}
		return count;
	}

	int getDrawableByName(String name) {
		// Looks up a static field by name in the R.drawable class of the context's package. Any
		// failure, such as an id with no matching icon, returns market_icon_0.
		try {
			String packg = mContext.getPackageName();
			Class<?> drawable = Class.forName(packg + ".R$drawable");
			if (drawable != null) {
				java.lang.reflect.Field field = drawable.getField(name);
				return field.getInt(drawable);
			}
		} catch (Exception e) {
		}
		return R.drawable.market_icon_0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns a value computed from the list size rather than the group's channels.
		return (mParentList.size() + 1) / WIDTH_NUMBER;
	}

	@Override
	public int getGroupCount() {
		// Ceiling of size over four: 10 channels give 2 + 1 = 3 rows, and the last row holds
		// indices 8 and 9 with cells three and four blank.
		return mParentList.size() / WIDTH_NUMBER + (mParentList.size() % WIDTH_NUMBER > 0 ? 1 : 0);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	/**
	 * 一级频道展示视图
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView;
		ParentHolder holder;
		if (view == null) {
			holder = new ParentHolder();

			view = mInflater.inflate(R.layout.market_channel_item, null);
			holder.mItemView1 = (TextView) view.findViewById(R.id.market_channel_button1);
			holder.mItemView2 = (TextView) view.findViewById(R.id.market_channel_button2);
			holder.mItemView3 = (TextView) view.findViewById(R.id.market_channel_button3);
			holder.mItemView4 = (TextView) view.findViewById(R.id.market_channel_button4);
			holder.mItemView1.setOnClickListener(mParent1Click);
			holder.mItemView2.setOnClickListener(mParent2Click);
			holder.mItemView3.setOnClickListener(mParent3Click);
			holder.mItemView4.setOnClickListener(mParent4Click);
			view.setTag(holder);
		} else {
			holder = (ParentHolder) view.getTag();
		}

		Channel channel = mParentList.get(groupPosition * WIDTH_NUMBER);
		// Stamping the row number here is what lets a cell tap expand the right group.
		channel.setSection(groupPosition);
		int iconId1 = getDrawableByName("market_icon_" + channel.getVirtual_id());
		Drawable drawable1 = mContext.getResources().getDrawable(iconId1);
		drawable1.setBounds(0, 0, iconWidth, iconHeight);
		holder.mItemView1.setText(channel.getVirtual_name());
		holder.mItemView1.setCompoundDrawables(null, drawable1, null, null);
		holder.mItemView1.setTag(channel);

		if (mParentList.size() > groupPosition * WIDTH_NUMBER + 1) {
			Channel channel2 = mParentList.get(groupPosition * WIDTH_NUMBER + 1);
			channel2.setSection(groupPosition);
			int iconId2 = getDrawableByName("market_icon_" + channel2.getVirtual_id());
			Drawable drawable2 = mContext.getResources().getDrawable(iconId2);
			drawable2.setBounds(0, 0, iconWidth, iconHeight);
			holder.mItemView2.setText(channel2.getVirtual_name());
			holder.mItemView2.setCompoundDrawables(null, drawable2, null, null);
			holder.mItemView2.setTag(channel2);
		} else {
			holder.mItemView2.setText(null);
			holder.mItemView2.setCompoundDrawables(null, null, null, null);
			holder.mItemView2.setTag(null);
		}

		if (mParentList.size() > groupPosition * WIDTH_NUMBER + 2) {
			Channel channel3 = mParentList.get(groupPosition * WIDTH_NUMBER + 2);
			channel3.setSection(groupPosition);
			int iconId3 = getDrawableByName("market_icon_" + channel3.getVirtual_id());
			Drawable drawable3 = mContext.getResources().getDrawable(iconId3);
			drawable3.setBounds(0, 0, iconWidth, iconHeight);
			holder.mItemView3.setText(channel3.getVirtual_name());
			holder.mItemView3.setCompoundDrawables(null, drawable3, null, null);
			holder.mItemView3.setTag(channel3);
		} else {
			holder.mItemView3.setText(null);
			holder.mItemView3.setCompoundDrawables(null, null, null, null);
			holder.mItemView3.setTag(null);
		}

		if (mParentList.size() > groupPosition * WIDTH_NUMBER + 3) {
			Channel channel4 = mParentList.get(groupPosition * WIDTH_NUMBER + 3);
			channel4.setSection(groupPosition);
			int iconId4 = getDrawableByName("market_icon_" + channel4.getVirtual_id());
			Drawable drawable4 = mContext.getResources().getDrawable(iconId4);
			drawable4.setBounds(0, 0, iconWidth, iconHeight);
			holder.mItemView4.setText(channel4.getVirtual_name());
			holder.mItemView4.setCompoundDrawables(null, drawable4, null, null);
			holder.mItemView4.setTag(channel4);
		} else {
			holder.mItemView4.setText(null);
			holder.mItemView4.setCompoundDrawables(null, null, null, null);
			holder.mItemView4.setTag(null);
		}

		return view;
	}

	public int getLastSelectedGroup() {
		return lastExpandGroup;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable as list items; taps on them reach mChildClick on the text
		// views instead.
		return false;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// Closes the row opened before, so expanding one row shuts the previous one.
		if (lastExpandGroup != -1 && lastExpandGroup != groupPosition) {
			mListView.collapseGroup(lastExpandGroup);
		}

		lastExpandGroup = groupPosition;
		List<Channel> list = mChildMap.get(lastChannelId);
		// A missing or empty child list triggers a fetch for the chosen channel; expanding again
		// while children are held sends no request.
		if (list == null || list.size() == 0) {
			doGetChannel3List(lastChannelId);
		}
	}

	public void setChildClickListener(OnClickListener childClick) {
		mChildClick = childClick;
	}

	static class ParentHolder {
		TextView mItemView1;
		TextView mItemView2;
		TextView mItemView3;
		TextView mItemView4;
	}

	static class ChildHolder {
		View mTopView;
		View mButtonView;
		TextView mTextView1;
		TextView mTextView2;
		TextView mTextView3;
		View mBottomView;
	}
}
