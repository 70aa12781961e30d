/*
 * A list adapter that shows the bids on one order, either every bid or only the eliminated ones,
 * picked by the select type given at construction. addAll replaces the winning, selected and
 * eliminated lists and rebuilds the combined list through classification. addItem appends to them
 * instead. getView inflates or reuses a row through a Holder, clears optional parts with restView,
 * tags each button with its bid for the activity's shared click listener, then lets setView choose
 * which buttons show. That choice uses the bid's eliminated and success flags, the activity's
 * order node index and pay state, and the activity's evaluation details.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.OrderDetailBidsAllActivity;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBidsAllAdapter extends BaseAdapter {
	private Context mContext = null;
	// mWinBids-中标，mSelectBids-入选, mOutBids-出局
	public List<Bid> mWinBids = new ArrayList<Bid>(), mSelectBids = new ArrayList<Bid>(),
			mChangeSelectBids = new ArrayList<Bid>(), mOutBids = new ArrayList<Bid>();
	/**
	 * Combined list used in "all" mode. classification fills it with winning bids first, then
	 * selected, then eliminated. addItem only appends eliminated bids to it, and only when
	 * outlayer is true.
	 */
	private List<Bid> mBids = new ArrayList<Bid>();

	/**
	 * The hosting activity, from which binding reads the shared click listener, the order process
	 * info, the task info and the evaluation details.
	 */
	private OrderDetailBidsAllActivity mActivity;

	/**
	 * Row source mode: "all" reads mBids and "out" reads mOutBids. With any other value getCount
	 * returns 0, so no rows are bound.
	 */
	private String mSelectTye = "all";

	public OrderDetailBidsAllAdapter(Context context, String selectType) {
		mContext = context;
		mSelectTye = selectType;
		// The context must be an OrderDetailBidsAllActivity, since this cast throws
		// ClassCastException for any other context.
		mActivity = (OrderDetailBidsAllActivity) mContext;
	}

	@Override
	public int getCount() {
		int res = 0;
		if ("all".equalsIgnoreCase(mSelectTye)) {
			if (mBids != null)
				res = mBids.size();
		} else if ("out".equalsIgnoreCase(mSelectTye)) {
			if (mOutBids != null)
				res = mOutBids.size();
		}
		return res;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the Bid. Click handlers get the bid from the
		// view tags set in setButtonClickListener instead.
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_info_all_bid_item, null);

			holder.bidItemContentLayout = (LinearLayout) convertView.findViewById(R.id.bid_item_content_layout);
			holder.bidFaceImageView = (ImageView) convertView.findViewById(R.id.bid_face_image_view);
			holder.bidTitleTextView = (TextView) convertView.findViewById(R.id.bid_title_text_view);
			holder.bidItemStateLayout = (LinearLayout) convertView.findViewById(R.id.bid_item_state_layout);
			holder.bidItemTitleTextView = (TextView) convertView.findViewById(R.id.bid_item_title_text_view);
			holder.bidItemDescTextView = (TextView) convertView.findViewById(R.id.bid_item_desc_text_view);
			holder.bidItemGradeTextView = (TextView) convertView.findViewById(R.id.bid_item_grade_text_view);
			holder.bidItemTianPengTextView = (TextView) convertView.findViewById(R.id.bid_item_text_tianpeng);
			holder.bidChooseOutLayout = (LinearLayout) convertView.findViewById(R.id.bid_choose_out_layout);
			holder.bidChooseHimTextView = (TextView) convertView.findViewById(R.id.bid_choose_him_text_view);
			holder.bidOutTextView = (TextView) convertView.findViewById(R.id.bid_out_text_view);

			holder.bidNoteAgreementTextView = (TextView) convertView.findViewById(R.id.bid_note_agreement_text_view);
			holder.bidWinOutBidTextView = (TextView) convertView.findViewById(R.id.bid_win_out_bid_text_view);
			holder.bidContactTextView = (TextView) convertView.findViewById(R.id.bid_contact_text_view);
			holder.bidShopTextView = (TextView) convertView.findViewById(R.id.bid_shop_text_view);
			holder.bidChooseHimTextView = (TextView) convertView.findViewById(R.id.bid_choose_him_text_view);
			holder.bidOutTextView = (TextView) convertView.findViewById(R.id.bid_out_text_view);
			holder.bidPayHimTextView = (TextView) convertView.findViewById(R.id.bid_pay_him_text_view);
			holder.bidRefusePayTextView = (TextView) convertView.findViewById(R.id.bid_refuse_pay_text_view);
			holder.bidSeeHimTextView = (TextView) convertView.findViewById(R.id.bid_see_him_text_view);
			holder.bidLookSeeTextView = (TextView) convertView.findViewById(R.id.bid_look_see_text_view);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Rows are recycled, so the content layout, the win or eliminated label and the agreement
		// note are hidden before each bind. This keeps state from the row's previous bid from
		// carrying over. setView shows the content layout again.
		restView(holder);
		
		Bid bid = null;
		// Picks the bid from the list that matches the mode. setView repeats this same lookup from
		// the position.
		if ("all".equals(mSelectTye)) {
			bid = mBids.get(position);
		} else if ("out".equalsIgnoreCase(mSelectTye)) {
			bid = mOutBids.get(position);
		}
		// Listeners and tags must be set on every bind, because a reused row would otherwise still
		// point at the bid it showed before.
		setButtonClickListener(holder, bid);
		setView(holder, position);
		return convertView;
	}

	private void setButtonClickListener(Holder holder, Bid bid) {
		// One listener owned by the activity serves every button in every row. It tells rows and
		// actions apart by the clicked view and the bid stored in its tag.
		holder.bidItemStateLayout.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidFaceImageView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidContactTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidShopTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidChooseHimTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidOutTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidPayHimTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidRefusePayTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidSeeHimTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidLookSeeTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		holder.bidNoteAgreementTextView.setOnClickListener(mActivity.mBidButtonClickListener);
		
		holder.bidItemStateLayout.setTag(bid);
		// The face image keeps its bid under the key R.id.bid_face_image_view rather than in the
		// plain tag, so the listener must read it with that key.
		holder.bidFaceImageView.setTag(R.id.bid_face_image_view, bid);
		holder.bidContactTextView.setTag(bid);
		holder.bidShopTextView.setTag(bid);
		holder.bidChooseHimTextView.setTag(bid);
		holder.bidOutTextView.setTag(bid);
		holder.bidPayHimTextView.setTag(bid);
		holder.bidRefusePayTextView.setTag(bid);
		holder.bidSeeHimTextView.setTag(bid);
		holder.bidLookSeeTextView.setTag(bid);
		holder.bidNoteAgreementTextView.setTag(bid);
	}

	private void restView(Holder holder) {
		holder.bidItemContentLayout.setVisibility(View.GONE);
		holder.bidWinOutBidTextView.setVisibility(View.GONE);
		holder.bidNoteAgreementTextView.setVisibility(View.GONE);
	}

	private void setView(Holder holder, int position) {
		holder.bidItemContentLayout.setVisibility(View.VISIBLE);

		Bid bid = null;
		if ("all".equals(mSelectTye)) {
			bid = mBids.get(position);
		} else if ("out".equalsIgnoreCase(mSelectTye)) {
			bid = mOutBids.get(position);
		}
		// 是否淘汰, 是否中标
		int iseliminate = 0, issuccess = 0;
		// When the mode matches neither list, bid stays null and both flags stay 0. The row then
		// takes the unknown-status branch and skips the content fill below.
		if (bid != null) {
			iseliminate = bid.getIseliminate();
			issuccess = bid.getIssuccess();
		}

		// Elimination is checked before success, so a bid flagged both eliminated and successful
		// is shown as eliminated, in gray, with contact, pay, refuse and see hidden.
		if (iseliminate == 1) {// 已淘汰,不可操作
			holder.bidChooseOutLayout.setVisibility(View.GONE);
			holder.bidWinOutBidTextView.setVisibility(View.VISIBLE);
			holder.bidWinOutBidTextView.setText(Settings.resources.getString(R.string.hint_already_eliminated));
			holder.bidWinOutBidTextView.setTextColor(Color.rgb(80, 80, 80));
			holder.bidContactTextView.setVisibility(View.GONE);
			holder.bidPayHimTextView.setVisibility(View.GONE);
			holder.bidRefusePayTextView.setVisibility(View.GONE);
			holder.bidSeeHimTextView.setVisibility(View.GONE);
		} else if (issuccess == 1) {// 中标,按钮不允许操作
			holder.bidChooseOutLayout.setVisibility(View.GONE);
			holder.bidWinOutBidTextView.setVisibility(View.VISIBLE);
			holder.bidWinOutBidTextView.setText(Settings.resources.getString(R.string.has_won_the_bid));
			holder.bidWinOutBidTextView.setTextColor(Color.rgb(254, 95, 62));
			holder.bidContactTextView.setVisibility(View.VISIBLE);

			// At node 4 the pay and refuse buttons are shown, but the isPay check below then
			// decides refuse on its own. For example, at node 4 with isPay false, pay shows and
			// refuse is hidden.
			if (4 == mActivity.mOrderProcessInfo.getCurrentNodeIndex()) {
				holder.bidPayHimTextView.setVisibility(View.VISIBLE);
				holder.bidRefusePayTextView.setVisibility(View.VISIBLE);
			}

			holder.bidChooseOutLayout.setVisibility(View.GONE);
			holder.bidChooseHimTextView.setVisibility(View.GONE);
			holder.bidOutTextView.setVisibility(View.GONE);
			holder.bidSeeHimTextView.setVisibility(View.GONE);
			holder.bidLookSeeTextView.setVisibility(View.GONE);
			holder.bidShopTextView.setVisibility(View.GONE);

			if (mActivity.mOrderProcessInfo.isPay()) {// 待托管, 有拒绝托管按钮.
				holder.bidRefusePayTextView.setVisibility(View.VISIBLE);
			} else {// 非待托管, 去掉拒绝托管按钮
				holder.bidRefusePayTextView.setVisibility(View.GONE);
			}
			// 点评 -- 看TA点评
			if (mActivity.mOrderProcessInfo.getCurrentNodeIndex() == 5) {
				// At node 5 the see button is shown first and then possibly hidden again by
				// showEvaluteButton, depending on the evaluations already made.
				holder.bidSeeHimTextView.setVisibility(View.VISIBLE);
				holder.bidLookSeeTextView.setVisibility(View.GONE);

				showEvaluteButton(holder);

			} else if (mActivity.mOrderProcessInfo.getCurrentNodeIndex() == 6) {// 已结束--点评并查看,查看TA点评
				// At node 6 both evaluation buttons are hidden first. showEvaluteButton can then
				// show the see button again when details is loaded.
				holder.bidLookSeeTextView.setVisibility(View.GONE);
				holder.bidSeeHimTextView.setVisibility(View.GONE);

				showEvaluteButton(holder);
			}
		} else if (issuccess == 0) {// 中标状态未知--显示操作界面
			// Once any bid in this list has won, rows whose status is unknown lose the contact,
			// pay, refuse and see buttons. The choose and out buttons are not shown for them.
			if (mWinBids.size() > 0) {// 此包任务有中标, 则投标人不可见联系方式
				holder.bidContactTextView.setVisibility(View.GONE);
				holder.bidPayHimTextView.setVisibility(View.GONE);
				holder.bidRefusePayTextView.setVisibility(View.GONE);
				holder.bidSeeHimTextView.setVisibility(View.GONE);
			} else {
				// No bid in the list has won yet, so this row offers choose, out and contact. Pay,
				// refuse, see, look and shop stay hidden.
				holder.bidChooseOutLayout.setVisibility(View.VISIBLE);
				holder.bidChooseHimTextView.setVisibility(View.VISIBLE);
				holder.bidOutTextView.setVisibility(View.VISIBLE);
				holder.bidContactTextView.setVisibility(View.VISIBLE);
				holder.bidPayHimTextView.setVisibility(View.GONE);
				holder.bidRefusePayTextView.setVisibility(View.GONE);
				holder.bidSeeHimTextView.setVisibility(View.GONE);
				holder.bidLookSeeTextView.setVisibility(View.GONE);
				holder.bidShopTextView.setVisibility(View.GONE);
			}
		}
		if (bid != null) {
			String titile = bid.getTitle();
			String descR = bid.getControldesc();
			String kbiStr = bid.getGoldstatus() + "";
			String thumb = bid.getFace();
			String descL = bid.getBrandname();
			String grade = bid.getAbility();
			String countdown = bid.getCountdown();

			long countdowntime = 0;
			// A null or empty countdown counts as 0 seconds. Any other text must be a plain
			// integer, or Long.parseLong throws NumberFormatException during binding.
			if (countdown != null && !countdown.equals("")) {
				countdowntime = Long.parseLong(countdown);
			}

			String display_timedown = countTimeMetod(countdowntime);
			ZbjImageCache.getInstance().downloadImage(holder.bidFaceImageView, thumb, R.drawable.default_face);

			holder.bidTitleTextView.setText(descL);
			holder.bidItemTitleTextView.setText(titile);
			String realDescR = "";
			if (descR != null) {
				// The server description may carry the "##@@" placeholder, which is replaced by
				// the HTML countdown. Html.fromHtml then renders the font color tag that
				// countTimeMetod wraps around it.
				realDescR = descR.replace("##@@", display_timedown);
			}
			holder.bidItemDescTextView.setText(Html.fromHtml(realDescR));

			// Bids with platform 2 show the tianpeng label in place of the grade badge. Other bids
			// show the grade only when it is non-empty, with a background picked from the ability
			// color.
			if (bid.getPlatform() == 2) {
				holder.bidItemTianPengTextView.setVisibility(View.VISIBLE);
				holder.bidItemGradeTextView.setVisibility(View.GONE);
			} else {
				holder.bidItemTianPengTextView.setVisibility(View.GONE);

				if (!TextUtils.isEmpty(grade)) {
					holder.bidItemGradeTextView.setVisibility(View.VISIBLE);
					holder.bidItemGradeTextView.setText(grade);
					holder.bidItemGradeTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(bid
							.getAbilityColor()));
				} else {
					holder.bidItemGradeTextView.setVisibility(View.GONE);
				}
			}
			// Runs last, after restView hid the note, so the note shows only when
			// setAgreementToast turns it on for this bid.
			setAgreementToast(holder, bid);
		}
	}

	/**
	 * Decides the see button from the activity's evaluation details. With two entries it is
	 * hidden. With one entry it is hidden if that entry's user is the task's succeeding user, and
	 * shown otherwise. If details is null, the visibility the caller set is left alone.
	 */
	private void showEvaluteButton(Holder holder) {
		List<Evalute> details = mActivity.details;
		if (details != null) {
			if (details.size() == 2) {
				holder.bidSeeHimTextView.setVisibility(View.GONE);
			} else if (details.size() == 1
					&& mActivity.mTaskInfo.getTask().getSucceedUserId() == details.get(0).getpUserId()) {
				holder.bidSeeHimTextView.setVisibility(View.GONE);
			} else {
				holder.bidSeeHimTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Appends without clearing, so it relies on addAll having cleared mBids first. A second call
	 * without that clear would list every bid twice.
	 */
	private void classification() {
		mBids.addAll(mWinBids);
		mBids.addAll(mSelectBids);
		mBids.addAll(mOutBids);
	}

	/**
	 * Appends to the three lists instead of replacing them. Winning and selected bids added here
	 * do not reach mBids, so "all" mode shows them only after a later addAll. When outlayer is
	 * true, soutbids must be non-null, because it is added to mBids without the null check used
	 * above.
	 */
	public void addItem(List<Bid> swinbids, List<Bid> sselectbids, List<Bid> soutbids, boolean outlayer) {
		if (mWinBids == null) {// 中标
			mWinBids = new ArrayList<Bid>();
		}
		if (mSelectBids == null) {// 入围
			mSelectBids = new ArrayList<Bid>();
		}
		if (mOutBids == null) {// 出局
			mOutBids = new ArrayList<Bid>();
		}
		if (swinbids != null) {// 中标
			mWinBids.addAll(swinbids);
		}
		if (sselectbids != null) {
			mSelectBids.addAll(sselectbids);
		}
		if (soutbids != null) {
			mOutBids.addAll(soutbids);
		}
		if (outlayer) {
			mBids.addAll(soutbids);
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Replaces every list with the given ones. It also empties mChangeSelectBids, which this
	 * method does not refill. Null arguments just leave their list empty before classification
	 * rebuilds mBids.
	 */
	public void addAll(List<Bid> swinbids, List<Bid> sselectbids, List<Bid> soutbids) {
		if (mWinBids == null) {
			mWinBids = new ArrayList<Bid>();
		} else {
			mWinBids.clear();
		}
		if (mSelectBids == null) {
			mSelectBids = new ArrayList<Bid>();
		} else {
			mSelectBids.clear();
		}
		if (mOutBids == null) {// 出局
			mOutBids = new ArrayList<Bid>();
		} else {
			mOutBids.clear();
		}
		if (mBids == null) {
			mBids = new ArrayList<Bid>();
		} else {
			mBids.clear();
		}
		if (mChangeSelectBids == null) {// 入围
			mChangeSelectBids = new ArrayList<Bid>();
		} else {
			mChangeSelectBids.clear();
		}
		if (swinbids != null) {// 中标
			mWinBids.addAll(swinbids);
		}
		if (sselectbids != null) {
			mSelectBids.addAll(sselectbids);
		}
		if (soutbids != null) {
			mOutBids.addAll(soutbids);
		}
		classification();

		this.notifyDataSetChanged();
	}

	/**
	 * The agreement note is shown only when the node index is 3, the task state is 3 and the bid's
	 * agree step is 1. restView hides it before each bind. It returns early if the order process
	 * or task info is not loaded.
	 */
	private void setAgreementToast(Holder holder, Bid bid) {
		if (mActivity.mOrderProcessInfo == null)
			return;
		if (mActivity.mTaskInfo == null)
			return;

		// The node index and task state are turned into strings and compared with "3", which
		// amounts to checking that both integers equal 3.
		String indexStr = "" + mActivity.mOrderProcessInfo.getCurrentNodeIndex();
		int cByStep = bid.getAgreeStep();
		String stateStr = String.valueOf(mActivity.mTaskInfo.getTask().getState());

		if (("3".equals(indexStr)) && ("3".equals(stateStr)) && (cByStep == 1)) {
			holder.bidNoteAgreementTextView.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Turns a count of seconds into an orange HTML span that starts at the largest non-zero unit.
	 * For 90061 the parts are 1 second, 1501 % 60 = 1 minute, 25 % 24 = 1 hour and 25 / 24 = 1
	 * day, so all four units show. For 3725 the day is 0 and the hour is 1, so the text starts at
	 * hours with 2 minutes and 5 seconds. For 0 it returns the zero_points string without a font
	 * tag.
	 */
	String countTimeMetod(long backTime) {

		String timeString = Settings.resources.getString(R.string.zero_points);
		int intSecond = (int) (backTime % 60);
		int intMinute = (int) ((backTime / 60) % 60);
		int intHour = (int) ((backTime / 3600) % 24);
		// The cast applies to backTime / 3600 before the division by 24, so the day count is whole
		// days with the remainder dropped.
		int intDay = (int) (backTime / 3600) / 24;

		if (intDay != 0) {
			timeString = "<font color = \"#FF6E20\">" + intDay + Settings.resources.getString(R.string.day) + intHour
					+ Settings.resources.getString(R.string.str_hour) + intMinute
					+ Settings.resources.getString(R.string.branch) + intSecond
					+ Settings.resources.getString(R.string.second) + "</font>";

		} else if (intHour != 0) {
			timeString = "<font color = \"#FF6E20\">" + intHour + Settings.resources.getString(R.string.str_hour)
					+ intMinute + Settings.resources.getString(R.string.branch) + intSecond
					+ Settings.resources.getString(R.string.second) + "</font>";
		} else if (intMinute != 0) {
			timeString = "<font color = \"#FF6E20\">" + intMinute + Settings.resources.getString(R.string.branch)
					+ intSecond + Settings.resources.getString(R.string.second) + "</font>";
		} else if (intSecond != 0) {
			timeString = "<font color = \"#FF6E20\">" + intSecond + Settings.resources.getString(R.string.second)
					+ "</font>";
		}
		return timeString;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated. Reused
	 * rows get it back through the view tag.
	 */
	static class Holder {
		private LinearLayout bidItemContentLayout;

		private ImageView bidFaceImageView;
		private TextView bidTitleTextView;

		private LinearLayout bidItemStateLayout;
		private TextView bidItemTitleTextView;
		private TextView bidItemDescTextView;
		public View bid_item_desc_text_view;
		private TextView bidItemGradeTextView;
		private TextView bidItemTianPengTextView;

		private LinearLayout bidChooseOutLayout;
		private TextView bidChooseHimTextView;
		private TextView bidOutTextView;
		private TextView bidNoteAgreementTextView;
		
		private TextView bidWinOutBidTextView;
		private TextView bidContactTextView;
		private TextView bidShopTextView;
		
		private TextView bidPayHimTextView;
		private TextView bidRefusePayTextView; 
		private TextView bidSeeHimTextView;
		private TextView bidLookSeeTextView;
		
	}
}
