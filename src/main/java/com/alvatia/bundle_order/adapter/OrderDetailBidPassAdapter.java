/*
 * Shows an order's shortlisted bidders as list rows, each marked with the eliminated hint, and
 * adds a deposit bar when deposit data matches the bidder's shop. Bids come from
 * serviceProviderPasses, filled by addData, and deposits come from shopDepositInfos, filled by
 * addAllDepositInfo. Both methods replace their list and call notifyDataSetChanged, so the two can
 * arrive in either order and the list redraws each time. getView reuses a Holder stored in the
 * row's tag, fills the row in setView and then decides the deposit bar. The description text
 * embeds an HTML countdown built by countTimeMetod.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 入围列表Adapter（有定金弹窗）
 */

public class OrderDetailBidPassAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater when a new row is inflated.
     */
    private Context context = null;

    /**
     * Public and read by getCount and getItem, so list positions map one to one onto this list.
     */
    public List<Bid> serviceProviderPasses = new ArrayList<>();

    /**
     * Deposit entries matched against each bid by shop id; while this list is empty no row shows a
     * deposit bar.
     */
    private List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos = new ArrayList<>();

    public OrderDetailBidPassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return serviceProviderPasses.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceProviderPasses.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        // A new row inflates the layout once and caches its views in a Holder kept as the view's
        // tag, so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new Holder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_order_detail_bid_pass_item, null);
            holder.bidItemContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.bid_item_content_layout);
            holder.bidFaceImageView = (ImageView) convertView
                    .findViewById(R.id.bid_face_image_view);
            holder.bidTitleTextView = (TextView) convertView
                    .findViewById(R.id.bid_title_text_view);
            holder.bidItemTitleTextView = (TextView) convertView
                    .findViewById(R.id.bid_item_title_text_view);
            holder.bidItemDescTextView = (TextView) convertView
                    .findViewById(R.id.bid_item_desc_text_view);
            holder.bidItemGradeTextView = (TextView) convertView
                    .findViewById(R.id.bid_item_grade_text_view);
            holder.bidItemTianPengTextView = (TextView) convertView
                    .findViewById(R.id.bid_item_text_tianpeng);
            holder.bidWinOutBidTextView = (TextView) convertView
                    .findViewById(R.id.bid_win_out_bid_text_view);
            holder.bidDepositLayout = (RelativeLayout) convertView.findViewById(R.id.service_upgrade_layout);
            holder.bidDepositTextView = (TextView) convertView.findViewById(R.id.bid_deposit_text_view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // restView and setView run on every bind, so a recycled row is refilled from the bid at
        // this position.
        restView(holder);

        final Bid serviceProviderPass = (Bid) getItem(position);

        setView(holder, serviceProviderPass);

        // 根据弹窗显示定金栏
        if (shopDepositInfos.size() > 0) {
            ShopBatchDepositInfoResponse.ShopDepositInfo shopDepositInfo = null;
            // The bid's user id becomes a string to compare with the deposit's shop id; equals
            // against a null shop id is false, so such entries never match.
            String shopId = serviceProviderPass.getUserid() + "";
            // The loop has no break, so when several entries share the shop id the last one is
            // used.
            for (ShopBatchDepositInfoResponse.ShopDepositInfo depositInfo : shopDepositInfos) {
                String shopIdCs = depositInfo.getShopId();
                if (shopId.trim().equals(shopIdCs)) {
                    shopDepositInfo = depositInfo;
                }
            }

            // The bar shows only for a non-empty amount that parses above zero, so "0" or "0.00"
            // hide it; an amount that is not a number makes Double.parseDouble throw
            // NumberFormatException.
            if (shopDepositInfo != null && !TextUtils.isEmpty(shopDepositInfo.getAmount()) &&
                    Double.parseDouble(shopDepositInfo.getAmount()) > 0) {
                holder.bidDepositLayout.setVisibility(View.VISIBLE);
                String amount = shopDepositInfo.getAmount();
                String depositText = shopDepositInfo.getText();
                SpannableString styledText = new SpannableString(amount);
                // The bold span starts at index 1, so the first character stays plain: for a
                // five-character amount only the last four are bold, and a one-character amount
                // gets an empty span.
                styledText.setSpan(new StyleSpan(Typeface.BOLD), 1, amount.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The "￥￥" token in the deposit text is replaced by the styled amount, and the
                // bold span is kept in the resulting CharSequence.
                holder.bidDepositTextView.setText(TextUtils.replace(depositText,
                        new String[]{"￥￥"}, new CharSequence[]{styledText}));
            } else {
                holder.bidDepositLayout.setVisibility(View.GONE);
            }
        } else {
            // With no deposit data at all the bar is hidden, which also clears a bar left visible
            // on a recycled row.
            holder.bidDepositLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    private void restView(Holder holder) {
        holder.bidItemContentLayout.setVisibility(View.GONE);
        holder.bidWinOutBidTextView.setVisibility(View.GONE);
    }

    private void setView(Holder holder, Bid serviceProviderPass) {
        holder.bidItemContentLayout.setVisibility(View.VISIBLE);
        holder.bidWinOutBidTextView.setVisibility(View.VISIBLE);
        // Every row gets the same eliminated hint, drawn in a fixed dark grey of 80, 80, 80.
        holder.bidWinOutBidTextView.setText(Settings.resources
                .getString(R.string.hint_already_eliminated));
        holder.bidWinOutBidTextView.setTextColor(Color.rgb(80, 80, 80));

        String title = serviceProviderPass.getTitle();
        String content = serviceProviderPass.getControldesc();
        String goldstatus = serviceProviderPass.getGoldstatus() + "";
        String face = serviceProviderPass.getFace();
        String nickname = serviceProviderPass.getBrandname();
        String brandstate = serviceProviderPass.getAbility();

        // A null or empty countdown counts as 0 seconds, which countTimeMetod turns into the
        // zero_points text; a non-numeric string makes Long.parseLong throw.
        String countDownStrg = serviceProviderPass.getCountdown();
        long countDown = 0;
        if (countDownStrg != null && !"".equals(countDownStrg)) {
            countDown = Long.parseLong(countDownStrg);
        }

        final String countDownTime = countTimeMetod(countDown);

        ZbjImageCache.getInstance().downloadImage(holder.bidFaceImageView, face,
                R.drawable.default_face);

        holder.bidTitleTextView.setText(nickname);
        holder.bidItemTitleTextView.setText(title);

        // The "##@@" placeholder in the description is replaced by the countdown HTML, and
        // Html.fromHtml then renders its font colour; a null description shows as empty text.
        if (content != null) {
            content = content.replace("##@@", countDownTime);
        } else {
            content = "";
        }
        holder.bidItemDescTextView.setText(Html.fromHtml(content));

        // Platform value 2 shows bidItemTianPengTextView and hides the grade; any other value
        // hides it and shows the ability text with a background picked from getAbilityColor, or
        // hides the grade when that text is empty.
        if (serviceProviderPass.getPlatform() == 2) {
            holder.bidItemTianPengTextView.setVisibility(View.VISIBLE);
            holder.bidItemGradeTextView.setVisibility(View.GONE);
        } else {
            holder.bidItemTianPengTextView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(brandstate)) {
                holder.bidItemGradeTextView.setVisibility(View.VISIBLE);
                holder.bidItemGradeTextView.setText(brandstate);
                holder.bidItemGradeTextView.setBackgroundResource(
                        ZbjLevelDrawableTool.getDrawableByLevel(serviceProviderPass.getAbilityColor()));
            } else {
                holder.bidItemGradeTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Splits a number of seconds into days, hours, minutes and seconds and wraps them in a font
     * tag, starting from the largest unit that is not zero. For 90061 this gives second 1, 1501
     * minutes so minute 1, 25 hours so hour 1, and day 1, which selects the full day form. For 125
     * the minute form shows 2 and 5. Lower units still print when they are zero, so 3600 gives 1
     * hour 0 minutes 0 seconds. An input of 0 returns the plain zero_points string with no HTML.
     */
    String countTimeMetod(long countDown) {
        String countTime = Settings.resources.getString(R.string.zero_points);
        int secondCount = (int) (countDown % 60);
        long minuteCount = countDown / 60;
        int minute = (int) (minuteCount % 60);
        long hourCount = minuteCount / 60;
        int hour = (int) (hourCount % 24);
        // The cast applies to hourCount before the division, so the day count is computed as an
        // int.
        int day = (int) hourCount / 24;
        if (day != 0) {
            countTime = "<font color = \"#FF6E20\">"
                    + day
                    + Settings.resources.getString(R.string.day)
                    + hour
                    + Settings.resources.getString(R.string.str_hour)
                    + minute
                    + Settings.resources.getString(R.string.branch)
                    + secondCount
                    + Settings.resources.getString(R.string.second)
                    + "</font>";

        } else if (hour != 0) {
            countTime = "<font color = \"#FF6E20\">" + hour
                    + Settings.resources.getString(R.string.str_hour) + minute
                    + Settings.resources.getString(R.string.branch)
                    + secondCount
                    + Settings.resources.getString(R.string.second)
                    + "</font>";

        } else if (minute != 0) {
            countTime = "<font color = \"#FF6E20\">" + minute
                    + Settings.resources.getString(R.string.branch)
                    + secondCount
                    + Settings.resources.getString(R.string.second)
                    + "</font>";
        } else if (secondCount != 0) {
            countTime = "<font color = \"#FF6E20\">" + secondCount
                    + Settings.resources.getString(R.string.second)
                    + "</font>";
        }
        return countTime;
    }

    /**
     * Caches one row's views; it is stored as the row view's tag from inflation on.
     */
    static class Holder {

        private LinearLayout bidItemContentLayout;// 内容区域
        private ImageView bidFaceImageView;// 入围者头像
        private TextView bidTitleTextView;// 入围者店铺
        private TextView bidItemTitleTextView;// 入围者店铺描述
        private TextView bidItemDescTextView;// 玩法
        private TextView bidItemGradeTextView;// 等级标识
        private TextView bidItemTianPengTextView;// 天蓬快包标识
        private TextView bidWinOutBidTextView;// 中选/出局
        private RelativeLayout bidDepositLayout;// 定金容器
        private TextView bidDepositTextView;// 定金显示文本

        public View bid_item_desc_text_view;

    }

    /**
     * 数据更新
     *
     * @param data
     */
    public void addData(List<Bid> data) {
        // Replaces rather than appends: old bids are cleared first, and data must not be null
        // because addAll is called on it directly.
        if (serviceProviderPasses.size() > 0) {
            serviceProviderPasses.clear();
        }
        serviceProviderPasses.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 定金数据更新
     *
     * @param data
     */
    public void addAllDepositInfo(List<ShopBatchDepositInfoResponse.ShopDepositInfo> data) {
        // Also replaces its list; calling this after addData redraws the visible rows with their
        // deposit bars.
        if (shopDepositInfos.size() > 0) {
            shopDepositInfos.clear();
        }
        shopDepositInfos.addAll(data);
        notifyDataSetChanged();
    }
}
