/*
 * Lists the manuscripts of an order as rows, each with the author's face, nickname, time, content,
 * attachments, a status icon and action buttons. getView fills rows from mManuscripts and, when
 * both mTaskInfo and mScheduleShaftInfo are set, calls setButton, which picks the buttons from the
 * task mode and the current schedule node; setButton may call showEvaluteButton, which reads the
 * evaluations and task info held by the activity. The three public fields are read on each
 * getView, so a change to them shows at the next redraw.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.OrderDetailInfoActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Files;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.client.R;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息适配器 of OrderDetailInfoActivity: the manuscripts as WorkList rows, their buttons set by
 * the task's schedule (mScheduleShaftInfo) the way OrderDetailInfoAdapter sets them by the process
 * info. Each button carries its WorkList for the activity's ButtonClickListener.
 */
public class OrderDetailInfoWorkListAdapter extends BaseAdapter {

	/***发布**/
	private static final int RELEASE = 1;
	/***计件**/
	private static final int COUNT = 5;
	private Context mContext = null;
	/***稿件数据集合**/
	public List<WorkList> mManuscripts = null;
	/***订单基本信息**/
	public BaseTaskInfo mTaskInfo = null;
	/***订单进度**/
	public ScheduleShaftInfo mScheduleShaftInfo = null;
	/**
	 * The same context cast to the activity; it supplies the shared click listener, the
	 * evaluations and the task info used by the buttons.
	 */
	private OrderDetailInfoActivity mActivity;

	/**
	 * The context must be an OrderDetailInfoActivity, or the cast throws ClassCastException.
	 */
	public OrderDetailInfoWorkListAdapter(Context context) {
		mContext = context;
		mActivity = (OrderDetailInfoActivity) context;
	}

