/*
 * Binds order bids into list rows, either for the combined list or for the eliminated-only list,
 * depending on the select type given at construction. Callers pass winner, selected and eliminated
 * lists to addAll, which rebuilds the combined list in that order, or to addItem, which appends to
 * what is already held. For each row, getView reuses or inflates a Holder and resets two views
 * with restView. setView then picks the bid from the list the mode names and sets which action
 * views show from its eliminated and success flags. A countdown value is turned into a colored
 * HTML fragment that replaces a marker in the bid's description.
 */
package com.alvatia.bundle_order.adapter;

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
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBidsAllAdapter extends BaseAdapter {

	private Context mContext = null;

	public List<Bid> mWinBids = new ArrayList<Bid>();// 中标者
	public List<Bid> mSelectBids = new ArrayList<Bid>();// 选稿者
	public List<Bid> mChangeSelectBids = new ArrayList<Bid>();// 更换的选稿者
	public List<Bid> mOutBids = new ArrayList<Bid>();// 淘汰者
	/**
	 * Combined list read in "all" mode; filled only by classification, and by addItem when isAll
	 * is set.
	 */
	private List<Bid> mBids = new ArrayList<Bid>();

	/**
	 * Only "all" and "out" select rows; any other value makes getCount return 0, so the list stays
	 * empty.
	 */
	private String mSelectTye = "all";

	public OrderDetailBidsAllAdapter(Context mContext, String selectType) {
		this.mContext = mContext;
		this.mSelectTye = selectType;
	}

	@Override
	public int getCount() {
		int count = 0;
		if ("all".equalsIgnoreCase(mSelectTye)) {
			if (mBids != null) {
				count = mBids.size();
			}
		} else if ("out".equalsIgnoreCase(mSelectTye)) {
			if (mOutBids != null) {
				count = mOutBids.size();
			}
		}

		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a Bid, so callers of getItem receive an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
        View view;
		// A null convertView means there is no recycled row: inflate the layout and cache its
		// views in a Holder stored as the view's tag; otherwise reuse the Holder from the tag.
		if (convertView == null) {
			holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_info_all_bid_item, null);
            holder.bidItemContentLayout = (LinearLayout) view.findViewById(R.id.bid_item_content_layout);
            holder.bidFaceImageView = (ImageView) view.findViewById(R.id.bid_face_image_view);
            holder.bidTitleTextView = (TextView) view.findViewById(R.id.bid_title_text_view);
            holder.bidItemTitleTextView = (TextView) view.findViewById(R.id.bid_item_title_text_view);
            holder.bidItemDescTextView = (TextView) view.findViewById(R.id.bid_item_desc_text_view);
            holder.bidItemGradeTextView = (TextView) view
                    .findViewById(R.id.bid_item_grade_text_view);
            holder.bidItemTianPengTextView = (TextView) view.findViewById(R.id.bid_item_text_tianpeng);

            holder.bidChooseOutLayout = (LinearLayout) view.findViewById(R.id.bid_choose_out_layout);
            holder.bidChooseHimTextView = (TextView) view.findViewById(R.id.bid_choose_him_text_view);
            holder.bidOutTextView = (TextView) view.findViewById(R.id.bid_out_text_view);
            holder.bidWinOutBidTextView = (TextView) view
                    .findViewById(R.id.bid_win_out_bid_text_view);
            holder.bidContactTextView = (TextView) view.findViewById(R.id.bid_contact_text_view);
            holder.bidShopTextView = (TextView) view.findViewById(R.id.bid_shop_text_view);
            holder.bidChooseHimTextView = (TextView) view.findViewById(R.id.bid_choose_him_text_view);
            holder.bidOutTextView = (TextView) view.findViewById(R.id.bid_out_text_view);
            holder.bidPayHimTextView = (TextView) view.findViewById(R.id.bid_pay_him_text_view);
            holder.bidRefusePayTextView = (TextView) view
                    .findViewById(R.id.bid_refuse_pay_text_view);
            holder.bidSeeHimTextView = (TextView) view.findViewById(R.id.bid_see_him_text_view);
            holder.bidLookSeeTextView = (TextView) view.findViewById(R.id.bid_look_see_text_view);
            view.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
            view = convertView;
		}
		// Recycled rows keep the visibility set for their previous bid, so the content layout and
		// win/out text are hidden before setView shows what this bid needs.
		restView(holder);

		Bid bid = null;
		if ("all".equals(mSelectTye)) {
			bid = mBids.get(position);
		} else if ("out".equalsIgnoreCase(mSelectTye)) {
			bid = mOutBids.get(position);
		}
		setView(holder, position);
        return view;
	}

	private void restView(Holder holder) {
		holder.bidItemContentLayout.setVisibility(View.GONE);
		holder.bidWinOutBidTextView.setVisibility(View.GONE);
	}

	/**
	 * Looks the bid up again from the list the mode names, then sets the row in two passes: first
	 * the action area from the flags, then, only if a bid was found, the texts, avatar and grade.
	 */
	private void setView(Holder holder, int position) {
		holder.bidItemContentLayout.setVisibility(View.VISIBLE);

		// Both flags stay 0 when no bid is found, which leads into the issuccess == 0 branch
		// below.
		int iseliminate = 0;
		int issuccess = 0;

		Bid bid = null;
		if ("all".equals(mSelectTye)) {
			bid = mBids.get(position);
		} else if ("out".equalsIgnoreCase(mSelectTye)) {
			bid = mOutBids.get(position);
		}

		if (bid != null) {
			iseliminate = bid.getIseliminate();
			issuccess = bid.getIssuccess();
		}
		
		// Eliminated is checked before success, so a bid with both flags at 1 shows the eliminated
		// label in grey.
		if (iseliminate == 1) {
			holder.bidChooseOutLayout.setVisibility(View.GONE);
			holder.bidWinOutBidTextView.setVisibility(View.VISIBLE);
			holder.bidWinOutBidTextView.setText(Settings.resources.getString(R.string.hint_already_eliminated));
			holder.bidWinOutBidTextView.setTextColor(Color.rgb(80, 80, 80));
			holder.bidContactTextView.setVisibility(View.GONE);
		} else if (issuccess == 1) {
			// A winning bid hides every action view and shows the won label in orange together
			// with the contact view.
			holder.bidChooseOutLayout.setVisibility(View.GONE);
			holder.bidWinOutBidTextView.setVisibility(View.VISIBLE);
			holder.bidWinOutBidTextView.setText(Settings.resources.getString(R.string.has_won_the_bid));
			holder.bidWinOutBidTextView.setTextColor(Color.rgb(254, 95, 62));
			holder.bidContactTextView.setVisibility(View.VISIBLE);
			holder.bidChooseOutLayout.setVisibility(View.GONE);
			holder.bidChooseHimTextView.setVisibility(View.GONE);
			holder.bidOutTextView.setVisibility(View.GONE);
			holder.bidSeeHimTextView.setVisibility(View.GONE);
			holder.bidLookSeeTextView.setVisibility(View.GONE);
			holder.bidShopTextView.setVisibility(View.GONE);
			holder.bidRefusePayTextView.setVisibility(View.GONE);
			holder.bidLookSeeTextView.setVisibility(View.GONE);
			holder.bidSeeHimTextView.setVisibility(View.GONE);
		} else if (issuccess == 0) {
			// Once any winner exists, other bids only lose the contact view; with no winner yet,
			// the choose and eliminate actions and the contact view are shown, and the pay,
			// refuse, look and shop views are hidden.
			if (mWinBids.size() > 0) {
				holder.bidContactTextView.setVisibility(View.GONE);
			} else {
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

		// Without a bid the flag-driven visibility above still applies, but no text or image is
		// bound.
		if (bid == null) {
			return;
		}

		String brandName = bid.getTitle();
		String title = bid.getControldesc();
		String tenderPrice = bid.getGoldstatus() + "";
		String faceUrl = bid.getFace();

		String brandname = bid.getBrandname();
		String ability = bid.getAbility();
		String time = bid.getCountdown();

		long countdown = 0;

		// A null or empty countdown counts as 0; a non-numeric string makes Long.parseLong throw
		// NumberFormatException.
		if (time != null && (!"".equals(time))) {
			countdown = Long.parseLong(time);
		}
		String countdownview = countTimeMetod(countdown);

		ZbjImageCache.getInstance().downloadImage(holder.bidFaceImageView, faceUrl,
				R.drawable.default_face);
		holder.bidTitleTextView.setText(brandname);
		holder.bidItemTitleTextView.setText(brandName);
		String titleStr = "";
		// Each "##@@" in the description is replaced by the colored countdown HTML, then the whole
		// text is parsed with Html.fromHtml; a null description shows as empty.
		if (title != null) {
			titleStr = title.replace("##@@", countdownview);
		}
		holder.bidItemDescTextView.setText(Html.fromHtml(titleStr));

		// A platform value of 2 shows the tianpeng label instead of the grade; otherwise the grade
		// shows only when ability text exists, with a background picked from the bid's ability
		// color.
		if (bid.getPlatform() == 2) {
			holder.bidItemTianPengTextView.setVisibility(View.VISIBLE);
			holder.bidItemGradeTextView.setVisibility(View.GONE);
		} else {
			holder.bidItemTianPengTextView.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(ability)) {
				holder.bidItemGradeTextView.setVisibility(View.VISIBLE);
				holder.bidItemGradeTextView.setText(ability);
				int icon = ZbjLevelDrawableTool.getDrawableByLevel(bid.getAbilityColor());
				holder.bidItemGradeTextView.setBackgroundResource(icon);
			} else {
				holder.bidItemGradeTextView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Appends to mBids without clearing it, so it relies on addAll having cleared mBids first; the
	 * result puts winners first, then selected bids, then eliminated ones.
	 */
	private void classification() {
		mBids.addAll(mWinBids);
		mBids.addAll(mSelectBids);
		mBids.addAll(mOutBids);
	}

	/**
	 * Appends the three incoming lists to the kept lists without clearing them, skipping null
	 * inputs; mBids grows only when isAll is true, and then only by the eliminated list.
	 */
	public void addItem(List<Bid> mWinBidsA, List<Bid> mSelectBidsA, List<Bid> mOutBidsA,
			boolean isAll) {

		if (mWinBids == null) {
			mWinBids = new ArrayList<Bid>();
		}

		if (mSelectBids == null) {
			mSelectBids = new ArrayList<Bid>();
		}

		if (mOutBids == null) {
			mOutBids = new ArrayList<Bid>();
		}

		if (mWinBidsA != null) {
			mWinBids.addAll(mWinBidsA);
		}

		if (mSelectBidsA != null) {
			mSelectBids.addAll(mSelectBidsA);
		}

		if (mOutBidsA != null) {
			mOutBids.addAll(mOutBidsA);
		}

		if (isAll) {
			mBids.addAll(mOutBidsA);
		}

		notifyDataSetChanged();
	}

	/**
	 * Replaces all content: every list, including mChangeSelectBids, is emptied (or created if
	 * null), the three inputs are copied in when non-null, and mBids is rebuilt by classification
	 * before the list is told to redraw.
	 */
	public void addAll(List<Bid> mWinBidsA, List<Bid> mSelectBidsA, List<Bid> mOutBidsA) {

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

		if (mOutBids == null) {
			mOutBids = new ArrayList<Bid>();
		} else {
			mOutBids.clear();
		}

		if (mBids == null) {
			mBids = new ArrayList<Bid>();
		} else {
			mBids.clear();
		}
		
		if (mChangeSelectBids == null) {
			mChangeSelectBids = new ArrayList<Bid>();
		} else {
			mChangeSelectBids.clear();
		}

		if (mWinBidsA != null) {
			mWinBids.addAll(mWinBidsA);
		}

		if (mSelectBidsA != null) {
			mSelectBids.addAll(mSelectBidsA);
		}

		if (mOutBidsA != null) {
			mOutBids.addAll(mOutBidsA);
		}

		classification();
		notifyDataSetChanged();
	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById; one is created per inflated
	 * row and stored as its tag.
	 */
	static class Holder {
		/** 子行的内容布局   */
	    private LinearLayout bidItemContentLayout;

	    /**
	     * 子行内容上半部分的内容布局
	     */
	    private ImageView bidFaceImageView;
	    private TextView bidTitleTextView;
	    private TextView bidItemTitleTextView;
	    private TextView bidItemDescTextView;
	    private TextView bidItemGradeTextView;
	    private TextView bidItemTianPengTextView;
	    
	    private LinearLayout bidChooseOutLayout;
	    private TextView bidChooseHimTextView;
	    private TextView bidOutTextView;// 淘汰
	    private TextView bidPayHimTextView;// 支付
	    private TextView bidSeeHimTextView;// 看看有什么可以帮上忙的
	    
	    /** 子行内容已中标或淘汰时的显示文本   */
	    private TextView bidWinOutBidTextView;
	    private TextView bidRefusePayTextView;// 不支付
	    /** 子行内容底部满意服务商时显示的联系文本   */
	    private TextView bidContactTextView;
	    private TextView bidLookSeeTextView;// 随便看看
	    private TextView bidShopTextView;// 看看他的店铺
	    

	    public View bid_item_desc_text_view;
	}

	/**
	 * Splits the countdown by 60, 60 and 24 into seconds, minutes, hours and days, and drops
	 * leading units that are zero; lower units stay even when zero. For 90061: ss = 1, minute =
	 * 1501, mm = 1, hour = 25, hh = 1, dd = 1, giving day, hour, minute and second parts. For 3600
	 * the result holds hour, minute and second parts of 1, 0 and 0. Zero keeps the zero_points
	 * string.
	 */
	String countTimeMetod(long countdown) {
		String second = Settings.resources.getString(R.string.zero_points);
		if (countdown != 0) {
			long ss = countdown % 60;
			long minute = countdown / 60;
			long mm = minute % 60;
			long hour = minute / 60;
			long hh = hour % 24;
			// The cast applies to hour before the division, so dd is the whole number of days.
			int dd = (int) hour / 24;
			if (dd != 0) {
				second = "<font color = \"#FF6E20\">" + dd + Settings.resources.getString(R.string.day) + hh
						+ Settings.resources.getString(R.string.str_hour) + mm + Settings.resources.getString(R.string.branch)
						+ ss + Settings.resources.getString(R.string.second) + "</font>";
			} else {
				if (hh != 0) {
					second = "<font color = \"#FF6E20\">" + hh + Settings.resources.getString(R.string.str_hour)
							+ mm + Settings.resources.getString(R.string.branch) + ss + Settings.resources.getString(R.string.second)
							+ "</font>";
				} else {
					if (mm != 0) {
						second = "<font color = \"#FF6E20\">" + mm + Settings.resources.getString(R.string.branch) + ss
								+ Settings.resources.getString(R.string.second) + "</font>";
					} else {
						if (ss != 0) {
							second = "<font color = \"#FF6E20\">" + ss + Settings.resources.getString(R.string.second)
									+ "</font>";
						}
					}
				}
			}
		}
		return second;
	}
}
