/*
 * Binds ranked shop entries in a RecyclerView. Type 0 rows show a shop card, and other types go to
 * RankBaseAdapter. Each bind fills the avatar, name (grayed when the inherited isSelectItem marks
 * the position), TOP badge, a ranking-type metric, an HTML summary for shop type 1, expert tags,
 * an optional comment and a strip of up to three services or else up to two cases. Every clickable
 * part reports an ad click with the shop, a target label and the 1-based position before
 * navigating. Navigation goes through goService, goShop and goCaseActivity, which choose between a
 * web bundle with a URL and the native shop, service or case pages.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.util.List;

/**
 * 排行榜
 */

public class RankShopAdapter extends RankBaseAdapter {

    public RankShopAdapter(Context context, int rankingType, GroupCategory groupCategory, int pageId, int pageIndex) {
        super(context, rankingType, groupCategory, pageId, pageIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            // Only type 0 builds a shop holder; other view types are created by the base adapter.
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.rank_item_shop, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder shopViewHolder = (ViewHolder) holder;
            // Entries come from the inherited datas list; a null entry leaves the recycled row as
            // it was last bound.
            ShopInfo shopInfo = (ShopInfo) datas.get(position);
            if (shopInfo != null) {
                renderShopImg(shopViewHolder, shopInfo);
                renderTags(shopViewHolder, shopInfo);
                // Both branches set a color, so a recycled holder never keeps the gray from an
                // earlier selected item.
                if (isSelectItem.get(position)) {
                    shopViewHolder.tvShopName.setTextColor(context.getResources().getColor(R.color._999999));
                } else {
                    shopViewHolder.tvShopName.setTextColor(shopViewHolder.defaultNameColors);
                }
                // The consult button reports the same "shop_detail" click as the row, but it does
                // not gray the name or call updateItemSelect.
                shopViewHolder.tvGoShopConsultation.setOnClickListener(view -> {
                    AdvClickUtils.Companion.onAdShopClick(context, shopInfo, "shop_detail", "" + shopInfo.getShopId(),pageId,pageIndex, position + 1);
                    goShop(shopInfo);
                });
                // Position 0 shows "TOP  1"; positions 30 and above hide the badge.
                if (position >= 30) {
                    shopViewHolder.tvTopView.setVisibility(View.GONE);
                } else {
                    shopViewHolder.tvTopView.setVisibility(View.VISIBLE);
                    shopViewHolder.tvTopView.setText("TOP  " + (position + 1));
                }
                // Ranking type 2 shows response time in seconds and type 3 shows repeat-purchase
                // rate, both on the shop badge background. Every other type hides the metric and
                // uses the service badge background.
                if (rankingType == 2) {
                    shopViewHolder.tvTopView.setBackgroundResource(R.drawable.bg_shop_top_background);
                    shopViewHolder.tvResponseTimeView.setVisibility(View.VISIBLE);
                    shopViewHolder.tvResponseTimeView.setText("响应时长 " + shopInfo.getResponseTime() + "S");
                } else if (rankingType == 3) {
                    shopViewHolder.tvTopView.setBackgroundResource(R.drawable.bg_shop_top_background);
                    shopViewHolder.tvResponseTimeView.setVisibility(View.VISIBLE);
                    // Example: a repeat rate of 0.456 rounds half-up to 0.46, times 100 gives 46,
                    // shown as "46%".
                    String reBuyRate = new BigDecimal(shopInfo.getRepeatRate()).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue() + "%";
                    shopViewHolder.tvResponseTimeView.setText("复购率 " + reBuyRate);
                } else {
                    shopViewHolder.tvTopView.setBackgroundResource(R.drawable.bg_service_top_background);
                    shopViewHolder.tvResponseTimeView.setVisibility(View.GONE);
                }
                String servceMessage = shopInfo.getEmployeeNums() + "家";
                double sum = shopInfo.getHistoryAmount();

                // Hidden by default and made visible only when shop type 1 produces non-empty
                // text, so recycled rows of other types never show old text.
                shopViewHolder.tvSaleEvalCount.setVisibility(View.GONE);
                if (shopInfo.getShopType() == 1) {
                    String serviceNum = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + servceMessage + "</font>";
                    String saleAmount = "<font color='#cccccc'>&nbsp;</font> <font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNumNuit(Double.toString(sum), false) + "</font>";
                    String evalRate = "";
                    String result = "";
                    // Summary cases: employees above 0 with amount above 0 give both parts,
                    // employees above 0 with amount 0 give only the employer count, and employees
                    // equal to 0 with amount above 0 give only the amount, without the leading
                    // spacer.
                    if (shopInfo.getEmployeeNums() <= 0) {
                        serviceNum = "";
                    }
                    result = serviceNum;
                    if (shopInfo.getHistoryAmount() > 0d && shopInfo.getEmployeeNums() > 0) {
                        result = serviceNum + saleAmount;
                    }

                    if (shopInfo.getHistoryAmount() > 0d && shopInfo.getEmployeeNums() == 0) {
                        result = "<font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNumNuit(Double.toString(sum), false) + "</font>";
                    }

                    String goodRate = shopInfo.getGoodCommentRatio();
                    if (!TextUtils.isEmpty(goodRate) && ZbjStringUtils.parseDouble(goodRate) > 0) {
                        // Example: a ratio of "0.987" rounds to 0.99 and shows as "99%"; a ratio
                        // of 0 or below is left out.
                        evalRate = new BigDecimal(goodRate).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue() + "%";
                    }
                    if (!TextUtils.isEmpty(evalRate)) {
                        if (!TextUtils.isEmpty(result)) {
                            // The spacer is added only when earlier parts exist, so the good-rate
                            // part can stand alone without a leading gap.
                            result = result + "<font color='#cccccc'> &nbsp;</font>";
                        }
                        result = result + "<font color='#666666'>好评率</font><font color='#82B5E9'>" + evalRate + "</font>";
                    }

                    if (!ZbjStringUtils.isEmpty(result)) {
                        shopViewHolder.tvSaleEvalCount.setText(Html.fromHtml(result));
                        shopViewHolder.tvSaleEvalCount.setVisibility(View.VISIBLE);
                    }
                }
                renderShopGood(shopViewHolder, shopInfo);
                String comment = shopInfo.getComment();
                // The quoted comment appears only in ranking type 3; it is hidden in every other
                // case.
                if (!TextUtils.isEmpty(comment) && rankingType == 3) {
                    shopViewHolder.shopComment.setText("“" + comment + "”");
                    // Deferred until after the current layout pass so the ellipsis is applied once
                    // the view has been laid out.
                    shopViewHolder.shopComment.post(() -> {
                        ShowUtils.setEllipsisText(shopViewHolder.shopComment, comment);
                    });
                    shopViewHolder.shopComment.setVisibility(View.VISIBLE);
                } else {
                    shopViewHolder.shopComment.setVisibility(View.GONE);
                }

                // Cleared on every bind, because holders are recycled and the strip is rebuilt
                // from scratch.
                shopViewHolder.caseRoot.removeAllViews();
                // Services take precedence: cases are shown only when the shop has no services.
                if (shopInfo.getServices() != null && !shopInfo.getServices().isEmpty()) {
                    shopViewHolder.caseRoot.setVisibility(View.VISIBLE);
                    for (int i = 0; i < shopInfo.getServices().size(); i++) {
                        // Stops after index 2, so at most three service thumbnails are added.
                        if (i > 2) {
                            break;
                        }
                        final ServiceInfo serviceInfo = shopInfo.getServices().get(i);
                        View view = LayoutInflater.from(context).inflate(R.layout.layout_rang_shop_service_item, null);
                        // Each thumbnail is a third of the stored screen width minus 24dp, and the
                        // image is loaded as a width-by-width square.
                        int width = BaseApplication.WIDTH / 3 - ZbjConvertUtils.dip2px(context, 24);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = ZbjConvertUtils.dip2px(context, 5);
                        shopViewHolder.caseRoot.addView(view, params);

                        view.setOnClickListener(v -> {
                            // The reported id joins shop and service ids with a dash, for example
                            // "12-345".
                            AdvClickUtils.Companion.onAdShopClick(context, shopInfo, "service_detail", shopInfo.getShopId() + "-" + serviceInfo.getServiceId(),pageId,pageIndex, position + 1);
                            goService(serviceInfo);
                        });
                        ImageView img = view.findViewById(R.id.rang_shop_service_image);
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(img, serviceInfo.getImgUrl(), width, width, R.drawable.default_ico);

                        TextView title = view.findViewById(R.id.rang_shop_service_title);
                        title.setText(serviceInfo.getTitle());

                        TextView unit = view.findViewById(R.id.rang_shop_service_unit);
                        String priceUnit = serviceInfo.getUnit();
                        // Units of five or more characters are cut to their first five.
                        if(priceUnit != null && priceUnit.length()>=5){
                            priceUnit = priceUnit.substring(0,5);
                        }
                        // The price reads as the en_rmb string, a space, the computed price and
                        // the unit when present.
                        String price = context.getResources().getString(R.string.en_rmb) + " " + serviceInfo.computePriceByRule() + (priceUnit == null ? "" : priceUnit);
                        unit.setText(price);
                    }
                } else if (shopInfo.getCaseItems() != null && !shopInfo.getCaseItems().isEmpty()) {
                    shopViewHolder.caseRoot.setVisibility(View.VISIBLE);
                    for (int i = 0; i < shopInfo.getCaseItems().size(); i++) {
                        // Stops after index 1, so at most two case cards are added.
                        if (i > 1) {
                            break;
                        }
                        final CaseInfo rankCaseInfo = shopInfo.getCaseItems().get(i);
                        View view = LayoutInflater.from(context).inflate(R.layout.layout_rang_shop_case_item, null);
                        // Each case card is half the screen width minus 37dp; its image is cropped
                        // to that width and 107dp high.
                        int width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(context, 37);
                        int height = ZbjConvertUtils.dip2px(context, 107);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = ZbjConvertUtils.dip2px(context, 9);
                        shopViewHolder.caseRoot.addView(view, params);

                        view.setOnClickListener(v -> {
                            AdvClickUtils.Companion.onAdShopClick(context, shopInfo, "case_detail", shopInfo.getShopId() + "-" + rankCaseInfo.getCaseId(),pageId,pageIndex, position + 1);
                            goCaseActivity(rankCaseInfo);
                        });
                        ImageView img = view.findViewById(R.id.rang_shop_case_image);
                        // A placeholder of 0 is passed here instead of a drawable id.
                        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(img, rankCaseInfo.getCoverFileUrl(), width, height, 0);

                        TextView title = view.findViewById(R.id.rang_shop_case_title);
                        title.setText(rankCaseInfo.getTitle());

                        TextView views = view.findViewById(R.id.rang_shop_case_number);
                        views.setText(rankCaseInfo.getViews() + "浏览");
                    }
                } else {
                    shopViewHolder.caseRoot.setVisibility(View.GONE);
                }
                // The row click reports the ad click, opens the shop, grays the name at once and
                // passes the position to updateItemSelect; the gray color then also comes back
                // through isSelectItem on later binds.
                shopViewHolder.itemView.setOnClickListener(view -> {
                    AdvClickUtils.Companion.onAdShopClick(context, shopInfo, "shop_detail",  "" + shopInfo.getShopId(),pageId,pageIndex, position + 1);
                    goShop(shopInfo);
                    TextView shopName = view.findViewById(R.id.item_shop_name);
                    shopName.setTextColor(context.getResources().getColor(R.color._999999));
                    updateItemSelect(position);
                });
            }
        } else {
            // Unlike the service adapter, the base bind runs only for holders that are not shop
            // rows.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void goService(ServiceInfo info) {
        // Service type 2 opens its external product URL in the web bundle; every other type opens
        // the native service page, with shop and service ids passed as strings.
        if (info.getServiceType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("url", info.getYxProductServiceUrl());
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        } else {
            long serviceId = info.getServiceId();
            toService(info.getShopId() + "", serviceId + "");
        }
    }

    private void goShop(ShopInfo info) {
        // Shop type 2 opens its product URL in the web bundle. Other shops open their own URL when
        // one is set, and otherwise go to toShop with the shop id.
        if (info.getShopType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("url", info.getProductUrl());
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        } else {
            if (TextUtils.isEmpty(info.getUrl())) {
                toShop(info.getShopId(), 0);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", info.getUrl());
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        }

    }

    private void goCaseActivity(CaseInfo info) {
        Bundle bundle = new Bundle();
        // Long.parseLong throws NumberFormatException when the case id is not a plain decimal
        // number.
        long directoryId = Long.parseLong(info.getCaseId());
        bundle.putLong("directoryId", directoryId);
        bundle.putBoolean("showRecommendCase", true);
        ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle);
    }

    /**
     * 渲染专家标签
     *
     * @param shopViewHolder
     * @param shopInfo
     */
    private void renderShopGood(ViewHolder shopViewHolder, ShopInfo shopInfo) {
        // Hidden and emptied first, so a recycled row shows no tags from a previous shop.
        shopViewHolder.shopGoodRoot.setVisibility(View.GONE);
        shopViewHolder.shopGood.removeAllViews();
        List<String> expertTags = shopInfo.getExpertTagNames();
        if (shopInfo.getExpertTagNames() != null && shopInfo.getExpertTagNames().size() > 0) {
            shopViewHolder.shopGoodRoot.setVisibility(View.VISIBLE);
            // The label reads "擅长：" for shop type 1 and "严选优势：" for every other type.
            if (shopInfo.getShopType() == 1) {
                shopViewHolder.goodShopLeftView.setText("擅长：");
            } else {
                shopViewHolder.goodShopLeftView.setText("严选优势：");
            }
            for (int i = 0; i < expertTags.size(); i++) {
                // At most five tags, indexes 0 to 4, are added.
                if (i <= 4) {
                    LinearLayout shopGoodItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.shop_good_item, null);
                    TextView shopGoodItemName = (TextView) shopGoodItem.findViewById(R.id.shop_good_item_name);
                    View lineView = shopGoodItem.findViewById(R.id.shop_good_item_line);
                    lineView.setVisibility(View.VISIBLE);
                    // The first tag hides its divider, so dividers appear only between tags.
                    if (i == 0) {
                        lineView.setVisibility(View.GONE);
                    }
                    shopGoodItemName.setText(expertTags.get(i));
                    shopViewHolder.shopGood.addView(shopGoodItem);
                } else {
                    break;
                }
            }
        } else {
            shopViewHolder.shopGoodRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染店铺头像
     *
     * @param shopViewHolder
     * @param shopInfo
     */
    private void renderShopImg(ViewHolder shopViewHolder, ShopInfo shopInfo) {
        ZbjImageCache.getInstance().downloadImage(shopViewHolder.imgShop, shopInfo.getShopPhoto(), R.drawable.default_face);
    }

    /**
     * 渲染店铺名称
     *
     * @param shopViewHolder
     * @param shopInfo
     */
    private void renderTags(ViewHolder shopViewHolder, ShopInfo shopInfo) {
        // The shop name goes through ShowUtils.getMaxShowText with a limit of 16.
        shopViewHolder.tvShopName.setText(ShowUtils.getMaxShowText(shopInfo.getShopName(), 16));
    }

    /**
     * 当前itemView view
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //Item布局
        View itemView;
        //排名
        TextView tvTopView;
        TextView tvResponseTimeView;
        ImageView imgShop;
        TextView tvShopName;
        TextView tvGoShopConsultation;
        TextView tvSaleEvalCount;
        TextView goodShopLeftView;
        LinearLayout shopGoodRoot;
        ZBJFlowLayout shopGood;
        TextView shopComment;
        LinearLayout caseRoot;
        /**
         * The name's original colors from the layout, used to restore the name after it has been
         * grayed.
         */
        ColorStateList defaultNameColors;

        public ViewHolder(View item) {
            super(item);
            itemView = item;
            imgShop = (ImageView) item.findViewById(R.id.item_shop_img);
            tvShopName = (TextView) item.findViewById(R.id.item_shop_name);
            // Read here, before any bind recolors the name, so these are always the layout's own
            // colors.
            defaultNameColors = tvShopName.getTextColors();
            tvGoShopConsultation = (TextView) item.findViewById(R.id.item_shop_into);
            tvTopView = (TextView) item.findViewById(R.id.item_top_view);
            tvResponseTimeView = (TextView) item.findViewById(R.id.item_top_item_view);
            tvSaleEvalCount = (TextView) item.findViewById(R.id.item_shop_eval_count_tv);
            goodShopLeftView = (TextView) item.findViewById(R.id.item_shop_good_left_view);
            shopGoodRoot = (LinearLayout) item.findViewById(R.id.item_shop_good_root);
            shopGood = (ZBJFlowLayout) item.findViewById(R.id.item_shop_good);
            shopComment = (TextView) item.findViewById(R.id.score_cotent);
            caseRoot = (LinearLayout) item.findViewById(R.id.rang_shop_case_root);

        }
    }
}
