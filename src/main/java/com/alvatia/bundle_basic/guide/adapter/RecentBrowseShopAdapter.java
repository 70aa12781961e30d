/*
 * Adapter backing a list of recently browsed shops: each row shows a shop photo, name, a flowing
 * row of labels, recent sales, good-comment ratio and a city/distance line, and tapping a row logs
 * a click and opens the shop detail bundle. setShopserviceData swaps in a new backing list and
 * notifies the list view, after which getCount, getItem and getView read that list by position.
 * getView binds one row through a ViewHolder cached on the row view and hands the label row to
 * createTags. createTags adds each label through addLabel, so label spacing depends on the order
 * labels are added.
 */
package com.alvatia.bundle_basic.guide.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.guide.model.UserFootPrintShopVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 最近浏览店铺 adapter
 */
public class RecentBrowseShopAdapter extends BaseAdapter {

    /**
     * Backing list read by position in every adapter callback; it starts empty so getCount returns
     * 0 before any data is set.
     */
    private List<UserFootPrintShopVo> shopData = new ArrayList<>();
    private Context context;

    public RecentBrowseShopAdapter(Context cxt) {
        this.context = cxt;
    }


    /**
     * A null argument is ignored and the current rows stay; otherwise the caller's list object
     * itself becomes the backing list, so later changes the caller makes to it appear on the next
     * refresh.
     */
    public void setShopserviceData(List<UserFootPrintShopVo> shopData) {
        if (shopData == null) {
            return;
        }
        if (this.shopData == null) {
            this.shopData = new ArrayList<UserFootPrintShopVo>();
        }
        this.shopData = shopData;
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return shopData.size();
    }

