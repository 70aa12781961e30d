/*
 * Feeds a list of bidders on an order detail screen from three caller-supplied groups: winning,
 * shortlisted and out bids. addAll or addItem fill those groups, then classification flattens them
 * into mBids, the list getView reads by position, and into mChangeSelectBids, which sets the row
 * count when nobody has won. getView recycles rows through Holder and wires every button to the
 * host activity's shared listener with the Bid as tag. It then either shows a loading placeholder
 * or calls setView, which picks buttons from the bid's win, elimination, payment and agreement
 * flags. Workbench nodes pushed through notifyUpdateWorkbenchNode replace the default one-node
 * summary for matching works ids.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.OrderDetailInfoBidBaseActivity;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_basic.order.model.WorkbenchNode;
import com.alvatia.bundle_basic.order.view.WorkbenchNodeView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 需求详情的竞标方列表适配器
 * </p>
 */
public class OrderDetailBidsAdapter extends BaseAdapter {

    /**
     * Used for inflation and resource lookups; it is the same object as mActivity.
     */
    private Context mContext = null;

    /**
     * The constructor casts the context, so the adapter must be created from an
     * OrderDetailInfoBidBaseActivity or it throws ClassCastException; its mOrderProcessInfo,
     * mTaskInfo, details and mBidButtonClickListener are read while binding rows.
     */
    private OrderDetailInfoBidBaseActivity mActivity;

    public List<Bid> mWinBids = new ArrayList<Bid>();        // 中标
    public List<Bid> mSelectBids = new ArrayList<Bid>();    // 入围
    /**
     * Shortlisted bids plus at most one placeholder Bid appended by classification; when there are
     * no winners its size is the row count.
     */
    public List<Bid> mChangeSelectBids = new ArrayList<Bid>();    // 入围 add palceholder
    public List<Bid> mOutBids = new ArrayList<Bid>();        // 淘汰、未入围
    /**
     * Flattened rows in display order, built only by classification; getView and setView index
     * into it by position.
     */
    private List<Bid> mBids = new ArrayList<Bid>();

    /**
     * Value passed to addAll; 0 through 4 hide bidLayout in every row, any other value shows it.
     */
    private int bidState;

    /**
     * Nodes per works id, keyed by bid.getWorksid() turned into a string; a bid with a non-empty
     * list here shows those nodes instead of the one-node summary built in setView.
     */
    public Map<String, List<WorkbenchNode>> winBidNodeMap = new HashMap<String, List<WorkbenchNode>>();

    public OrderDetailBidsAdapter(Context context) {
        mContext = context;
        mActivity = (OrderDetailInfoBidBaseActivity) context;
    }

    @Override
    public int getCount() {
        // With any winner the list shows one row, position 0, which classification fills with the
        // first winning bid; otherwise it shows only the shortlisted bids and placeholder, so the
        // out bids appended after them in mBids are not reached.
        int winCount = mWinBids.size();
        int bidCount = mChangeSelectBids.size();
        return winCount > 0 ? 1 : bidCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a Bid; the bid for a row is read from mBids or
        // from the tags set in setButtonClickListener.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        // Inflates only for a new row; a recycled row reuses the Holder stored as its tag.
        if (convertView == null) {
            holder = new Holder();

            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.layout_order_detail_info_bid_item, null);

            holder.bidItemContentLayout = (LinearLayout) convertView.findViewById(R.id.bid_item_content_layout);
            holder.bidFaceImageView = (ImageView) convertView.findViewById(R.id.bid_face_image_view);
            holder.bidTitleTextView = (TextView) convertView.findViewById(R.id.bid_title_text_view);
            holder.workbenchNodeLayout = (LinearLayout) convertView.findViewById(R.id.workbench_node_layout);
            holder.bidItemGradeTextView = (TextView) convertView.findViewById(R.id.bid_item_grade_text_view);
            holder.bidItemTianPengTextView = (TextView) convertView.findViewById(R.id.bid_item_text_tianpeng);
            holder.tuiImageView = (ImageView) convertView.findViewById(R.id.bid_item_grade_img_tui_view);
            holder.bidContactTextView = (TextView) convertView.findViewById(R.id.bid_contact_text_view);
            holder.bidShopTextView = (TextView) convertView.findViewById(R.id.bid_shop_text_view);
            holder.bidChooseHimTextView = (TextView) convertView.findViewById(R.id.bid_choose_him_text_view);
            holder.bidOutTextView = (TextView) convertView.findViewById(R.id.bid_out_text_view);
            holder.bidPayHimTextView = (TextView) convertView.findViewById(R.id.bid_pay_him_text_view);
            holder.bidLayout = (RelativeLayout) convertView.findViewById(R.id.bid_see_him_layout);
            holder.bidRefusePayTextView = (TextView) convertView.findViewById(R.id.bid_refuse_pay_text_view);
            holder.bidSeeHimTextView = (TextView) convertView.findViewById(R.id.bid_see_him_text_view);
            holder.bidLookSeeTextView = (TextView) convertView.findViewById(R.id.bid_look_see_text_view);
            holder.bidNoteAgreementTextView = (TextView) convertView.findViewById(R.id.bid_note_agreement_text_view);
            holder.bidLookAgreementTextView = (TextView) convertView.findViewById(R.id.bid_look_agreement_text_view);

            holder.bidItemPlaceholderLayout = (LinearLayout) convertView
                    .findViewById(R.id.bid_item_placeholder_layout);
            holder.bidLoadingAnimotionImageView = (ImageView) convertView
                    .findViewById(R.id.bid_loading_animotion_image_view);

            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();

        }