	@Override
	public int getCount() {
		return mManuscripts != null ? mManuscripts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed, not the WorkList; read mManuscripts to get a row's data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_info_item, null);
			holder.headImageView = (ImageView) convertView.findViewById(R.id.head_image_view);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.title_text_view);
			holder.timeTextView = (TextView) convertView.findViewById(R.id.time_text_view);
			holder.qualifiedTypeIcoImageView = (ImageView) convertView.findViewById(R.id.qualified_type_ico_image_view);
			holder.descTextView = (TextView) convertView.findViewById(R.id.desc_text_view);
			holder.attachmentContentLayout = (LinearLayout) convertView.findViewById(R.id.attachment_content_layout);
			holder.inShop = (TextView) convertView.findViewById(R.id.foot_service_shop_text_view);
			holder.confirmPay = (TextView) convertView.findViewById(R.id.foot_confirm_pay_text_view);
			holder.refusePay = (TextView) convertView.findViewById(R.id.foot_refuse_pay_text_view);
			holder.protocol = (TextView) convertView.findViewById(R.id.foot_protocol_text_view);
			holder.see = (TextView) convertView.findViewById(R.id.foot_see_text_view);
			holder.comment = (TextView) convertView.findViewById(R.id.foot_comment_text_view);
			// Keeping the holder on the row view lets a recycled row skip the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Rows are recycled, so the icon is cleared first; otherwise a row with none of the flags
		// set would keep the previous row's icon.
		holder.qualifiedTypeIcoImageView.setBackgroundResource(R.color.alpha);
		// getCount returns 0 while mManuscripts is null, so this is only reached with a list.
		WorkList work = mManuscripts.get(position);
		if (work != null) {
			if (mTaskInfo != null && mScheduleShaftInfo != null) {
				// The mode comes from the task and the node index from the schedule.
				setButton(holder, mTaskInfo.getTask().getMode(), mScheduleShaftInfo.getCurrentNodeIndex(), work);
			}
			ZbjImageCache.getInstance().downloadImage(holder.headImageView, work.getFaceUrl(), R.drawable.default_face);
			holder.titleTextView.setText(work.getNickname());
			holder.timeTextView.setText(DealTimeStamp.specificTime(work.getCreatetime()));
			// inShop carries the author's user id as its tag, unlike the buttons in setButton,
			// which carry the whole WorkList.
			holder.inShop.setTag(work.getUserId());
			int successIndex = work.getIssuccess();//是否中标
			int alternative = work.getIsalternative();//状态为1是候补
			int iseliminate = work.getIseliminate();
			// In piece-count mode (COUNT, 5) only the success and eliminate flags count; in any
			// other mode the order is success, then alternative, then eliminate. Example:
			// issuccess 1 with iseliminate 1 shows the success icon in both modes, while
			// isalternative 1 alone shows the backup icon only outside COUNT mode.
			if (mTaskInfo != null && mTaskInfo.getTask().getMode() == COUNT) {
				if (1 == successIndex) {
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.zimg_work_authorized);
				} else if (1 == iseliminate) {
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.not_qualified_ico);
				}
			} else {
				if (1 == successIndex) {
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.zimg_work_select);
				} else if (1 == alternative) {
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.zimg_work_bak);
				} else if (1 == iseliminate) {
					holder.qualifiedTypeIcoImageView.setBackgroundResource(R.drawable.outbid_ico);
				}
			}
			holder.descTextView.setText(work.getContent());
			List<Files> filesList = work.getFiles();
			if (null != filesList && 0 < filesList.size()) {
				holder.attachmentContentLayout.setVisibility(View.VISIBLE);
				// A recycled row's layout still holds the previous row's attachment views, so they
				// are removed before the new ones are added.
				if (holder.attachmentContentLayout.getChildCount() > 0) {
					holder.attachmentContentLayout.removeAllViews();
				}
				// The files are copied into a new list of the bundle_order Files type that
				// dealAttachment takes.
				new AttachmentsDeal(mContext).dealAttachment(holder.attachmentContentLayout, null,
						new ArrayList<com.alvatia.bundle_order.model.bean.Files>(filesList));
			} else {
				holder.attachmentContentLayout.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	/**追加一组数据**/
	public void addItemData(List<WorkList> addManuscripts) {
		// Creates the list on first use so appending works before any replace.
		if (mManuscripts == null) {
			mManuscripts = new ArrayList<WorkList>();
		}
		// A null argument changes nothing and triggers no redraw.
		if (addManuscripts != null) {
			mManuscripts.addAll(addManuscripts);
			notifyDataSetChanged();
		}
	}

	/**替换为一组数据**/
	public void addAllData(List<WorkList> list) {
		if (mManuscripts == null) {
			mManuscripts = new ArrayList<WorkList>();
		}
		// Clearing first makes this a replace rather than an append.
		mManuscripts.clear();
		// The argument must not be null, since addAll is called on it.
		mManuscripts.addAll(list);
		notifyDataSetChanged();
	}

	/**显示购后评价**/
	private void showEvaluteButton(Holder holder) {
		// A null list from the activity leaves the see button as it was.
		List<Evalute> evalutes = mActivity.details;
		if (evalutes != null) {
			// Two evaluations hide the button; one hides it only when its pUserId equals the
			// task's succeedUserId; zero or more than two show it. Example: one evaluation with
			// pUserId 42 and succeedUserId 42 hides it, while succeedUserId 7 keeps it visible.
			if (evalutes.size() == 2) {
				holder.see.setVisibility(View.GONE);
			} else if (evalutes.size() == 1) {
				// Reads the activity's mTaskInfo, not this adapter's field.
				long succeedUserId = mActivity.mTaskInfo.getTask().getSucceedUserId();
				if (succeedUserId == evalutes.get(0).getpUserId()) {
					holder.see.setVisibility(View.GONE);
				} else {
					holder.see.setVisibility(View.VISIBLE);
				}
			} else {
				holder.see.setVisibility(View.VISIBLE);
			}
		}
	}

	/**按照进度设置需要显示的按钮**/
	private void setButton(Holder holder, int mode, int currentNodeIndex, WorkList work) {
		// Made visible first because a recycled row may have hidden it in COUNT mode at node 0.
		holder.comment.setVisibility(View.VISIBLE);
		holder.headImageView.setOnClickListener(mActivity.mButtonClickListener);
		holder.comment.setOnClickListener(mActivity.mButtonClickListener);
		holder.confirmPay.setOnClickListener(mActivity.mButtonClickListener);
		holder.refusePay.setOnClickListener(mActivity.mButtonClickListener);
		holder.see.setOnClickListener(mActivity.mButtonClickListener);
		holder.protocol.setOnClickListener(mActivity.mButtonClickListener);
		// Every button shares one listener and gets this WorkList as its tag, so the listener can
		// read the row's manuscript from the clicked view.
		holder.headImageView.setTag(work);
		holder.comment.setTag(work);
		holder.confirmPay.setTag(work);
		holder.refusePay.setTag(work);
		holder.see.setTag(work);
		holder.protocol.setTag(work);
		switch (mode) {
		case RELEASE:
			// Node 3: confirm shows for the winning manuscript, and refuse also needs isPay on the
			// schedule. Example: issuccess 1 with isPay false shows confirm only; issuccess 0
			// hides both.
			if (3 == currentNodeIndex) {
				holder.confirmPay.setVisibility(1 == work.getIssuccess() ? View.VISIBLE : View.GONE);
				holder.refusePay.setVisibility(1 == work.getIssuccess() && mScheduleShaftInfo.isPay() ? View.VISIBLE : View.GONE);
			} else if (4 == currentNodeIndex) {
				if (1 == work.getIssuccess()) {
					showEvaluteButton(holder);
				} else {
					holder.see.setVisibility(View.GONE);
				}
			}
			break;
		case COUNT:
			// At any other node the comment button stays visible from the start of this method.
			if (0 == currentNodeIndex) {//发布态
				holder.comment.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Cached child views of one row, stored as the row view's tag.
	 */
	static class Holder {
		ImageView headImageView;
		TextView titleTextView;
		TextView timeTextView;
		ImageView qualifiedTypeIcoImageView;
		TextView descTextView;
		LinearLayout attachmentContentLayout;
		TextView inShop;
		TextView confirmPay;
		TextView refusePay;
		TextView protocol;
		TextView see;
		TextView comment;
	}
}
