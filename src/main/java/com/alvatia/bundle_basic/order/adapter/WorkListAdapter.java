/*
 * Binds a list of WorkList entries to ListView rows and reuses row views through a holder stored
 * as each row's tag. getView inflates or recycles a row, then doUpdateWorkData fills in the
 * avatar, nickname and time, a state badge chosen from type and mode, the content and picture
 * unless the entry is hidden, and a scanned label. The other public methods edit the inherited
 * dataList and then call notifyDataSetChanged. That list is the same one getView reads, so every
 * edit is followed by a redraw.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.client.model.work.WorkList;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.utils.ImageTools;
import com.alvatia.utils.StringUtils;

import io.rong.imkit.R;

import java.util.List;

/**
 * Extends DataAdapter. dataList, which every method here reads or edits, is not declared in this
 * class, so it comes from that parent.
 */
public class WorkListAdapter extends DataAdapter<WorkList> {
	private LayoutInflater listContainer = null;
	private int streamLayout = R.layout.item_work_list;
	// 0表示没有被稿件已经审核过，1表示已经被审核过
	public static final String NOT_SCANED = "0";
	public static final String SCANED = "1";
	
	/**
	 * Set in the constructor. doUpdateWorkData takes no context parameter, so it uses this field
	 * for bitmap reads, colors and strings.
	 */
	private Context context;

	public WorkListAdapter(Context context, List<WorkList> workList, ListView listView, int visibleCount) {
		super(context, workList, listView, visibleCount);
		listContainer = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * A null view means there is no row to recycle. The layout is inflated, its child views are
	 * looked up once into a new ViewHolder, and the holder is saved as the tag. A recycled view
	 * gets its holder back from the tag, so every view set below must be reset for each item.
	 */
	@Override
	public View getView(Context context, int position, View view, ViewGroup parent) {
		WorkList mWorkList = dataList.get(position);
		ViewHolder viewHolder = null;
		if (view == null) {
			view = listContainer.inflate(streamLayout, null);
			viewHolder = new ViewHolder();

			viewHolder.mFaceImage = (ImageView) view.findViewById(R.id.work_face_img);
			viewHolder.mHiddenView = view.findViewById(R.id.work_is_hidden_img);
			viewHolder.mContentText = (TextView) view.findViewById(R.id.work_content_text);
			viewHolder.mStateImage = (ImageView) view.findViewById(R.id.work_status_img);
			viewHolder.mUserNickNameText = (TextView) view.findViewById(R.id.work_username_text);
			viewHolder.mTimeText = (TextView) view.findViewById(R.id.work_time_text);
			viewHolder.mWorkImage = (ImageView) view.findViewById(R.id.work_workimage_img);
			viewHolder.mScanedText = (TextView) view.findViewById(R.id.work_scaned_status);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		doUpdateWorkData(viewHolder, mWorkList);

		return view;
	}

	private void doUpdateWorkData(ViewHolder viewHolder, WorkList mWorkList) {
	

		// The avatar is reset to the default before the download call, so a recycled row does not
		// keep the previous item's face.
		viewHolder.mFaceImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.default_face));
		//预防有人没有头像图标
		String imgUrl = mWorkList.getFace();
		ZBJImageCache.getInstance().downloadImage(viewHolder.mFaceImage, imgUrl,
				R.drawable.default_face);
		viewHolder.mUserNickNameText.setText(mWorkList.getNickname());
		String datestr = mWorkList.getDatestr();
		viewHolder.mTimeText.setText(datestr);
		// 稿件状态标：再选标，进入售后标，不授权标，授权标
		int type = StringUtils.parseInt(mWorkList.getType());
		int mode = StringUtils.parseInt(mWorkList.getMode());
		switch (type) {
		case 1:
			// 稿件再选标
			viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.zimg_work_select));
			break;
		case 2:
			// 进入售后标
			viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.zimg_work_bak));
			break;
		case 3:
			// 不授权标
			if(mode==5){
				viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.not_qualified_ico));
			}else{
			viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.zimg_work_unauthorized));
			}
			break;
		case 0:
			// 授权标
			if(mode==5){
			viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.zimg_work_authorized));
			}else{
			viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.zbg_alpha));	
			}
			break;
		default:
			viewHolder.mStateImage.setImageBitmap(ImageTools.readBitmap(context,R.drawable.zbg_alpha));
			break;
		}
		
		// Only the exact string "0" makes the entry visible. Any other value, null included,
		// clears the content, removes the picture and shows the hidden marker.
		if ("0".equals(mWorkList.getIs_hidden())) {
			viewHolder.mHiddenView.setVisibility(View.GONE);
			// Null content becomes an empty string, so the recycled row's old text is replaced.
			if (mWorkList.getContent() == null) {
				viewHolder.mContentText.setText("");
			} else {
				viewHolder.mContentText.setText(mWorkList.getContent());
			}

			// 显示稿件的实际图片
			if (!StringUtils.isEmpty(mWorkList.getImgurl())) {
				viewHolder.mWorkImage.setVisibility(View.VISIBLE);
				String src = mWorkList.getImgurl();
				ZBJImageCache.getInstance().downloadInfoImage(viewHolder.mWorkImage,
						src);
			} else {
				viewHolder.mWorkImage.setVisibility(View.GONE);
			}
		} else {
			viewHolder.mContentText.setText("");
			viewHolder.mWorkImage.setVisibility(View.GONE);
			viewHolder.mHiddenView.setVisibility(View.VISIBLE);
		}
		
		
		// 判断是否被审核
		if (SCANED.equals(mWorkList.getIsview())) {
			viewHolder.mScanedText.setText("    "+context.getResources()
					.getString(R.string.has_been_scaned));
			viewHolder.mScanedText.setTextColor(context.getResources().getColor(R.color.black_24));
		} else {
			viewHolder.mScanedText.setTextColor(context.getResources().getColor(R.color.black_87));
			viewHolder.mScanedText.setText("    "+context.getResources()
					.getString(R.string.has_not_been_scaned));
		}
	}

	/**
	 * 增加数据项
	 */
	public void addListItems(List<WorkList> mWorkList) {
		// Appends the items after the existing ones in their given order and redraws once. The
		// argument must not be null.
		int size = mWorkList.size();
		for (int i = 0; i < size; i++) {
			dataList.add(mWorkList.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * Removes every entry whose works_id equals the argument, not just the first one. Each stored
	 * entry must have a non-null works_id for the comparison.
	 */
	public void removeList(String works_id) {
		for (int i = 0; i < dataList.size(); i++) {
			WorkList mWorkList = dataList.get(i);
			if (mWorkList.getWorks_id().equals(works_id)) {
				dataList.remove(i);
				// Steps back so the entry that shifted into slot i is also checked. For example,
				// removing b from [a, b, b, c] deletes index 1, then i returns to 0 and advances
				// to 1, which now holds the second b.
				i--;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * selectedPosition must be between 0 and size minus one, or set throws
	 * IndexOutOfBoundsException.
	 */
	public void updateItem(int selectedPosition, WorkList mWorkList) {
		dataList.set(selectedPosition, mWorkList);
		notifyDataSetChanged();
	}

	/**
	 * 移除所有数据列表
	 */
	public void removeAllListData() {
		dataList.clear();
		notifyDataSetChanged();
	}

	/**
	 * Holds the views found once per inflated row. The holder is stored as that row's tag so
	 * recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView mFaceImage;
		View mHiddenView;
		TextView mContentText;
		ImageView mStateImage;
		TextView mUserNickNameText;
		TextView mTimeText;
		ImageView mWorkImage;
		View userId;
		TextView mScanedText;
	}

}