        // 重置样式
        restView(holder);

        // The position stays within mBids because getCount never exceeds the number of leading
        // entries classification put there.
        final Bid bid = mBids.get(position);

        // 推柜活动
        try {
            // Shows the tui badge only when the first activity type is 10; a null list, an empty
            // list, a null first entry or any other value hides it, and later entries are ignored.
            // An exception is printed and leaves the badge as the recycled row had it.
            List<Integer> activity = bid.activityType;
            if (activity == null || activity.size() == 0) {
                holder.tuiImageView.setVisibility(View.GONE);
            } else {
                Integer a = activity.get(0);
                if (a == null) {
                    holder.tuiImageView.setVisibility(View.GONE);
                } else {
                    if (a == 10) {
                        holder.tuiImageView.setVisibility(View.VISIBLE);
                    } else {
                        holder.tuiImageView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // bidLayout holds the see-him layout, so its visibility depends on the list-wide state,
        // not on the bid.
        if (bidState == 0 || bidState == 1 || bidState == 2 || bidState == 3 || bidState == 4) {
            holder.bidLayout.setVisibility(View.GONE);
        } else {
            holder.bidLayout.setVisibility(View.VISIBLE);
        }

        // Both branches bind listeners first so even placeholder rows carry the current bid as
        // tag; with a winner no placeholder exists, so setView is always called.
        if (mWinBids.size() > 0) {

            setButtonClickListener(holder, bid);
            setView(holder, position);

        } else {

            setButtonClickListener(holder, bid);

            // The limit is read fresh on each bind and stays 0 when process info is missing, in
            // which case no row shows as a placeholder.
            int bidLimit = 0;
            if (mActivity.mOrderProcessInfo != null) {
                bidLimit = mActivity.mOrderProcessInfo.getWorks_limit();
            }

            // Example: a limit of 3 with one shortlisted bid gives rows [bid, placeholder];
            // position 1 is below 3 and is the placeholder, so it shows the loading layout.
            if (position < bidLimit && bid.isPlaceholder()) {
                holder.bidItemPlaceholderLayout.setVisibility(View.VISIBLE);
                holder.bidItemContentLayout.setVisibility(View.GONE);
                // The cast requires the loading image's background to be an AnimationDrawable;
                // start is called on every bind of a placeholder row.
                AnimationDrawable frameAnimation = (AnimationDrawable) holder.bidLoadingAnimotionImageView
                        .getBackground();
                frameAnimation.start();

            } else {

                setView(holder, position);
            }
        }

        return convertView;
    }

    /**
     * Every clickable view gets the activity's single listener, which tells bids apart through the
     * tags set below; running this on each bind rebinds recycled views to the current bid.
     */
    private void setButtonClickListener(Holder holder, Bid bid) {
        holder.workbenchNodeLayout.setOnClickListener(mActivity.mBidButtonClickListener);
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
        holder.bidLookAgreementTextView.setOnClickListener(mActivity.mBidButtonClickListener);

        holder.workbenchNodeLayout.setTag(bid);
        // The face image stores the bid under the key R.id.bid_face_image_view rather than as its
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
        holder.bidLookAgreementTextView.setTag(bid);
    }

    /**
     * Hides both the placeholder and the content layouts; getView then reveals exactly one of
     * them. Button visibilities are not reset here, so a button that a setView branch leaves
     * untouched keeps the state from the row's previous bid.
     */
    private void restView(Holder holder) {
        holder.bidItemPlaceholderLayout.setVisibility(View.GONE);
        holder.bidItemContentLayout.setVisibility(View.GONE);
    }

    private void setView(Holder holder, int position) {
        holder.bidItemContentLayout.setVisibility(View.VISIBLE);

        // Looks the bid up again by position; it is the same entry getView passed to the
        // listeners.
        final Bid bid = mBids.get(position);

        int eliminate = bid.getIseliminate();
        int win = bid.getIssuccess();

        // Elimination is checked before winning, so a bid with both flags set takes this branch,
        // which only hides contact.
        if (eliminate == 1) {

            holder.bidContactTextView.setVisibility(View.GONE);

        } else if (win == 1) {
            holder.bidContactTextView.setVisibility(View.VISIBLE);

            // 中标
            // 支付、是否付款
            int need_pay = bid.getNeedPay();
            // need_pay values other than 0 and 1 leave the pay button as it was.
            if (need_pay == 1) {
                holder.bidPayHimTextView.setVisibility(View.VISIBLE);

            } else if (need_pay == 0) {
                holder.bidPayHimTextView.setVisibility(View.GONE);

            }

            // 选中他、淘汰、拒绝付款

            holder.bidChooseHimTextView.setVisibility(View.GONE);
            holder.bidOutTextView.setVisibility(View.GONE);
            holder.bidSeeHimTextView.setVisibility(View.GONE);
            holder.bidLookSeeTextView.setVisibility(View.GONE);

            // Unlike getView, this branch reads mOrderProcessInfo without a null check, so a
            // winning bid needs process info loaded.
            if (mActivity.mOrderProcessInfo.isPay()) {
                holder.bidRefusePayTextView.setVisibility(View.VISIBLE);

            } else {
                holder.bidRefusePayTextView.setVisibility(View.GONE);

            }

            // 查看工程量
            if (mActivity.mOrderProcessInfo.getCurrentNodeIndex() == 5
                    && mActivity.mOrderProcessInfo.getEvaluateType() != 1
                    && mActivity.mOrderProcessInfo.getEvaluateType() != 3) {
                // The button was hidden just above, so it ends up visible only at node index 5
                // when the evaluate type is neither 1 nor 3; every other case leaves it hidden.
                holder.bidSeeHimTextView.setVisibility(View.VISIBLE);

            } else if (mActivity.mOrderProcessInfo.getCurrentNodeIndex() == 6) {
                holder.bidSeeHimTextView.setVisibility(View.GONE);

            }

            // 根据步骤完成，协议显示不同背景的按钮
            dealAgreement(holder, bid);

        } else if (win == 0) {

            // Another bid has won: contact is hidden and choose is offered, with agreement buttons
            // decided by dealAgreement.
            if (mWinBids.size() > 0) {

                // 已处理过了
                holder.bidContactTextView.setVisibility(View.GONE);

                // 选中他
                holder.bidChooseHimTextView.setVisibility(View.VISIBLE);

                dealAgreement(holder, bid);

            } else {

                // No winner yet: choose, out and contact are offered, while the payment, refusal,
                // review and shop buttons are hidden.
                holder.bidChooseHimTextView.setVisibility(View.VISIBLE);
                holder.bidOutTextView.setVisibility(View.VISIBLE);
                holder.bidContactTextView.setVisibility(View.VISIBLE);
                // 其他按钮
                holder.bidPayHimTextView.setVisibility(View.GONE);
                holder.bidRefusePayTextView.setVisibility(View.GONE);
                holder.bidSeeHimTextView.setVisibility(View.GONE);
                holder.bidLookSeeTextView.setVisibility(View.GONE);
                holder.bidShopTextView.setVisibility(View.GONE);

                // Both branches set the same text, color and background, so isHasQuotes does not
                // change what is shown.
                if (bid.isHasQuotes()) {
                    holder.bidChooseHimTextView.setText(Settings.resources.getString(R.string.choose_ta));
                    holder.bidChooseHimTextView.setTextColor(mContext.getResources().getColor(R.color.order_detail_orange));
                    holder.bidChooseHimTextView.setBackgroundResource(R.drawable.bid_btn_normal);
                } else {
                    holder.bidChooseHimTextView.setText(Settings.resources.getString(R.string.choose_ta));
                    holder.bidChooseHimTextView.setTextColor(mContext.getResources().getColor(R.color.order_detail_orange));
                    holder.bidChooseHimTextView.setBackgroundResource(R.drawable.bid_btn_normal);
                }

            }

        }


        String title = bid.getTitle();
        String controldesc = bid.getControldesc();
        String goldstatus = bid.getGoldstatus() + "";
        String face = bid.getFace();

        String brandname = bid.getBrandname();
        String ability = bid.getAbility();

        String countdown = bid.getCountdown();
        // countdown is treated as seconds and parsed with Long.parseLong; null or empty gives 0,
        // shown as the zero text, while non-numeric text throws NumberFormatException out of
        // getView.
        long time = countdown != null && !("".equals(countdown)) ? Long
                .parseLong(countdown) : 0;

        String timeStr = countTimeMetod(time);

        // 设置图片
        ZbjImageCache.getInstance().downloadImage(holder.bidFaceImageView, face,
                R.drawable.default_face);

        /********* 设置上半部分内容 **********/
        // 设置标题
        holder.bidTitleTextView.setText(brandname);

        // The ##@@ marker in the description is replaced by the formatted countdown, e.g. 90061
        // seconds becomes the day, hour, minute and second text; a null description becomes empty.
        if (controldesc != null) {

            // 替换备注内容
            controldesc = controldesc.replace("##@@", timeStr);
        } else {
            controldesc = "";
        }

        // Default node list: one virtual node with status 1, whose stage name is the bid title and
        // whose content is the description; the title text view itself shows the brand name
        // instead.
        List<WorkbenchNode> virtualNodes = new ArrayList<WorkbenchNode>();

        WorkbenchNode workbenchNode = new WorkbenchNode();
        workbenchNode.setStageName(title);
        workbenchNode.setItemContent(controldesc);
        workbenchNode.setVirtual(true);
        workbenchNode.setStatus(1);

        virtualNodes.add(workbenchNode);

        String worksId = bid.getWorksid() + "";

        // A works id present in the map with a null or empty list falls back to the virtual node,
        // the same as an absent id. The WorkbenchNodeView instance is not stored.
        if (winBidNodeMap != null && winBidNodeMap.containsKey(worksId)) {
            List<WorkbenchNode> nodes = winBidNodeMap.get(worksId);

            if (nodes != null && nodes.size() > 0) {
                new WorkbenchNodeView(mContext, nodes, holder.workbenchNodeLayout);
            } else {
                new WorkbenchNodeView(mContext, virtualNodes, holder.workbenchNodeLayout);
            }

        } else {
            new WorkbenchNodeView(mContext, virtualNodes, holder.workbenchNodeLayout);
        }


        // 设置铜牌等级
        if (bid.getPlatform() == 2) {
            // Platform 2 shows the TianPeng label and never the grade; other platforms show the
            // grade only when ability has text, with a background picked from the ability color.
            holder.bidItemTianPengTextView.setVisibility(View.VISIBLE);
            holder.bidItemGradeTextView.setVisibility(View.GONE);
        } else {
            holder.bidItemTianPengTextView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ability)) {
                holder.bidItemGradeTextView.setVisibility(View.VISIBLE);
                holder.bidItemGradeTextView.setText(ability);

                holder.bidItemGradeTextView.setBackgroundResource(ZbjLevelDrawableTool
                        .getDrawableByLevel(bid.getAbilityColor()));
            } else {
                holder.bidItemGradeTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Keeps the caller's map by reference, so later changes to it appear on the next bind; null is
     * accepted because setView checks for it.
     */
    public void notifyUpdateWorkbenchNode(Map<String, List<WorkbenchNode>> map) {
        winBidNodeMap = map;
        notifyDataSetChanged();
    }

    /**
     * Acts only when task info is loaded and the bid needs an agreement with a step below 4: steps
     * below 3 show the pending-agreement button, step 3 shows the view-agreement button, and both
     * hide pay. Otherwise nothing changes, leaving the buttons as the caller set them.
     */
    public void dealAgreement(Holder holder, Bid bid) {
        if (mActivity.mTaskInfo != null) {
            int agr_step = bid.getAgreeStep();
            if (bid.isNeed_agr() && bid.getAgreeStep() < 4) {

                if (agr_step < 3) {
                    holder.bidPayHimTextView.setVisibility(View.GONE);
                    holder.bidNoteAgreementTextView.setVisibility(View.VISIBLE);

                    holder.bidNoteAgreementTextView.setTextColor(mContext.getResources().getColor(R.color.order_detail_orange));
                } else {
                    holder.bidPayHimTextView.setVisibility(View.GONE);
                    holder.bidLookAgreementTextView.setVisibility(View.VISIBLE);

                    holder.bidLookAgreementTextView.setTextColor(mContext.getResources().getColor(R.color.order_detail_orange));
                    holder.bidLookAgreementTextView.setBackgroundResource(R.drawable.bid_btn_normal);
                }

            }

        }
    }

    /**
     * Hides the see-him button when there are two evaluations, or one whose pUserId equals the
     * task's succeeded user id; otherwise shows it. A null list leaves the button unchanged, and
     * the single-evaluation case needs mTaskInfo and its task to be non-null.
     */
    private void showEvaluteButton(Holder holder) {
        List<Evalute> details = mActivity.details;
        if (details != null) {
            if (details.size() == 2
                    ||
                    (details.size() == 1 && mActivity.mTaskInfo.getTask().getSucceedUserId() == details.get(0).getpUserId())) {
                holder.bidSeeHimTextView.setVisibility(View.GONE);
            } else {
                holder.bidSeeHimTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    // 站在用户角度将需求详情的竞标列表分类
    private void classification() {

        // Number of shortlisted slots; it stays 0 without process info, so no placeholder is
        // added.
        int bidMaxLimite = 0;
        if (mActivity.mOrderProcessInfo != null) {
            bidMaxLimite = mActivity.mOrderProcessInfo.getWorks_limit();
        }

        // This method only appends, so addAll and addItem must clear mBids and mChangeSelectBids
        // before calling it.
        if (mWinBids.size() > 0) {
            // With winners, mChangeSelectBids stays empty and the winners lead mBids, so row 0 is
            // the first winner.
            mBids.addAll(mWinBids);
            mBids.addAll(mSelectBids);
            mBids.addAll(mOutBids);
        } else {
            // Having fewer shortlisted bids than the limit adds exactly one placeholder after
            // them, however many slots are free. Example: a limit of 5 with two shortlisted and
            // three out bids gives mChangeSelectBids [s1, s2, placeholder] and mBids [s1, s2,
            // placeholder, o1, o2, o3], for a row count of 3.
            if (mSelectBids.size() < bidMaxLimite) {
                mChangeSelectBids.addAll(mSelectBids);

                Bid placeholder = new Bid();
                placeholder.setPlaceholder(true);
                mChangeSelectBids.add(placeholder);

                mBids.addAll(mChangeSelectBids);
                mBids.addAll(mOutBids);

            } else {
                // At or over the limit there is no placeholder, and both lists start with the
                // shortlisted bids.
                mChangeSelectBids.addAll(mSelectBids);

                mBids.addAll(mSelectBids);
                mBids.addAll(mOutBids);
            }
        }
    }

    // 追加入围竞标方
    public void addItem(List<Bid> winBids, List<Bid> selectBids, List<Bid> outBids, boolean addMBidsToAll) {
        // The fields are public and may have been set to null, so each is recreated before
        // appending.
        if (mWinBids == null) {
            mWinBids = new ArrayList<Bid>();
        }

        if (mSelectBids == null) {
            mSelectBids = new ArrayList<Bid>();
        }

        if (mOutBids == null) {
            mOutBids = new ArrayList<Bid>();
        }

        if (winBids != null) {
            mWinBids.addAll(winBids);
        }

        if (selectBids != null) {
            mSelectBids.addAll(selectBids);
        }

        if (outBids != null) {
            mOutBids.addAll(outBids);
        }

        // When false, only the three group lists grow and mBids is left as it was, while getCount
        // still reads mWinBids directly.
        if (addMBidsToAll) {

            // The shown rows are built again from the three lists, as addAll does, so appended
            // winning and shortlisted bids reach mBids and mChangeSelectBids, and out bids still
            // follow them at the end of mBids.
            mBids.clear();
            mChangeSelectBids.clear();
            classification();
        }

        notifyDataSetChanged();
    }

    // 刷新已有的入围竞标方
    public void addAll(List<Bid> winBids, List<Bid> selectBids, List<Bid> outBids, int state) {
        // Replaces everything: all five lists are emptied first because classification only
        // appends.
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

        if (winBids != null) {
            mWinBids.addAll(winBids);
        }

        if (selectBids != null) {
            mSelectBids.addAll(selectBids);
        }

        if (outBids != null) {
            mOutBids.addAll(outBids);
        }

        classification();

        // Stored before notifyDataSetChanged so the rows bound by that refresh use the new state;
        // classification does not read it.
        bidState = state;

        notifyDataSetChanged();
    }


    /**
     * Turns a number of seconds into a colored HTML font span. The largest nonzero unit picks the
     * format, and smaller units are always written after it even when zero, so 3600 gives 1 hour 0
     * minutes 0 seconds. For 90061: seconds 1, minutes 1501 % 60 = 1, hours 25 % 24 = 1, days 25 /
     * 24 = 1. Zero gives the zero_points text, and negative input gives negative remainders.
     */
    String countTimeMetod(long miao) {
        String results = "<font color = \"#FF6E20\">"
                + Settings.resources.getString(R.string.zero_points) + "</font>";

        int second = (int) (miao % 60);// 秒
        int minute = (int) (miao / 60 % 60);// 分钟m
        int hour = (int) (miao / 60 / 60 % 24);// 小时
        int day = (int) (miao / 60 / 60) / 24;// 天数

        if (0 != day) {
            results = "<font color = \"#FF6E20\">"
                    + day
                    + Settings.resources.getString(R.string.day)
                    + hour
                    + Settings.resources.getString(R.string.str_hour)
                    + minute
                    + Settings.resources.getString(R.string.branch)
                    + second
                    + Settings.resources.getString(R.string.second)
                    + "</font>";
        } else if (0 != hour) {

            results = "<font color = \"#FF6E20\">"
                    + hour
                    + Settings.resources.getString(R.string.str_hour)
                    + minute
                    + Settings.resources.getString(R.string.branch)
                    + second
                    + Settings.resources.getString(R.string.second)
                    + "</font>";
        } else if (0 != minute) {
            results = "<font color = \"#FF6E20\">"
                    + minute
                    + Settings.resources.getString(R.string.branch)
                    + second
                    + Settings.resources.getString(R.string.second)
                    + "</font>";
        } else if (0 != second) {
            results = "<font color = \"#FF6E20\">" + second
                    + Settings.resources.getString(R.string.second) + "</font>";
        }
        return results;
    }


    /**
     * Caches a row's child views so recycled rows skip findViewById; one is created per inflated
     * row and stored as its tag.
     */
    static class Holder {

        private LinearLayout bidItemContentLayout;

        private ImageView bidFaceImageView;
        private TextView bidTitleTextView;
        private LinearLayout workbenchNodeLayout;
        private TextView bidItemGradeTextView;
        private TextView bidItemTianPengTextView;
        private ImageView tuiImageView;
        private TextView bidContactTextView;
        private TextView bidShopTextView;
        private TextView bidChooseHimTextView;
        private TextView bidOutTextView;
        private TextView bidPayHimTextView;
        /**
         * Holds the see-him layout; its visibility follows bidState rather than the bid.
         */
        private RelativeLayout bidLayout;
        private TextView bidRefusePayTextView;
        private TextView bidSeeHimTextView;
        private TextView bidLookSeeTextView;
        private TextView bidNoteAgreementTextView;// 待签协议
        private TextView bidLookAgreementTextView;// 查看协议

        private LinearLayout bidItemPlaceholderLayout;
        private ImageView bidLoadingAnimotionImageView;

    }
}
