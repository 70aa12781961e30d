/*
 * Supplies one combined information row for a shop page, built from three separately loaded
 * results: the deposit guarantee, the review impression summary and recommended reviews. Each add
 * method records that its result arrived and keeps any non-null value, and the adapter notifies
 * only once all three have arrived. getCount stays 0 until then, and becomes 1 only if at least
 * one result is non-null. getView inflates the row once and reuses it, pushing each result into
 * its child view only while that view holds none.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.view.ShopEvaluationImpressionView;
import com.alvatia.bundle_shop.view.ShopGuaranteeView;
import com.alvatia.bundle_shop.view.ShopIntroduceView;
import com.alvatia.client.R;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.List;

public class ShopDetailInformationAdapter extends BaseAdapter {

    /**
     * Each flag is set by the matching add method even when the result is null, so an empty load
     * still counts as arrived.
     */
    public boolean isLoadShopDepositInfoData = false;//是否已经请求了店铺保证
    public boolean isLoadEvaluationImpressionData = false;//是否已经请求了评价印象
    public boolean isLoadRecomEvaluationData = false;//是否已经请求了推荐评价

    private ShopDepositInfoResponse.ShopDepositInfo shopDepositInfo;
    private ShopEvaluationHeadInfo  shopEvaluationImpression;
    private List<ShopRecomEvaluate>   shopRecomEvaluates;
    /**
     * The single inflated row, kept across getView calls instead of using convertView, since there
     * is at most one row.
     */
    private Holder holder;

    private Context context;
    private String shopId;
    /**
     * Public, but read only when the row is first inflated; later changes do not reach the
     * introduction view.
     */
    public String shopName;
    private NoDoubleClickListener clickListener;

    public ShopDetailInformationAdapter(Context context, String shopId, String shopName,
                                        NoDoubleClickListener clickListener ) {
        this.context = context;
        this.shopId = shopId;
        this.shopName = shopName;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {

        if (isLoadShopDepositInfoData && isLoadEvaluationImpressionData
                && isLoadRecomEvaluationData) {

            if (shopDepositInfo != null || shopEvaluationImpression != null
                    || shopRecomEvaluates != null) {

                return 1;

            } else {
                return 0;
            }

        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View item = null;

        if (this.holder == null) {
            this.holder = new Holder();

            this.holder.contentView = LayoutInflater.from(context).inflate(R.layout.layout_shop_information_item, null);
            item = this.holder.contentView;

            this.holder.shopGuaranteeView = (ShopGuaranteeView) item.findViewById(R.id.shop_guarantee_view);
            this.holder.shopEvaluationImpressionView = (ShopEvaluationImpressionView) item.findViewById(R.id.shop_evaluation_impression_view);
            this.holder.shopIntroduceView = (ShopIntroduceView) item.findViewById(R.id.shop_information_layout);
            // The introduction view receives the shop id and name only here, at inflation.
            this.holder.shopIntroduceView.setData(shopId,shopName);

            this.holder.shopEvaluationImpressionView.setSkipEvaluationOnclickListener(clickListener);
        } else {
            item = this.holder.contentView;
        }

        // Each child view is filled only while its own field is still null, so data already shown
        // is not replaced on later getView calls.
        if ( this.holder.shopGuaranteeView.shopDepositInfo == null ) {
            this.holder.shopGuaranteeView.setShopGuaranteeData2View( shopDepositInfo );
        }
        if ( this.holder.shopEvaluationImpressionView.shopEvaluationImpression == null ) {
            this.holder.shopEvaluationImpressionView.setStatisticsImpressionData2View( shopEvaluationImpression );    //印象评价
        }
        if ( this.holder.shopEvaluationImpressionView.shopRecomEvaluates == null ) {
            this.holder.shopEvaluationImpressionView.setTwoEvaluationData2View( shopRecomEvaluates );      //推荐评价
        }

        return item;
    }
    /**
     * 店铺保证
     * @param shopDepositInfo
     */
    public void addShopGuarantee(ShopDepositInfoResponse.ShopDepositInfo shopDepositInfo) {
        isLoadShopDepositInfoData = true;
        // A null result does not clear a value kept from an earlier call.
        if (shopDepositInfo != null) {
            this.shopDepositInfo = shopDepositInfo;
        }

        // Notifies only once the other two results have also arrived, so the row appears when the
        // last of the three lands, whatever the order.
        if (isLoadEvaluationImpressionData && isLoadRecomEvaluationData) {
            notifyDataSetChanged();
        }

    }
    /**
     * 印象评价
     *
     * @param shopEvaluationImpression
     */
    public void addEvaluationImpression(ShopEvaluationHeadInfo shopEvaluationImpression) {
        isLoadEvaluationImpressionData = true;
        if (shopEvaluationImpression != null) {
            this.shopEvaluationImpression = shopEvaluationImpression;
        }

        if (isLoadShopDepositInfoData && isLoadRecomEvaluationData) {
            notifyDataSetChanged();
        }
    }

    /**
     * Recommended reviews follow the same pattern: mark as arrived, keep a non-null list, and
     * notify once the other two results are in.
     */
    public void addRecommendEvaluation(List<ShopRecomEvaluate> shopRecomEvaluates) {
        isLoadRecomEvaluationData = true;
        if (shopRecomEvaluates != null) {
            this.shopRecomEvaluates = shopRecomEvaluates;
        }

        if (isLoadShopDepositInfoData && isLoadEvaluationImpressionData ) {
            notifyDataSetChanged();
        }

    }

    static class Holder {
        View contentView;
        ShopGuaranteeView         shopGuaranteeView;
        ShopEvaluationImpressionView shopEvaluationImpressionView;
        ShopIntroduceView shopIntroduceView;
    }


}
