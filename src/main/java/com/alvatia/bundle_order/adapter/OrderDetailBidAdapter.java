/*
 * Binds a list of Bid entries to rows of a bid list on an order screen, and sets each row's
 * badges, workbench nodes, action buttons and deposit text. Callers feed it through addAll,
 * addAllDepositInfo and notifyUpdateWorkbenchNode. Each of those replaces shared state and calls
 * notifyDataSetChanged, so getView rebuilds every visible row from the current lists. Row
 * visibility also depends on order state read from the shared OrderBaseCommonCompl on each bind.
 * Every action view in a row goes to one shared click listener and carries its Bid as a view tag,
 * so the listener can tell which row was tapped.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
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
import com.alvatia.bundle_order.activity.OrderDetailInfoBidActivity;
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse.ShopDepositInfo;
import com.alvatia.bundle_order.presenter.common.OrderBaseCommonCompl;
import com.alvatia.bundle_order.presenter.common.OrderBidCommonCompl;
import com.alvatia.bundle_order.view.WorkbenchNodeView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDetailBidAdapter extends BaseAdapter {

    /**
     * Backs getCount and getItem. It is replaced by addAll and may end with one placeholder Bid
     * that has no other data set.
     */
    public List<Bid> serviceProviders = new ArrayList<Bid>();
    /**
     * Deposit entries, matched to rows in getView where the entry's shop id equals the bid's user
     * id. It is never null; addAllDepositInfo replaces its contents.
     */
    private List<ShopDepositInfo> shopDepositInfos = new ArrayList<>();
    private Context context;
    /**
     * Read on every bind for the refund state, process node, evaluate type, pay flag and works
     * limit, so its order and orderProcessInfo must be set before rows are drawn. The works-limit
     * reads guard against a null orderProcessInfo, but the issuccess == 1 branch does not.
     */
    private OrderBaseCommonCompl baseCommonCompl;
    /**
     * Only its isServiceProviderSuccess flag is read, in addAll, to decide whether a placeholder
     * row is appended.
     */
    private OrderBidCommonCompl bidCommonCompl;
    /**
     * One listener shared by every clickable view in every row. It tells rows apart through the
     * Bid stored in each view's tag.
     */
    private OrderDetailInfoBidActivity.ServiceProviderButtonListener clickListener;

    /**
     * Keyed by the bid's works id as a string. It stays null until notifyUpdateWorkbenchNode is
     * called, and until then every row shows a single built-in node.
     */
    public Map<String, List<WorkbenchNode>> serviceProviderNodeMap = null;

    public OrderDetailBidAdapter(Context context, OrderBaseCommonCompl orderBaseCommonCompl, OrderBidCommonCompl orderBidCommonCompl, OrderDetailInfoBidActivity.ServiceProviderButtonListener clickListener) {
        this.context = context;
        this.baseCommonCompl = orderBaseCommonCompl;
        this.bidCommonCompl = orderBidCommonCompl;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return serviceProviders.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceProviders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than a particular Bid once
        // addAll reorders or replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        // A new row is inflated without a parent, so the layout params on the XML root are not
        // applied. Its child views are looked up once and cached in a Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_order_detail_info_bid_item, null);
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
            holder.bidItemPlaceholderLayout = (LinearLayout) convertView.findViewById(R.id.bid_item_placeholder_layout);
            holder.bidDepositLayout = (RelativeLayout) convertView.findViewById(R.id.service_upgrade_layout);
            holder.bidDepositTextView = (TextView) convertView.findViewById(R.id.upgrade_text_upgrade_text_view);

            // Storing the holder in the tag lets the else branch skip the findViewById lookups on
            // recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Both top-level layouts are hidden first so a recycled row never shows stale content.
        // Content is turned back on below, and the placeholder only in the not-successful branch.
        holder.bidItemPlaceholderLayout.setVisibility(View.GONE);
        holder.bidItemContentLayout.setVisibility(View.GONE);

        Bid bid = (Bid) getItem(position);

        // The badge appears only when the first activity type equals 10. A null list, an empty
        // list, a null first entry or any other value hides it. The catch keeps one bad Bid from
        // aborting the whole bind.
        try {
            List<Integer> activityType = bid.activityType;
            if (activityType == null || activityType.size() == 0) {
                holder.tuiImageView.setVisibility(View.GONE);
            } else {
                Integer integer = activityType.get(0);
                if (integer == null) {
                    holder.tuiImageView.setVisibility(View.GONE);
                } else if (integer == 10) {
                    holder.tuiImageView.setVisibility(View.VISIBLE);
                } else {
                    holder.tuiImageView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Refund states 0 through 4 hide this layout and any other value shows it; for example, a
        // refund state of 5 makes it visible.
        int refundState = baseCommonCompl.order.getRefundState();
        if (refundState == 0 ||
                refundState == 1 ||
                refundState == 2 ||
                refundState == 3 ||
                refundState == 4) {
            holder.bidLayout.setVisibility(View.GONE);
        } else {
            holder.bidLayout.setVisibility(View.VISIBLE);
        }

        holder.bidItemContentLayout.setVisibility(View.VISIBLE);

        // Concatenating with an empty string gives the map key. For example, a works id of 123
        // becomes "123", which must match the keys used in serviceProviderNodeMap.
        String workId = "" + bid.getWorksid();
        String workName = bid.getTitle();
        String controldesc = bid.getControldesc();
        String face = bid.getFace();
        String brandname = bid.getBrandname();
        String ability = bid.getAbility();

        // A null or empty countdown counts as 0 seconds, which countTimeMetod renders as the
        // zero-points text. A non-numeric string makes parseLong throw out of getView.
        String countdown = bid.getCountdown();
        long remainTime = countdown == null || "".equals(countdown)
                ? 0L : Long.parseLong(countdown);
        String Time = countTimeMetod(remainTime);

        ZbjImageCache.getInstance().downloadImage(holder.bidFaceImageView, face,
                R.drawable.default_face);
        holder.bidTitleTextView.setText(brandname);

        // Every "##@@" marker in the description is replaced by the HTML-colored time from
        // countTimeMetod. A null description becomes empty so the fallback node never holds null
        // text.
        if (controldesc != null) {
            controldesc = controldesc.replace("##@@", Time);
        } else {
            controldesc = "";
        }

        // A single virtual node with status 1, built from the title and description. It is used
        // whenever the map has no non-empty list for this works id.
        List<WorkbenchNode> workbenchNodes = new ArrayList<>();
        WorkbenchNode workbenchNode = new WorkbenchNode();
        workbenchNode.setStageName(workName);
        workbenchNode.setItemContent(controldesc);
        workbenchNode.setVirtual(true);
        workbenchNode.setStatus(1);
        workbenchNodes.add(workbenchNode);

        // The mapped list is used only when the map exists, holds the key and the list is
        // non-empty; otherwise the fallback node is used. The row layout is handed to the
        // WorkbenchNodeView constructor, and the instance itself is not kept.
        if (serviceProviderNodeMap != null && serviceProviderNodeMap.containsKey(workId)) {
            List<WorkbenchNode> list = serviceProviderNodeMap.get(workId);
            if (list != null && list.size() > 0) {
                WorkbenchNodeView nodeView = new WorkbenchNodeView(context, list, holder.workbenchNodeLayout);
            } else {
                WorkbenchNodeView nodeView = new WorkbenchNodeView(context, workbenchNodes, holder.workbenchNodeLayout);
            }
        } else {
            WorkbenchNodeView nodeView = new WorkbenchNodeView(context, workbenchNodes, holder.workbenchNodeLayout);
        }

        // Platform 2 shows the alternate label and hides the grade. Otherwise the grade shows only
        // for a non-empty ability, with a background picked by ZbjLevelDrawableTool from the
        // ability color.
        if (bid.getPlatform() == 2) {
            holder.bidItemTianPengTextView.setVisibility(View.VISIBLE);
            holder.bidItemGradeTextView.setVisibility(View.GONE);
        } else {
            holder.bidItemTianPengTextView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ability)) {
                holder.bidItemGradeTextView.setVisibility(View.VISIBLE);
                holder.bidItemGradeTextView.setText(ability);

                int abilityColor = bid.getAbilityColor();
                holder.bidItemGradeTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(abilityColor));
            } else {
                holder.bidItemGradeTextView.setVisibility(View.GONE);
            }
        }

        int issuccess = bid.getIssuccess();

        // Listeners and tags are reassigned on each bind so a recycled row reports its current
        // Bid. The two agreement buttons are reset to hidden here because only the branch below
        // can show them again.
        setButtonClickListener(holder, bid);
        holder.bidNoteAgreementTextView.setVisibility(View.GONE);
        holder.bidLookAgreementTextView.setVisibility(View.GONE);

        // For issuccess == 1 the choose, out, see and look-see buttons are hidden and contact is
        // shown, and the later buttons are then decided one by one.
        if (issuccess == 1) {
            int pay = bid.getNeedPay();
            holder.bidChooseHimTextView.setVisibility(View.GONE);
            holder.bidOutTextView.setVisibility(View.GONE);
            holder.bidSeeHimTextView.setVisibility(View.GONE);
            holder.bidLookSeeTextView.setVisibility(View.GONE);
            holder.bidContactTextView.setVisibility(View.VISIBLE);

            // Only the values 1 and 0 change the pay button; any other value leaves it as the
            // recycled row had it.
            if (pay == 1) {
                holder.bidPayHimTextView.setVisibility(View.VISIBLE);
            } else if (pay == 0) {
                holder.bidPayHimTextView.setVisibility(View.GONE);
            }

            // This reads orderProcessInfo without a null check, unlike the works-limit reads
            // elsewhere.
            if (baseCommonCompl.orderProcessInfo.isPay()) {
                holder.bidRefusePayTextView.setVisibility(View.VISIBLE);
            } else {
                holder.bidRefusePayTextView.setVisibility(View.GONE);
            }

            // The see button shows only at node index 5 with an evaluate type other than 1 or 3.
            // At any other index it stays hidden from the earlier step.
            if (baseCommonCompl.orderProcessInfo.getCurrentNodeIndex() == 5
                    && baseCommonCompl.orderProcessInfo.getEvaluateType() != 1
                    && baseCommonCompl.orderProcessInfo.getEvaluateType() != 3) {
                holder.bidSeeHimTextView.setVisibility(View.VISIBLE);
            } else if (baseCommonCompl.orderProcessInfo.getCurrentNodeIndex() == 6) {
                holder.bidSeeHimTextView.setVisibility(View.GONE);
            }

            // This applies only when an agreement is needed and the step is below 4, and the pay
            // button is hidden either way. For example, step 2 shows the note-agreement button,
            // step 3 shows the look-agreement button, and step 4 skips this block so pay follows
            // the pay flag.
            int agree_reach_time = bid.getAgreeStep();
            if (bid.isNeed_agr() && bid.getAgreeStep() < 4) {
                if (agree_reach_time < 3) {
                    holder.bidPayHimTextView.setVisibility(View.GONE);
                    holder.bidNoteAgreementTextView.setVisibility(View.VISIBLE);
                    holder.bidNoteAgreementTextView.setTextColor(context.getResources()
                            .getColor(R.color.order_detail_orange));
                } else {
                    holder.bidPayHimTextView.setVisibility(View.GONE);
                    holder.bidLookAgreementTextView.setVisibility(View.VISIBLE);
                    holder.bidLookAgreementTextView.setTextColor(context.getResources()
                            .getColor(R.color.order_detail_orange));
                    holder.bidLookAgreementTextView.setBackgroundResource(R.drawable.bid_btn_normal);
                }
            }
        }

        if (!(issuccess == 1)) {
            // A row becomes the placeholder only when it sits inside the works limit and is
            // flagged as a placeholder. For example, with a limit of 3 and two real bids, addAll
            // appends a placeholder at position 2, and since 2 < 3 it shows.
            int placeholderCount = baseCommonCompl.orderProcessInfo == null ? 0 : baseCommonCompl.orderProcessInfo.getWorks_limit();
            if (position < placeholderCount && bid.isPlaceholder()) {
                holder.bidItemPlaceholderLayout.setVisibility(View.VISIBLE);
                holder.bidItemContentLayout.setVisibility(View.GONE);
            } else {
                holder.bidChooseHimTextView.setVisibility(View.VISIBLE);
                holder.bidOutTextView.setVisibility(View.VISIBLE);
                holder.bidContactTextView.setVisibility(View.VISIBLE);
                holder.bidPayHimTextView.setVisibility(View.GONE);
                holder.bidRefusePayTextView.setVisibility(View.GONE);
                holder.bidSeeHimTextView.setVisibility(View.GONE);
                holder.bidLookSeeTextView.setVisibility(View.GONE);
                holder.bidShopTextView.setVisibility(View.GONE);

                // Both branches set the same text, color and background, so hasQuotes does not
                // change how the row looks.
                if (bid.isHasQuotes()) {
                    holder.bidChooseHimTextView.setText(Settings.resources.getString(R.string.choose_ta));
                    holder.bidChooseHimTextView.setTextColor(context.getResources()
                            .getColor(R.color.order_detail_orange));
                   holder.bidChooseHimTextView.setBackgroundResource(R.drawable.bid_btn_normal);
                } else {
                    holder.bidChooseHimTextView.setText(Settings.resources.getString(R.string.choose_ta));
                    holder.bidChooseHimTextView.setTextColor(context.getResources()
                            .getColor(R.color.order_detail_orange));
                   holder.bidChooseHimTextView.setBackgroundResource(R.drawable.bid_btn_normal);
                }
            }
        }

        // The matching entry is found by a linear scan. If several entries share the user id, the
        // last one wins.
        if (shopDepositInfos.size() > 0) {
            String userId = bid.getUserid() + "";
            ShopDepositInfo shopDepositInfo = null;
            for (ShopDepositInfo temp : shopDepositInfos) {
                String tempShopId = temp.getShopId();
                if (userId.trim().equals(tempShopId)) {
                    shopDepositInfo = temp;
                }
            }
            // The amount must be non-empty and parse to a positive double. A non-numeric amount
            // throws NumberFormatException out of getView.
            if (shopDepositInfo != null &&
                    !TextUtils.isEmpty(shopDepositInfo.getAmount()) &&
                    Double.parseDouble(shopDepositInfo.getAmount()) > 0) {
                holder.bidDepositLayout.setVisibility(View.VISIBLE);
                String upgradePrice = shopDepositInfo.getAmount();
                String uprade_desc = shopDepositInfo.getText();
                // Bold runs from index 1 to the end, so the first character stays regular; an
                // amount of "500" renders "5" plain and "00" bold.
                SpannableString style = new SpannableString(upgradePrice);
                style.setSpan(new StyleSpan(Typeface.BOLD), 1, upgradePrice.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder descBuilder = new SpannableStringBuilder(uprade_desc);
                // Each two-character marker in the description is swapped for the styled amount.
                // The next search starts after the inserted text so it is not rescanned. For
                // example, with the marker at index 4 and an amount of "200", characters 4–5
                // become "200" and the search resumes at 7.
                int markerIndex = descBuilder.toString().indexOf("\uffe5\uffe5");
                while (markerIndex >= 0) {
                    descBuilder.replace(markerIndex, markerIndex + 2, style);
                    markerIndex = descBuilder.toString().indexOf("\uffe5\uffe5", markerIndex + style.length());
                }
                holder.bidDepositTextView.setText(descBuilder);
            } else {
                holder.bidDepositLayout.setVisibility(View.GONE);
            }
        } else {
            holder.bidDepositLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Points all twelve action views at the shared listener and tags them with the Bid. The face
     * image uses the keyed tag under R.id.bid_face_image_view while the others use the plain tag,
     * so the listener has to read each kind the matching way.
     */
    private void setButtonClickListener(final Holder holder, final Bid bid) {
        holder.workbenchNodeLayout.setOnClickListener(clickListener);
        holder.bidFaceImageView.setOnClickListener(clickListener);
        holder.bidContactTextView.setOnClickListener(clickListener);
        holder.bidShopTextView.setOnClickListener(clickListener);
        holder.bidChooseHimTextView.setOnClickListener(clickListener);
        holder.bidOutTextView.setOnClickListener(clickListener);
        holder.bidPayHimTextView.setOnClickListener(clickListener);
        holder.bidRefusePayTextView.setOnClickListener(clickListener);
        holder.bidSeeHimTextView.setOnClickListener(clickListener);
        holder.bidLookSeeTextView.setOnClickListener(clickListener);
        holder.bidNoteAgreementTextView.setOnClickListener(clickListener);
        holder.bidLookAgreementTextView.setOnClickListener(clickListener);

        holder.workbenchNodeLayout.setTag(bid);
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
     * Stores the given map reference, which may be null, and triggers a rebind so each row picks
     * its nodes by works id.
     */
    public void notifyUpdateWorkbenchNode(Map<String, List<WorkbenchNode>> map) {
        serviceProviderNodeMap = map;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears them. Otherwise the
     * list is replaced, and one placeholder is appended when the count is below the works limit
     * and the provider flag is false. For example, one bid with a limit of 3 gives two rows.
     */
    public void addAll(List<Bid> newServiceProviders) {
        if (newServiceProviders == null) return;

        if (this.serviceProviders.size() > 0) {
            this.serviceProviders.clear();
        }

        int size = newServiceProviders.size();
        int count = 0;
        if (size > 0) {
            this.serviceProviders.addAll(newServiceProviders);
            count = serviceProviders.size();
        }

        int placeholderCount = baseCommonCompl.orderProcessInfo == null ? 0 : baseCommonCompl.orderProcessInfo.getWorks_limit();
        if (count < placeholderCount) {
            if (!bidCommonCompl.isServiceProviderSuccess) {
                Bid bid = new Bid();
                bid.setPlaceholder(true);
                this.serviceProviders.add(bid);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Otherwise the deposit entries are replaced and all rows rebind to
     * show or hide their deposit line.
     */
    public void addAllDepositInfo(List<ShopDepositInfo> infos) {
        if (infos == null) return;

        shopDepositInfos.clear();
        shopDepositInfos.addAll(infos);
        notifyDataSetChanged();
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, then prints the largest
     * non-zero unit and every smaller one inside an orange font tag. For example, 90061 gives 1
     * day, 1 hour, 1 minute and 1 second, and 0 gives the zero-points text.
     */
    String countTimeMetod(long time) {
        String zeroPoints = "<font color = \"#FF6E20\">" + Settings.resources.getString(R.string.zero_points) + "</font>";
        int second = (int) (time % 60);
        int minute = (int) ((time / 60) % 60);
        int hour = (int) ((time / 60 / 60) % 24);
        // The total hours are cast to int before dividing by 24. For 90061 seconds that is 25
        // hours, which gives 1 day.
        int day = (int) (time / 60 / 60) / 24;
        String result = "";
        if (day != 0) {
            result = "<font color = \"#FF6E20\">" + day
                    + Settings.resources.getString(R.string.day)
                    + hour + Settings.resources.getString(R.string.str_hour)
                    + minute + Settings.resources.getString(R.string.branch)
                    + second + Settings.resources.getString(R.string.second) + "</font>";
        } else if (hour != 0) {
            result = "<font color = \"#FF6E20\">" + hour
                    + Settings.resources.getString(R.string.str_hour)
                    + minute + Settings.resources.getString(R.string.branch)
                    + second + Settings.resources.getString(R.string.second) + "</font>";
        } else if (minute != 0) {
            result = "<font color = \"#FF6E20\">" + minute
                    + Settings.resources.getString(R.string.branch)
                    + second + Settings.resources.getString(R.string.second) + "</font>";
        } else if (second != 0) {
            result = "<font color = \"#FF6E20\">" + second
                    + Settings.resources.getString(R.string.second) + "</font>";
        } else {
            result = zeroPoints;
        }
        return result;
    }

    /**
     * Caches a row's child views so recycled rows skip view lookups. Each field maps to one id in
     * the row layout.
     */
    static class Holder {
        private ImageView bidFaceImageView;         //头像
        /**
         * Shown only when the bid's first activity type is 10.
         */
        private ImageView tuiImageView;
        private TextView bidTitleTextView;          //内容
        private LinearLayout workbenchNodeLayout;   //节点
        private TextView bidItemGradeTextView;       //等级
        /**
         * Shown instead of the grade when the bid's platform is 2.
         */
        private TextView bidItemTianPengTextView;
        private TextView bidContactTextView;       //联系服务商
        private TextView bidShopTextView;          //查看喂粉铺
        private TextView bidChooseHimTextView;     //选他
        private TextView bidOutTextView;           //出局
        private TextView bidPayHimTextView;        //支付TA
        private TextView bidRefusePayTextView;     //拒绝支付
        private TextView bidSeeHimTextView;        //撤销订单
        private TextView bidLookSeeTextView;       //查看评价

        private TextView bidNoteAgreementTextView; //发布协议
        private TextView bidLookAgreementTextView; //查看协议

        private LinearLayout bidItemContentLayout;        //整个item
        /**
         * Hidden for refund states 0 through 4.
         */
        private RelativeLayout bidLayout;

        private LinearLayout bidItemPlaceholderLayout;  //占位view

        /**
         * Shown only when a matching deposit entry has a positive amount, and the text view below
         * holds its description with the amount inserted.
         */
        private RelativeLayout bidDepositLayout;
        private TextView bidDepositTextView;

    }

}
