/*
 * Binds ranked service entries in a RecyclerView: view type 0 gets a service row, and every other
 * type is built by RankBaseAdapter. Each bind clears the row's container and fills a freshly
 * inflated card with image, TOP badge, title, up to five selling-point tags, a price whose
 * currency sign and unit are drawn smaller, and an optional star score with quoted comment.
 * Entries come from the inherited datas list, cast to ServiceInfo. Card clicks report an ad click
 * with the 1-based position and open the service through goService, and the shop button calls
 * toShop.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class RankServiceAdapter extends RankBaseAdapter {

    public RankServiceAdapter(Context context, int rankingType, GroupCategory groupCategory, int pageId, int pageIndex) {
        super(context, rankingType, groupCategory, pageId, pageIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 0 is handled here; any other type falls through to the base adapter's holder.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.rank_item_service,parent,false);
                viewHolder = new ViewHolder(view);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent,viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewHolder serviceViewHolder = (ViewHolder) holder;
            // A null entry skips all rendering and listener setup, but super.onBindViewHolder
            // still runs below.
            ServiceInfo serviceInfo = (ServiceInfo)datas.get(position);
            if (serviceInfo != null){
                renderServices(serviceViewHolder, serviceInfo,position);
                // The listener captures the position as it was at bind time.
                serviceViewHolder.itemView.setOnClickListener(view -> updateItemSelect(position));
            }
        }
        // The base bind runs for every holder, including the service rows filled above.
        super.onBindViewHolder(holder, position);
    }


    /**
     * 当前itemView view
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the inherited itemView field of the same name; the constructor sets both to the
         * same view.
         */
        View itemView;
        LinearLayout serviceLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            serviceLayout = (LinearLayout) itemView.findViewById(R.id.item_service_root);
        }
    }

    /**
     * 渲染服务信息
     *
     * @param info
     */
    private void renderServices(ViewHolder holder,ServiceInfo info,int position ) {
        // Holders are recycled, so the previous card is removed first; without this each rebind
        // would stack another card into the row.
        holder.serviceLayout.removeAllViews();
        bindServiceView(holder, info,position );
    }

    /**
     * 服务标题，图片，介绍，
     *
     * @param serviceInfo
     */
    private void bindServiceView(ViewHolder holder, ServiceInfo serviceInfo,int position) {
        if (serviceInfo == null)
            return;
        // A new card is inflated on every bind with no parent, so no stale text or visibility
        // carries over from an earlier item.
        View serviceView = View.inflate(context, R.layout.item_rank_service, null);
        ImageView serviceImageView = ((ImageView) serviceView.findViewById(R.id.service_img));
        ZbjImageCache.getInstance().downloadImage(serviceImageView, serviceInfo.getImgUrl(), R.mipmap.favorite_place_image);
        TextView serviceRankingView = (TextView) serviceView.findViewById(R.id.service_top_view);
        // The badge uses the holder's layout position, so layout position 0 shows "TOP  1", and
        // from 30 on the badge is hidden.
        int topPosition =holder.getLayoutPosition();
        if (topPosition >= 30) {
            serviceRankingView.setVisibility(View.GONE);
        } else {
            serviceRankingView.setVisibility(View.VISIBLE);
            serviceRankingView.setText("TOP  " + (topPosition + 1));
        }
        ((TextView) serviceView.findViewById(R.id.item_inner_service_name)).setText(serviceInfo.getTitle());
        renderShopServiceFlags(((ZBJFlowLayout) serviceView.findViewById(R.id.item_shop_service_flags)), serviceInfo.getSalePoint());
        String priceUnit = serviceInfo.getUnit();
        if(!TextUtils.isEmpty(priceUnit)) {
            // Units of five or more characters are cut to their first five, so a seven-character
            // unit keeps only its first five characters.
            if(priceUnit.length()>=5) {
                priceUnit = priceUnit.substring(0,5);
            }
        }
        // With no computed price the price TextView keeps whatever the freshly inflated layout
        // shows.
        if (serviceInfo.computePriceByRule() != null) {
            // Example: price "100" and unit "/件" give "¥100/件", six characters long.
            String priceText = "¥" + serviceInfo.computePriceByRule() + (priceUnit == null ? "" : priceUnit);
            SpannableString spannableString = new SpannableString(priceText);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(context, 12));
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan unitPriceSpan = new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(context, 12));
            // The unit span starts after the sign and the price digits: for "¥100/件" it covers
            // index 4 up to 6. If the unit is null, start equals the text length and the span is
            // empty.
            spannableString.setSpan(unitPriceSpan, serviceInfo.computePriceByRule().length() + 1, priceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) serviceView.findViewById(R.id.item_inner_service_price)).setText(spannableString);
        }
        ((TextView) serviceView.findViewById(R.id.item_inner_into)).setOnClickListener(view -> toShop(serviceInfo.getShopId(), 0));

        // The score block is shown or hidden per card; see renderServiceScore.
        renderServiceScore(serviceView, serviceInfo);
        // The card click reports the ad click, grays the title so the visited item stands out,
        // then opens the service.
        serviceView.setOnClickListener(v -> {
            AdvClickUtils.Companion.onAdServiceClick(context, serviceInfo,"service_detail", "" + serviceInfo.getServiceId(),pageId,pageIndex, position + 1, 1);
            TextView serviceName = v.findViewById(R.id.item_inner_service_name);
            serviceName.setTextColor(context.getResources().getColor(R.color._999999));
            goService(serviceInfo);
        });
        holder.serviceLayout.addView(serviceView);
    }

    /**
     * 渲染服务评分
     *
     * @param serviceInfo
     */
    private void renderServiceScore(View serviceView, ServiceInfo serviceInfo) {
        LinearLayout score = (LinearLayout) serviceView.findViewById(R.id.item_inner_service_score);
        // The whole score block is hidden when there is no comment, even if a score value exists.
        if (serviceInfo == null || ZbjStringUtils.isEmpty(serviceInfo.getServiceComment())) {
            score.setVisibility(View.GONE);
            return;
        }
        score.setVisibility(View.VISIBLE);

        String comprehensiveScore = serviceInfo.getComprehensiveScore();
        if (!ZbjStringUtils.isEmpty(comprehensiveScore)) {
            //综合评分
            ((TextView) serviceView.findViewById(R.id.item_inner_service_score_value)).setText(comprehensiveScore);
            //渲染5颗星星
            LinearLayout scoreStart = (LinearLayout) serviceView.findViewById(R.id.item_inner_service_score_start);
            scoreStart.removeAllViews();
            // Example: "4.7" gives 4 full stars, leaving 1 empty slot.
            int fullStarCount = ZbjStringUtils.parseDouble(comprehensiveScore).intValue();
            for (int i = 0; i < fullStarCount; i++) {
                ImageView star = (ImageView) View.inflate(context, R.layout.item_shop_service_score_start, null);
                star.setImageResource(R.drawable.service_good_start);
                scoreStart.addView(star);
            }
            // A score above 5 makes this negative, so the loop is skipped and only full stars are
            // drawn.
            int nullStartCount = 5 - fullStarCount;
            for (int i = 0; i < nullStartCount; i++) {
                ImageView star = (ImageView) View.inflate(context, R.layout.item_shop_service_score_start, null);
                // Only the first empty slot can be a half star, and only when the fraction is
                // strictly above 0.5: "4.7" yields 4 full plus 1 half, while "4.5" yields 4 full
                // plus 1 empty.
                if (ZbjStringUtils.parseDouble(comprehensiveScore) - fullStarCount > 0.5 && i == 0) {
                    star.setImageResource(R.drawable.service_half_start);
                } else {
                    star.setImageResource(R.drawable.service_no_start);
                }

                scoreStart.addView(star);
            }
        }

        TextView serviceCotent = (TextView) serviceView.findViewById(R.id.item_inner_service_score_cotent);
        // The full quoted comment is set first and shows until the posted call below runs.
        serviceCotent.setText("“" + serviceInfo.getServiceComment() + "”");
        // Posting defers the ellipsis call until after the current layout pass, once the TextView
        // has been laid out.
        serviceCotent.post(() -> {
            ShowUtils.setEllipsisText(serviceCotent, serviceInfo.getServiceComment());
        });

    }

    /**
     * 渲染服务推荐标签
     *
     * @param serviceFlagsLayout
     * @param salePoint
     */
    private void renderShopServiceFlags(ZBJFlowLayout serviceFlagsLayout, List<String> salePoint) {
        // An empty or null list leaves the flow layout untouched.
        if (salePoint == null || salePoint.size() == 0)
            return;
        serviceFlagsLayout.removeAllViews();
        for (int i = 0; i < salePoint.size(); i++) {
            // At most five tags, indexes 0 to 4, are considered.
            if (i <= 4) {
                LinearLayout serviceFlag = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shop_service_flags, null);
                TextView serviceFlagName = (TextView) serviceFlag.findViewById(R.id.shop_service_flag_name);
                // Blank strings are skipped but still use up one of the five slots.
                if (!ZbjStringUtils.isEmpty(salePoint.get(i))) {
                    serviceFlagName.setText(salePoint.get(i));
                    serviceFlagsLayout.addView(serviceFlag);
                }
            } else {
                break;
            }

        }
    }
}
