/*
 * Binds a list of WorkList records to list rows, keeping one ViewHolder per inflated row. getView
 * reuses a recycled row's holder when one exists and passes it to doUpdateWorkData, which fills in
 * the names, mode text, type icon, counters and two images. For each image, a non-null bitmap from
 * AsyncImageLoader is drawn at once; otherwise a placeholder shows until the loader's callback
 * fires. The other methods replace, append to, clear or prune dataList and then call
 * notifyDataSetChanged so the list redraws. The two updateView methods refresh a single row's type
 * icon or mark a work as read.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.widget.ClimbListView;
import com.alvatia.utils.StringUtils;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品的流
 */

public class WorkListAdapter extends DataAdapter<WorkList> {

	/**
	 * Optional listeners attached to the face image and card image of each newly inflated row; a
	 * null listener leaves that image without one.
	 */
	private View.OnClickListener lFaceClick = null;
	private View.OnClickListener lCardClick = null;

	/**
	 * getView inflates the layout in this field, which stays R.layout.worklist_item; the
	 * constructor's streamLayout argument goes only to the superclass.
	 */
	private int streamLayout = R.layout.worklist_item;

	private LayoutInflater listContainer = null;
	private ClimbListView mListView = null;

	public WorkListAdapter(Context context, List<WorkList> dataList, ListView listView, int streamLayout, View.OnClickListener faceClick,
			View.OnClickListener cardClick) {
		// 初始化
		super(context, dataList, listView, streamLayout);
		// Casting null is allowed, so the one-argument constructor's null list view simply leaves
		// mListView null.
		mListView = (ClimbListView) listView;
		listContainer = LayoutInflater.from(context);
		lFaceClick = faceClick;
		lCardClick = cardClick;

	}

	/** A list of works shown with the default item layout, filled later by setData. */
	public WorkListAdapter(Context context) {
		this(context, new ArrayList<WorkList>(), null, R.layout.worklist_item, null, null);
	}

	/** Shows the given works in place of the current ones (null shows none). */
	public void setData(List<WorkList> works) {
		// A null argument becomes an empty list so later add and remove calls have a list to work
		// on; a non-null list is kept by reference, not copied.
		dataList = works == null ? new ArrayList<WorkList>() : works;
		notifyDataSetChanged();
	}

