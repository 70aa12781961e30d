/*
 * Fills a SimpleShopBaseViewHolder from a ShopInfoDynamic. bind sets the photo, the type tag, the
 * name and city, the employer/turnover line, the deposit badge, up to five expertise tags and the
 * case/service strip, then wires the row click. On every path, bind sets the visibility of each
 * view whose visibility it changes, so a recycled holder does not keep the previous shop's state.
 * The click logs a shop_detail event and then opens either the native shop page or a web page
 * through ZbjContainer. setShowTags must be called before bind for the personal/company tag to be
 * hidden.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.favority.model.ShopInfoDynamic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class SimpleShopHolderDynamicUtils {

    public Context context;

    /**
     * renderTags reads this on every bind; it defaults to showing the tag.
     */
    public boolean isShowTags = true;//是否显示个人或企业

    public SimpleShopHolderDynamicUtils(Context context) {
        this.context = context;
    }

    public void setShowTags(boolean showTags) {
        isShowTags = showTags;
    }

    public void bind(final SimpleShopBaseViewHolder holderh, final ShopInfoDynamic shopInfo){

        //商铺图片
        renderShopImg(holderh, shopInfo);

        //商铺 个人/公司
        renderTags(holderh, shopInfo);

        //商铺评价
        String employeeNum = shopInfo.getEmployeeNums() + "家";
        double serviceAmount = shopInfo.getHistoryAmount();
        // The view is hidden first and shown again only when text is built below, so a reused row
        // does not keep the last shop's line.
        holderh.tvSaleEvalCount.setVisibility(View.GONE);
        String fontStr = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + employeeNum + "</font>";
        String fontAmount = "<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font> <font color='#666666'>成交额</font><font color='#82B5E9'>"+ZbjCommonUtils.Companion.formatNum(Double.toString(serviceAmount), false)+"元</font>";



        // The line is built as follows: employers only; employers plus " | turnover" when both
        // values are positive; turnover alone when the employer count is exactly zero. Example: 3
        // employers and 1500 gives both parts, 0 and 1500 gives turnover only, and 0 and 0 gives
        // an empty string, so the view stays hidden.
        if(shopInfo.getEmployeeNums() <= 0){
            fontStr = "";
        }
        if(shopInfo.getHistoryAmount() > 0 && shopInfo.getEmployeeNums() > 0){
            fontStr += fontAmount;
        }
        if(shopInfo.getHistoryAmount() > 0 && shopInfo.getEmployeeNums() == 0){
            fontStr = "<font color='#666666'>成交额</font><font color='#82B5E9'>"+ZbjCommonUtils.Companion.formatNum(Double.toString(serviceAmount), false)+"元</font>";
        }
        if(!ZbjStringUtils.isEmpty(fontStr)){
            holderh.tvSaleEvalCount.setText(Html.fromHtml(fontStr));
            holderh.tvSaleEvalCount.setVisibility(View.VISIBLE);
        }


        //是否有保证金
        if(shopInfo.getCashDeposit() > 0.00f){
            holderh.promissView.setVisibility(View.VISIBLE);
        }else{
            holderh.promissView.setVisibility(View.GONE);
        }
        /**
         * 店铺擅长
         */
        renderShopGood(holderh, shopInfo);
        //案例
        if((shopInfo.getUserImgs() != null && shopInfo.getUserImgs().size() >= 4) ||
                (shopInfo.getServices() != null && shopInfo.getServices().size() > 0) ||
                (shopInfo.getCaseItems() != null && shopInfo.getCaseItems().size() > 0)){
            // The strip shows when there are at least four user images, or any service, or any
            // case item; one to three images alone leave it hidden.
            holderh.shopDynamicServiceView.setVisibility(View.VISIBLE);
            holderh.shopDynamicServiceView.bindView(Long.toString(shopInfo.getShopId()),
                    shopInfo.getUserImgs(),
                    shopInfo.getPostNum(),
                    shopInfo.getServices(),
                    shopInfo.getCaseItems(),
                    false);
        }else{
            holderh.shopDynamicServiceView.setVisibility(View.GONE);
        }

        //事件
        holderh.shopLay.setOnClickListener(view -> shopItemClick(shopInfo));
    }

    /**
     * Logs the click first, then routes it. Shop type 1 without a url opens the native shop page
     * on tab 0. Type 1 with a url opens that url in the web bundle. Any other type opens
     * productUrl in the web bundle.
     */
    private void shopItemClick(ShopInfoDynamic shopInfo){
        ZbjClickManager.getInstance().insertNormalLog(
            new ClickElement("shop_detail", Long.toString(shopInfo.getShopId()))
        );
        if(shopInfo.getShopType() == 1){
            if(TextUtils.isEmpty(shopInfo.getUrl())) {
                toShop(shopInfo.getShopId(), 0);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url", shopInfo.getUrl());
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("url", shopInfo.getProductUrl());
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        }
    }

    /**
     * 商铺擅长
     */
    private void renderShopGood(SimpleShopBaseViewHolder holder, ShopInfoDynamic shopInfo) {
        // The flow layout is cleared on every bind because the holder is reused; without this,
        // tags from earlier shops would pile up.
        holder.shopGood.removeAllViews();
        List<String> expertTagNames = shopInfo.getExpertTagNames();
        if(shopInfo.getExpertTagNames() != null && shopInfo.getExpertTagNames().size() > 0){
            holder.shopGoodRoot.setVisibility(View.VISIBLE);
            holder.goodShopLeftView.setText("擅长：");
            // At most five tags (indices 0 to 4) are inflated; the break fires at index 5.
            for (int i = 0; i < expertTagNames.size() ; i++) {
                if(i > 4) {
                    break;
                }
                LinearLayout layoutItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.shop_good_item, null);
                TextView shopItem = (TextView)layoutItem.findViewById(R.id.shop_good_item_name);
                View line = layoutItem.findViewById(R.id.shop_good_item_line);

                // The line view is reset to visible and then hidden for index 0, so every tag
                // except the first shows its line on a recycled inflate.
                line.setVisibility(View.VISIBLE);
                if(i == 0) {
                    line.setVisibility(View.GONE);
                }
                shopItem.setText(expertTagNames.get(i));
                holder.shopGood.addView(layoutItem);
            }
        }else{
            holder.shopGoodRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 进入商铺首页
     * @param employerId
     */
    public void toShop(long employerId,int tabIndex) {
        // The id is passed as a string under user_id and the tab as an int, to the shop_detail
        // route.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", ""+ employerId);
        bundle.putInt("tabIndex",tabIndex);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * userType 1 shows 个人 and any other value shows 企业; when isShowTags is false the tag is hidden
     * instead. The name and city go through getMaxShowText with limits 16 and 3.
     */
    private void renderTags(SimpleShopBaseViewHolder holder, ShopInfoDynamic shopInfo){
        //商铺对应的城市，商铺对应的个人或公司
        if (isShowTags){
            holder.shopType.setVisibility(View.VISIBLE);
            if(1 == shopInfo.getUserType()){
                holder.shopType.setText("个人");
            }else{
                holder.shopType.setText("企业");
            }
        }
        else{
            holder.shopType.setVisibility(View.GONE);
        }

        holder.tvShopName.setText(ShowUtils.getMaxShowText(shopInfo.getShopName(), 16));
        holder.tvCity.setText(ShowUtils.getMaxShowText(shopInfo.getCityName(), 3));
    }

    private void renderShopImg(SimpleShopBaseViewHolder holder, ShopInfoDynamic shopInfo){
        ZbjImageCache.getInstance().downloadImage(holder.imgShop, shopInfo.getShopPhoto(),R.mipmap.favorite_place_image);
    }

}