    @Override
    public Object getItem(int position) {
        return shopData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item when the data changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows inflate the layout and store their child views in a ViewHolder set as the tag;
        // recycled rows read that holder back, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_recent_browse_shop, null);
            viewHolder = new ViewHolder();
            viewHolder.nameShopItem = (TextView) convertView.findViewById(R.id.name_shop_item);
            viewHolder.faceShopItem = (ImageView) convertView.findViewById(R.id.face_shop_item);
            viewHolder.tagsShopItem = (FlowLayout) convertView.findViewById(R.id.tags_shop_item);
            viewHolder.salesShopItem = (TextView) convertView.findViewById(R.id.sales_shop_item);
            viewHolder.evaluateShopItem = (TextView) convertView.findViewById(R.id.evaluate_shop_item);
            viewHolder.cityDistanceShopItem = (TextView) convertView.findViewById(R.id.city_distance_shop_item);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This local shadows the field; being final lets the click listener below capture this
        // row's item.
        final UserFootPrintShopVo shopData = this.shopData.get(position) ;

        // A null item returns the row untouched, so a recycled row keeps whatever the previous
        // item bound into it.
        if (shopData == null) {
            return convertView;
        }
        // Without a photo the default face is set explicitly, so a recycled row never keeps
        // another shop's image.
        if (!TextUtils.isEmpty(shopData.getShopPhoto())) {
            ZbjImageCache.getInstance().downloadImage(viewHolder.faceShopItem, shopData.getShopPhoto(),R.drawable.default_face);
        } else {
            viewHolder.faceShopItem.setImageResource(R.drawable.default_face);
        }

        ZbjCommonUtils.setTextIfNotNull(viewHolder.nameShopItem, shopData.getShopName());

        // The label row is cleared and rebuilt on every bind.
        createTags(viewHolder.tagsShopItem, shopData);

        // Each optional stat is hidden with GONE when empty and set back to VISIBLE otherwise;
        // both branches are needed because a recycled row may arrive in either state.
        if (!TextUtils.isEmpty(shopData.getLastQuarterIncomeTimes())) {

            viewHolder.salesShopItem.setVisibility(View.VISIBLE);
            viewHolder.salesShopItem.setText(String.format(context.getString(R.string.sale_shop_count), shopData.getLastQuarterIncomeTimes()));

        } else {
            viewHolder.salesShopItem.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shopData.getGoodCommentRatio())) {
            viewHolder.evaluateShopItem.setVisibility(View.VISIBLE);
            // The ratio string is parsed as a double and formatted by convertToPercent after the
            // good-comment label, all preceded by an HTML-styled separator padded with spaces.
            viewHolder.evaluateShopItem.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>"
                    + context.getResources().getString(R.string.good_comment) + ZbjCommonUtils.convertToPercent(Double.parseDouble(shopData.getGoodCommentRatio()))));
        } else {
            viewHolder.evaluateShopItem.setVisibility(View.GONE);
        }

        // City wins over province, and distance is appended only when a place name exists: city
        // "A" with distance "3km" gives "A 距离3km", while a distance with no city or province shows
        // nothing.
        String cityDistance = "";
        if (!TextUtils.isEmpty(shopData.getCityName())) {
            cityDistance = shopData.getCityName();
        } else if (!TextUtils.isEmpty(shopData.getProvinceName())) {
            cityDistance = shopData.getProvinceName();
        }
        if (!TextUtils.isEmpty(cityDistance) && !TextUtils.isEmpty(shopData.getDistanceShow())) {
            cityDistance = cityDistance + " 距离" + shopData.getDistanceShow();
        }
        if (!TextUtils.isEmpty(cityDistance)) {
            viewHolder.cityDistanceShopItem.setVisibility(View.VISIBLE);
            viewHolder.cityDistanceShopItem.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>"
                    + cityDistance));
        } else {
            viewHolder.cityDistanceShopItem.setVisibility(View.GONE);
        }


        // A new listener is set on every bind so it refers to the current item; rows with an empty
        // shop id do nothing when tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(shopData.getShopId())) {

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_watch_shop",shopData.getShopId()));

                    Bundle bundle = new Bundle();
                    // The shop id travels under the key user_id to the shop_detail bundle.
                    bundle.putString("user_id", "" + shopData.getShopId());
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);


                }
            }
        });

        return convertView;
    }


    /**
     * Clears the layout, then adds in order a gold-status label, a personal/enterprise label, a
     * platform-or-ability label and up to two expert tags. The first three are added as children
     * even when hidden, so the first-child margin rule in addLabel always falls on the gold label.
     */
    private void createTags(FlowLayout tagsShopItem, UserFootPrintShopVo shopData) {
        tagsShopItem.removeAllViews();
        //黄金商家
        TextView goldMerchantItem = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
        addLabel(tagsShopItem, goldMerchantItem);
        goldMerchantItem.setTextColor(context.getResources().getColor(R.color._f2b07f));
        goldMerchantItem.setBackgroundResource(R.drawable.bg_f2b07f);
        ZbjCommonUtils.setTextIfNotNull(goldMerchantItem, shopData.getGoldStatusDescripe());

        //个人/企业
        TextView personalOrOrgItem = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
        addLabel(tagsShopItem, personalOrOrgItem);

        // User type 0 hides the label, 1 shows the personal text, and any other value shows the
        // enterprise text.
        int userType = shopData.getUserType();
        if (userType == 0) {
            personalOrOrgItem.setVisibility(View.GONE);
        } else if (1 == shopData.getUserType()) {
            personalOrOrgItem.setText(context.getResources().getString(R.string.personal));
            personalOrOrgItem.setVisibility(View.VISIBLE);
        } else {
            personalOrOrgItem.setText(context.getResources().getString(R.string.enterprise));
            personalOrOrgItem.setVisibility(View.VISIBLE);
        }

        //天蓬标识/能力标签
        TextView ageOrService = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
        addLabel(tagsShopItem, ageOrService);
        ageOrService.setVisibility(View.VISIBLE);
        // Platform 2 shows the fixed tianpeng_flag string; otherwise the ability name is shown
        // when an ability object exists, and the label is hidden when it does not.
        if (shopData.getPlatform() == 2) {
            ZbjCommonUtils.setTextIfNotNull(ageOrService,
                    context.getResources().getString(R.string.tianpeng_flag)) ;
        }else {
            if(shopData.getAbilityVO() != null){
                ZbjCommonUtils.setTextIfNotNull(ageOrService,
                        shopData.getAbilityVO().getAbilityName()) ;
            }else{
                ageOrService.setVisibility(View.GONE);
            }
        }



        if (shopData.getExpertTagNames() != null && shopData.getExpertTagNames().size() > 0) {

            // Caps the expert tags at two: a list of five yields two labels, a list of one yields
            // one.
            int showLabelMostNum = 2;

            if (shopData.getExpertTagNames().size() < 2) {
                showLabelMostNum = shopData.getExpertTagNames().size();
            }

            for (int i = 0; i < showLabelMostNum; i++) {
                TextView selectedTags = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
                selectedTags.setText(shopData.getExpertTagNames().get(i));
                addLabel(tagsShopItem, selectedTags);
            }
        }

    }


    /**
     * Gives the label content-sized layout params; only the first child gets no left margin, every
     * later one gets 6 on both sides, and each gets 20 below, in the raw units setMargins takes.
     */
    private void addLabel(FlowLayout tagsShopItem, TextView view) {

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (tagsShopItem.getChildCount() == 0)
            margin.setMargins(0, 0, 6, 20);
        else
            margin.setMargins(6, 0, 6, 20);
        view.setLayoutParams(margin);
        tagsShopItem.addView(view);
    }

    /**
     * Child views of one row, found once at inflation and reused while the row view is recycled.
     */
    static class ViewHolder {
        TextView nameShopItem;
        ImageView faceShopItem;
        FlowLayout tagsShopItem;
        TextView salesShopItem;
        TextView evaluateShopItem;
        TextView cityDistanceShopItem;
    }

}
