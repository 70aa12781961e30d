/*
 * Fills a SimpleShopBaseViewHolder from a search-tab ShopInfo. Beyond what the dynamic binder
 * does, it adds a member badge, an ad marker, a good-comment rate, width limiting for the shop
 * name, optional avatar resizing and a row background. The setters must run before bind, because
 * bind reads those fields directly. bind sets the deposit badge's visibility before calling
 * renderTags, which reads that visibility to size the name. The row click reports the ad click and
 * the ad-shop click with a one-based position, then routes like the dynamic binder.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_find.model.IncreaseAdInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.util.List;

public class SimpleShopHolderUtils {

    public Context context;

    /**
     * When this is false, four or more user images alone do not show the case strip; services or
     * case items still show it.
     */
    public boolean isShowDynamic = false;
    /**
     * Pixel size for a square avatar; zero or less keeps the layout's own size.
     */
    public int faceWidth;
    /**
     * Drawable resource id for the row; zero leaves the row background untouched.
     */
    public int background;

    public SimpleShopHolderUtils(Context context) {
        this.context = context;
    }

    public void setShowDynamci(boolean isShow){
        isShowDynamic = isShow;
    }

    public void setBigFaceWidth(int width){
        faceWidth = width;
    }

    public void setBackground(int background){
        this.background = background;
    }

    public void bind(final SimpleShopBaseViewHolder holder, final ShopInfo shopInfo, final int subs, final int id, final int adPosition){

        //商铺图片
        renderShopImg(holder, shopInfo);
        // A memberInfo above zero shows the super badge; anything else hides it.
        if (shopInfo.getMemberInfo() > 0) {
            holder.imgShopSuper.setVisibility(View.VISIBLE);
        }else{
            //去掉尖
            holder.imgShopSuper.setVisibility(View.GONE);
        }
        if(shopInfo.getCashDeposit() > 0) {
            //显示有保证金
            holder.promissView.setVisibility(View.VISIBLE);
        } else {
            holder.promissView.setVisibility(View.GONE);
        }
        //商铺 个人/公司
        renderTags(holder, shopInfo);


        //商铺评价
        String employeeNum = shopInfo.getEmployeeNums() + "家";
        double serviceAmount = shopInfo.getHistoryAmount();
        // The view is hidden first and shown only if text is built, for the same recycling reason
        // as in the dynamic binder.
        holder.tvSaleEvalCount.setVisibility(View.GONE);
        String fontStr = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + employeeNum + "</font>";
        String fontAmount = "<font color='#cccccc'> &nbsp;|&nbsp; </font>" +
                "<font color='#666666'>成交额</font><font color='#82B5E9'>"+ZbjCommonUtils.Companion.formatNumNuit(Double.toString(serviceAmount), false)+"</font>";

        // The rate string is rounded half-up to two decimals, then scaled to a whole percent.
        // Example: "0.956" becomes 0.96, then 96, then "96%". An empty or non-positive rate leaves
        // showRate empty.
        String rate = shopInfo.getGoodCommentRatio(); // 好评率
        String showRate = "";
        if(!TextUtils.isEmpty(rate) && ZbjStringUtils.parseDouble(rate) > 0) {
            BigDecimal bigDecimal = new BigDecimal(rate);
            double retDouble = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            showRate = ((int) Math.round(retDouble * 100)) + "%";
        }
        // The composition is the same as in the dynamic binder, but turnover is formatted with
        // formatNumNuit and has no trailing 元.
        if(shopInfo.getEmployeeNums() <= 0){
            fontStr = "";
        }
        if(shopInfo.getHistoryAmount() > 0 && shopInfo.getEmployeeNums() > 0){
            fontStr += fontAmount;
        }
        if(shopInfo.getHistoryAmount() > 0 && shopInfo.getEmployeeNums() == 0){
            fontStr = "<font color='#666666'>成交额</font><font color='#82B5E9'>"+ZbjCommonUtils.Companion.formatNumNuit(Double.toString(serviceAmount), false)+"</font>";
        }
        // The rate is appended only to a non-empty employer/turnover part, so a shop with a rate
        // but no employers and no turnover shows no line at all.
        if(!TextUtils.isEmpty(showRate) && !TextUtils.isEmpty(fontStr)) {
            String fontRate = "<font color='#cccccc'> &nbsp;|&nbsp; </font> <font color='#666666'>好评率</font><font color='#82B5E9'>"+showRate+"</font>";
            fontStr += fontRate;
        }
        if(!ZbjStringUtils.isEmpty(fontStr)){
            holder.tvSaleEvalCount.setText(Html.fromHtml(fontStr));
            holder.tvSaleEvalCount.setVisibility(View.VISIBLE);
        }


        /**
         * 店铺擅长
         */
        renderShopGood(holder, shopInfo);
        // The listener is replaced on each bind, so it uses the current shopInfo. Both ad reports
        // receive adPosition + 1, a one-based position, before navigation.
        holder.shopLay.setOnClickListener(view -> {
            //统计
            IncreaseAdInfo adInfo = shopInfo.getAdInfo();
            AdvClickUtils.Companion.onAdvClick(adInfo, adPosition + 1);

            AdvClickUtils.Companion.onAdShopClick(SimpleShopHolderUtils.this.context, shopInfo, "shop_detail", "" + shopInfo.getShopId(), subs, id, adPosition + 1);

            shopItemClick(shopInfo);
        });
        //案例
        if((isShowDynamic && shopInfo.getUserImgs() != null && shopInfo.getUserImgs().size() >= 4) ||
                (shopInfo.getServices() != null && shopInfo.getServices().size() > 0) ||
                (shopInfo.getCaseItems() != null && shopInfo.getCaseItems().size() > 0)){
            // isShowDynamic gates only the four-image condition. Here getUserPostNum and true are
            // passed, where the dynamic binder passes getPostNum and false.
            holder.shopDynamicServiceView.setVisibility(View.VISIBLE);
            holder.shopDynamicServiceView.bindView(Long.toString(shopInfo.getShopId()),
                    shopInfo.getUserImgs(),
                    shopInfo.getUserPostNum(),
                    shopInfo.getServices(),
                    shopInfo.getCaseItems(),
                    true);
        }else{
            holder.shopDynamicServiceView.setVisibility(View.GONE);
        }

        // The background is applied only for a non-zero resource id.
        if(background != 0) {
            holder.shopLay.setBackgroundResource(background);
        }
    }

    /**
     * Routes the same way as the dynamic binder but logs nothing here; the ad reports in bind's
     * listener have already run.
     */
    private void shopItemClick(ShopInfo shopInfo){
        if(shopInfo.getShopType() == 1){
            if(TextUtils.isEmpty(shopInfo.getUrl())) {
                toShop(shopInfo.getShopId(), 0);
            }else{
                ZbjContainer container = ZbjContainer.getInstance();
                Bundle bundle = new Bundle();
                bundle.putString("url", shopInfo.getUrl());
                container.goBundle(context, "web", bundle);
            }
        }else{
            ZbjContainer container = ZbjContainer.getInstance();
            Bundle bundle = new Bundle();
            bundle.putString("url", shopInfo.getProductUrl());
            container.goBundle(context, "web", bundle);
        }
    }

    /**
     * 商铺擅长
     */
    private void renderShopGood(SimpleShopBaseViewHolder holder, ShopInfo shopInfo) {
        // The flow layout is cleared on each bind so that tags from a previous shop do not
        // accumulate.
        holder.shopGood.removeAllViews();
        List<String> expertTagNames =  shopInfo.getExpertTagNames();
        if(shopInfo.getExpertTagNames() != null && shopInfo.getExpertTagNames().size() > 0){
            holder.shopGoodRoot.setVisibility(View.VISIBLE);
            holder.goodShopLeftView.setText("擅长：");
            // At most five tags are shown; index 5 breaks the loop.
            for (int i = 0; i < expertTagNames.size() ; i++) {
                if(i > 4) {
                    break;
                }
                LinearLayout layoutItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.shop_good_item, null);
                TextView shopItem = (TextView)layoutItem.findViewById(R.id.shop_good_item_name);
                View line = layoutItem.findViewById(R.id.shop_good_item_line);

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
        // The id is passed as a string under user_id and the tab index as an int to the
        // shop_detail route.
        ZbjContainer container = ZbjContainer.getInstance();

        Bundle bundle = new Bundle();
        bundle.putString("user_id", ""+ employerId);
        bundle.putInt("tabIndex",tabIndex);
        container.goBundle(context, "shop_detail", bundle);
    }

    private void renderTags(SimpleShopBaseViewHolder holderh, ShopInfo shopInfo){


        // The tag is always made visible here, so the 31dp deduction below always applies.
        holderh.shopType.setVisibility(View.VISIBLE);
        if(1 == shopInfo.getUserType()){
            holderh.shopType.setText("个人");
        }else{
            holderh.shopType.setText("企业");
        }

        // The ad marker follows hasAdv on every bind.
        if(shopInfo.hasAdv()){
            holderh.advView.setVisibility(View.VISIBLE);
        }else{
            holderh.advView.setVisibility(View.GONE);
        }

        // The truncated city text is kept because its measured width is subtracted from the name's
        // room below.
        String cityName = ShowUtils.getMaxShowText(shopInfo.getCityName(), 3);
        holderh.tvCity.setText(cityName);
        //商铺名称
        holderh.tvShopName.setText(shopInfo.getShopName());
        //设置名字最大显示范围
        int maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 131);
        // The name's room starts at BaseApplication.WIDTH minus 131dp. It then loses the measured
        // city text, 21dp when the deposit badge is visible, and 31dp for the type tag. Example at
        // density 3: 1080 − 393 − 90 (city) − 63 − 93 = 441 px.
        if(!ZbjStringUtils.isEmpty(cityName)) {
            float measureText = holderh.tvCity.getPaint().measureText(cityName);
            maxWidth = (int) (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 131) - measureText);
        }
        // This reads the deposit visibility that bind set before calling renderTags; reversing
        // that order would use the previous shop's state.
        if(holderh.promissView.getVisibility() == View.VISIBLE) {
            maxWidth = maxWidth - ZbjConvertUtils.dip2px(context, 21);
        }
        if(holderh.shopType.getVisibility() == View.VISIBLE) {
            maxWidth = maxWidth - ZbjConvertUtils.dip2px(context, 31);
        }

        // A name at least as wide as the room gets a fixed width equal to maxWidth. A shorter name
        // gets fresh WRAP_CONTENT params, which clears a fixed width left from an earlier bind of
        // this holder.
        if(!ZbjStringUtils.isEmpty(shopInfo.getShopName()) && holderh.tvShopName.getPaint().measureText(shopInfo.getShopName()) >= maxWidth) {
            holderh.tvShopName.getLayoutParams().width = maxWidth;
        } else {
            holderh.tvShopName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
    private void renderShopImg(SimpleShopBaseViewHolder holder, ShopInfo shopInfo){
        // When faceWidth is set, the avatar becomes a faceWidth square, and the super badge's top
        // and left margins both become faceWidth minus 11dp. Example: 180 px at density 3 gives
        // margins of 180 − 33 = 147 px.
        if(faceWidth > 0){
            ViewGroup.LayoutParams layoutParams = holder.imgShop.getLayoutParams();
            if(layoutParams != null) {
                layoutParams.height = layoutParams.width = faceWidth;
            }
            RelativeLayout.LayoutParams superLayoutParams = (RelativeLayout.LayoutParams) holder.imgShopSuper.getLayoutParams();
            if(superLayoutParams != null) {
                superLayoutParams.topMargin = superLayoutParams.leftMargin = faceWidth - ZbjConvertUtils.dip2px(context, 11);
            }
        }


        ZbjImageCache.getInstance().downloadImage(holder.imgShop, shopInfo.getShopPhoto(),R.mipmap.favorite_place_image);
    }

}