	@Override
	public View getView(Context context, final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		WorkList work = dataList.get(position);
		final ViewHolder holder;
		// Only a fresh row is inflated and wired up: its child views are looked up once, stored in
		// a ViewHolder set as the view's tag, and given the click listeners. A recycled
		// convertView already carries that holder.
		if (convertView == null) {
			vi = listContainer.inflate(this.streamLayout, null);
			holder = new ViewHolder();

			holder.mFaceImage = (ImageView) vi.findViewById(R.id.work_face_img);
			holder.mMyCardImage = (ImageView) vi.findViewById(R.id.work_mycard_img);
			holder.mContentText = (TextView) vi.findViewById(R.id.work_content_text);
			holder.mDateCityText = (TextView) vi.findViewById(R.id.work_datecity_text);
			holder.mIsHidden = (TextView) vi.findViewById(R.id.work_is_hidden_img);
			holder.mStatus1Text = (TextView) vi.findViewById(R.id.work_status1_text);
			holder.mStatus2Text = (TextView) vi.findViewById(R.id.work_status2_text);
			holder.mStatus3Text = (TextView) vi.findViewById(R.id.work_status3_text);
			holder.mTypeImage = (ImageView) vi.findViewById(R.id.work_type_img);
			holder.mWorkTypeText = (TextView) vi.findViewById(R.id.work_type_text);
			holder.mUserId = (View) vi.findViewById(R.id.work_userid);
			holder.mUserNickNameText = (TextView) vi.findViewById(R.id.work_username_text);
			holder.mWorkImage = (ImageView) vi.findViewById(R.id.work_workimage_img);
			vi.setTag(holder);
			holder.isReadView = (TextView) vi.findViewById(R.id.work_read_text);

			if (lFaceClick != null) {
				holder.mFaceImage.setOnClickListener(lFaceClick);
			}
			if (lCardClick != null) {
				holder.mMyCardImage.setOnClickListener(lCardClick);
			}
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		doUpdateWorkData(holder, work);

		return vi;
	}

	private void doUpdateWorkData(final ViewHolder holder, WorkList work) {

		holder.mUserId.setTag(work.getUser_id());

		if (work.getIs_usercard() == 1) {
			// 名片存在
			holder.mMyCardImage.setVisibility(View.VISIBLE);
			holder.mMyCardImage.setTag(work.getUser_id());

		} else {
			holder.mMyCardImage.setVisibility(View.GONE);
		}

		String imageUrl = work.getFace();
		// Records which face URL this row now wants; when the row is recycled for another work,
		// faceUrl changes and the callback below discards the older image.
		holder.faceUrl = imageUrl;
		Bitmap cachedImage = AsyncImageLoader.getInstance().loadImageToSoftRef("head" , imageUrl, new AsyncImageLoader.ImageCallback() {

			@Override
			public void imageLoaded(Bitmap imageBitmap, String imageUrl) {
				if (!imageUrl.equals(holder.faceUrl)) {
					return;
				}
				holder.mFaceImage.setImageBitmap(imageBitmap);
				holder.mFaceImage.invalidate();
			}
		});

		// A cached bitmap is drawn at once; otherwise the image is cleared and the default face
		// background is shown until the callback arrives.
		if (cachedImage != null) {
			holder.mFaceImage.setImageBitmap(cachedImage);
		} else {
			holder.mFaceImage.setImageDrawable(null);
			holder.mFaceImage.setBackgroundResource(R.drawable.default_face);
		}

		holder.mUserNickNameText.setText(work.getNickname());
		
		// getIsview is compared with equals, so it must be non-null; values other than "0" and "1"
		// leave the text the recycled row last showed.
		if(work.getIsview().equals("0")){
			holder.isReadView.setText("买家未浏览");
		}else if (work.getIsview().equals("1")) {
			SpannableStringBuilder style=new SpannableStringBuilder("买家已浏览");  
			style.setSpan(new ForegroundColorSpan(Color.RED),0,"买家已浏览".length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);   
			holder.isReadView.setText(style);
		}

		// Maps the mode string to a label: 0, 10 and any unlisted number all read 交稿. A
		// non-numeric mode makes parseInt throw NumberFormatException out of getView.
		int mode = Integer.parseInt(work.getMode());
		String modeStr="";
		switch (mode) {
		case 0:
			modeStr="交稿";
			break;
		case 1:
			modeStr="招标";
			break;
		case 2:
			modeStr="速配";
			break;
		case 10:
			modeStr="交稿";
			break;
		case 11:
			modeStr="购买服务";
			break;
		case 12:
			modeStr="雇佣";
			break;
		case 20:
			modeStr="回应";
			break;
		case 21:
			modeStr="报名";
			break;
		case 22:
			modeStr="求真相";
			break;
		case 23:
			modeStr="求加价";
			break;
		case 24:
			modeStr="求担保";
			break;
		case 25:
			modeStr="求保证选标";
			break;
		default:
			modeStr="交稿";
			break;
		}
		// Only modes 23 and 24 show the amount; for example, mode 23 with amount 50 shows 求加价
		// 50元. Other modes, or a null amount, show the label alone.
		if (work.getAmount()!=null) {//判断雇佣金额是否为空
			if(mode == 23 || mode == 24){
				holder.mWorkTypeText.setText(modeStr+"  "+work.getAmount() +"元");
			}else{//否则显示下面的内容
				holder.mWorkTypeText.setText(modeStr);
			}
		}else{//否则的话显示的内容直接显示
			holder.mWorkTypeText.setText(modeStr);
		}

		String datestr = work.getDatestr();
		holder.mDateCityText.setText(datestr);

		// 根据类型来改变

		int type = Integer.parseInt(work.getType());
		// Type picks the icon. Type 1 shows the authorized image when task_allot is "3" and the
		// select image otherwise. Type 3 shows the unauthorized image when task_allot is "3" or
		// "1" and a transparent one otherwise. Type 2 shows the bak image, and anything else the
		// transparent one. The first updateView repeats this table and adds a case 4.
		switch (type) {
		case 0:
			holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);

			break;
		case 1:
			if (work.getTask_allot().equals("3")) {
				// 已授权
				holder.mTypeImage.setImageResource(R.drawable.zimg_work_authorized);
			} else {
				holder.mTypeImage.setImageResource(R.drawable.zimg_work_select);
			}

			break;
		case 2:
			holder.mTypeImage.setImageResource(R.drawable.zimg_work_bak);
			break;
		case 3:
			// 需要区分是已授权还是未授权
			if (work.getTask_allot().equals("3") || work.getTask_allot().equals("1")) {
				holder.mTypeImage.setImageResource(R.drawable.zimg_work_unauthorized);
			} else {
				holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
			}

			break;
		default:
			holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
			break;
		}

		// 看次数
		String bock_data = context.getString(R.string.comment_data, work.getComment_num());
		String watermelon_data = context.getString(R.string.watermelon_data, work.getWatermelon());
		String ball_data = context.getString(R.string.ball_data, work.getBall());
		// Each counter is formatted by a string resource that takes the comment count, watermelon
		// or ball value as its format argument.
		holder.mStatus1Text.setText(bock_data);
		holder.mStatus2Text.setText(watermelon_data);
		holder.mStatus3Text.setText(ball_data);

		// A null is_hidden counts as hidden, like "1": the hidden notice replaces the work image,
		// content and mode text. Every visibility is set in both branches because a recycled row
		// may carry the other state.
		if (work.getIs_hidden() == null || "1".equals(work.getIs_hidden())) {
			// 隐藏了话，直接不显示作品
			holder.mIsHidden.setVisibility(View.VISIBLE);
			holder.mWorkImage.setVisibility(View.GONE);
			holder.mContentText.setVisibility(View.GONE);
			holder.mWorkTypeText.setVisibility(View.GONE);

		} else {
			holder.mIsHidden.setVisibility(View.GONE);
			holder.mWorkImage.setVisibility(View.VISIBLE);
			holder.mContentText.setVisibility(View.VISIBLE);
			holder.mWorkTypeText.setVisibility(View.VISIBLE);
			
			//作品图片
			if (!StringUtils.isEmpty(work.getImgurl())) {
				holder.mWorkImage.setVisibility(View.VISIBLE);
				String imgUrl = work.getImgurl();

				Bitmap workImage = AsyncImageLoader.getInstance().loadImageToSoftRef("cache",imgUrl, new AsyncImageLoader.ImageCallback() {

					@Override
					public void imageLoaded(Bitmap imageBitmap, String imageUrl) {
						holder.mWorkImage.setImageBitmap(imageBitmap);
						holder.mWorkImage.invalidate();
					}
				});
				// A cached work image is shown at once; otherwise the loading drawable stays until
				// the callback delivers the bitmap.
				if (workImage != null) {
					holder.mWorkImage.setImageBitmap(workImage);
				} else {
					holder.mWorkImage.setImageResource(R.drawable.loading);
				}
			} else {
				holder.mWorkImage.setVisibility(View.GONE);
			}

			// 内容
			if (work.getContent() == null) {
				// Only a null content hides the text view; an empty string still leaves it visible
				// with no text.
				holder.mContentText.setVisibility(View.GONE);
			} else {
				holder.mContentText.setText(work.getContent());
				holder.mContentText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 添加数据
	 * 
	 * @param works
	 */
	public void addListItems(List<WorkList> works) {
		// works must be non-null since size() is called on it; its items are appended in order
		// after the current ones.
		int len = works.size();
		for (int i = 0; i < len; i++) {
			dataList.add(works.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * 清空数据
	 */
	public void removeAllListData() {
		// Assigns a new empty list rather than clearing the old one, so a list earlier handed to
		// setData is left untouched.
		dataList = new ArrayList<WorkList>();
		notifyDataSetChanged();
	}

	public void removeList(String works_id) {

		for (int i = 0; i < dataList.size(); i++) {
			if (dataList.get(i).getWorks_id().equals(works_id)) {
				dataList.remove(i);
				// After removing index i the next item shifts into i, so i steps back to test it
				// too; every match is removed, e.g. adjacent matches at 2 and 3 both go. Each
				// stored works_id must be non-null because equals is called on it.
				i--;
			}
		}

		notifyDataSetChanged();

	}

	public void updateView(int indexOfList, ClimbListView listView, WorkList work) {

		// Converts the adapter position to an index among the visible children, e.g. item 12 with
		// first visible position 10 is child 2. A negative result means the row is scrolled above
		// the screen, and nothing is done.
		int indexOfScreen = indexOfList - listView.getFirstVisiblePosition();
		if (indexOfScreen >= 0) {
			try {
				// For a row below the visible ones, getChildAt returns null, and the resulting
				// exception is caught and printed below.
				View itemView = listView.getChildAt(indexOfScreen);
				ViewHolder holder = (ViewHolder) itemView.getTag();
				int type = 0;
				// A null work keeps type 0, which shows the transparent icon.
				if (work != null) {
					type = Integer.parseInt(work.getType());
				}
				if (holder != null) {
					switch (type) {
					case 0:
						holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);

						break;
					case 1:
						if (work.getTask_allot().equals("3")) {
							// 已授权
							holder.mTypeImage.setImageResource(R.drawable.zimg_work_authorized);
						} else {
							holder.mTypeImage.setImageResource(R.drawable.zimg_work_select);
						}

						break;
					case 2:
						holder.mTypeImage.setImageResource(R.drawable.zimg_work_bak);
						break;
					case 3:
						// 需要区分是已授权还是未授权
						if (work.getTask_allot().equals("3") || work.getTask_allot().equals("1")) {
							holder.mTypeImage.setImageResource(R.drawable.zimg_work_unauthorized);
						} else {
							holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
						}

						break;
					case 4:
						holder.mTypeImage.setImageResource(R.drawable.zimg_work_unauthorized);
						break;
					default:
						holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
						break;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
	public void updateView(int indexOfList, List<WorkList> workLists,String workId) {
		
		// Marks only the first work in the given list whose id equals workId as viewed, then
		// redraws; workId must be non-null, and if nothing matches the list is just redrawn.
		for(int i=0 ;i<workLists.size(); i++){
			if(workId.equals(workLists.get(i).getWorks_id())){
				workLists.get(i).setIsview("1");
				break;
			}
		}

		notifyDataSetChanged();

	}
	

	/**
	 * 作品列表项的 holder
	 */
	static class ViewHolder {
		/** 头像 */
		ImageView mFaceImage;
		/**
		 * URL of the face image most recently requested for this row, checked by the load callback
		 * before it draws.
		 */
		String faceUrl;
		/** 名片 */
		ImageView mMyCardImage;
		/** 用户名称 */
		TextView mUserNickNameText;
		/** 作品日期和城市 */
		TextView mDateCityText;
		/** 作品类型 */
		ImageView mTypeImage;
		/** 模式 文字 */
		TextView mWorkTypeText;

		/** 作品大图 */
		ImageView mWorkImage;
		/** 作品内容 */
		TextView mContentText;
		/** 评论数目 */
		TextView mStatus1Text;
		/** 吐西瓜数目 */
		TextView mStatus2Text;
		/** 球数目 */
		TextView mStatus3Text;
		/** 被隐藏了(去掉作品和图片显示被隐藏) */
		TextView mIsHidden;
		
		/** 是否被看过 */
		TextView isReadView;
		
		View userId;
		/**
		 * Carries the row's user id as its tag, set on each bind.
		 */
		View mUserId;

	}
	
}
