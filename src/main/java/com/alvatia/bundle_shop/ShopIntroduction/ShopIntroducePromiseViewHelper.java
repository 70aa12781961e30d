/*
 * Builds the service promise card of a shop introduction page in one of two forms.
 * getNewPromiseView turns a list of guarantee types into stacked rows. getOldPromiseView shows a
 * security record's deposit amount plus five promise rows, each shown or hidden on its own. Both
 * methods are static, keep no state and return null when there is nothing to show, so the caller
 * must skip a null view.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.shop.request.Security;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.widget.guarantee.model.GuaranteeSupportedType;

import java.util.List;

public class ShopIntroducePromiseViewHelper {

    /**
     * Returns null for a null or empty list; otherwise each entry, in list order, becomes one row
     * appended to the guarantee layout.
     */
    public static View getNewPromiseView(Context context, LayoutInflater inflater, List<GuaranteeSupportedType> guaranteeSupportedTypes) {
        if (guaranteeSupportedTypes == null || guaranteeSupportedTypes.size() == 0) {
            return null;
        }
        View view = inflater.inflate(R.layout.shop_detail_adapter_service_promise_item_new, null);
        LinearLayout mGuaranteeLayout = (LinearLayout) view.findViewById(R.id.employer_guarantee_layout);
        for (GuaranteeSupportedType guarantee : guaranteeSupportedTypes) {
            View itemView = inflater.inflate(R.layout.view_guarantee_dialog_item, null);
            TextView itemText = (TextView) itemView.findViewById(R.id.item_text);
            TextView itemDesc = (TextView) itemView.findViewById(R.id.item_desc);
            ImageView itemImage = (ImageView) itemView.findViewById(R.id.item_image);
            // Only type 1 sets a title and icon here; rows of other types keep what the row layout
            // defines, but every row gets the introduction text.
            if (guarantee.getGuaranteeType() == 1) {
                itemText.setText(context.getString(R.string.ensure_complete));
                itemImage.setImageResource(R.drawable.guarantee_complete);
            }
            itemDesc.setText(guarantee.getIntroduction());
            mGuaranteeLayout.addView(itemView);
        }
        return view;
    }

    /**
     * Returns null unless the record exists and its security-user field equals the string "1";
     * calling equals on the literal means a null field gives a null view instead of an exception.
     */
    public static View getOldPromiseView(LayoutInflater inflater, Security mSecurity) {
        if (mSecurity == null) {
            return null;
        }
        if (mSecurity == null || !"1".equals(mSecurity.getIssecurityuser())) {
            return null;
        }
        View view = inflater.inflate(R.layout.shop_detail_adapter_service_promise_item, null);
        PromiseViewHolder vh = new PromiseViewHolder();
        vh.mServicePromisePriceText = (TextView) view.findViewById(R.id.service_promise_price_text);
        vh.mShopDetailPromiseCreate = (RelativeLayout) view.findViewById(R.id.shop_detail_promise_create);
        vh.mShopDetailPromiseCreateText = (TextView) view.findViewById(R.id.shop_detail_promise_create_info);
        vh.mShopDetailPromiseFinish = (RelativeLayout) view.findViewById(R.id.shop_detail_promise_finish);
        vh.mShopDetailPromiseFinishText = (TextView) view.findViewById(R.id.shop_detail_promise_finish_info);
        vh.mShopDetailPromiseMaintain = (RelativeLayout) view.findViewById(R.id.shop_detail_promise_maintain);
        vh.mShopDetailPromiseMaintainText = (TextView) view.findViewById(R.id.shop_detail_service_promise_maintain_info);
        vh.mShopDetailPromiseCode = (RelativeLayout) view.findViewById(R.id.shop_detail_promise_code);
        vh.mShopDetailPromiseCodeText = (TextView) view.findViewById(R.id.shop_detail_promise_code_info);
        vh.mShopDetailPromisePromotion = (RelativeLayout) view.findViewById(R.id.shop_detail_promise_promotion);
        vh.mShopDetailPromisePromotionText = (TextView) view.findViewById(R.id.shop_detail_promise_promotion_info);

        // The deposit line is the localised label followed by the raw amount, e.g. the label plus
        // "500".
        vh.mServicePromisePriceText.setText(Settings.resources.getString(R.string.margin) + mSecurity.getSecuritymoney());

        // Each of the five rows follows the same rule: visible with its content text only when its
        // flag is 1 and its title is non-null, otherwise GONE. The title is checked but never
        // displayed, so flag 1 with a null title still hides the row.
        if (mSecurity.getIsPromiseCreate() == 1
                && mSecurity.getIsPromiseCreateTitle() != null) {
            vh.mShopDetailPromiseCreate.setVisibility(View.VISIBLE);
            vh.mShopDetailPromiseCreateText.setText(mSecurity.getIsPromiseCreateContent());
        } else {
            vh.mShopDetailPromiseCreate.setVisibility(View.GONE);
        }
        if (mSecurity.getIsPromiseFinish() == 1
                && mSecurity.getIsPromiseFinishTitle() != null) {
            vh.mShopDetailPromiseFinish.setVisibility(View.VISIBLE);
            vh.mShopDetailPromiseFinishText.setText(mSecurity.getIsPromiseFinishContent());
        } else {
            vh.mShopDetailPromiseFinish.setVisibility(View.GONE);
        }
        if (mSecurity.getIsPromiseMaintain() == 1
                && mSecurity.getIsPromiseMaintainTitle() != null) {
            vh.mShopDetailPromiseMaintain.setVisibility(View.VISIBLE);
            vh.mShopDetailPromiseMaintainText.setText(mSecurity.getIsPromiseMaintainContent());
        } else {
            vh.mShopDetailPromiseMaintain.setVisibility(View.GONE);
        }
        if (mSecurity.getIsPromiseSoundcode() == 1
                && mSecurity.getIsPromiseSoundcodeTitle() != null) {
            vh.mShopDetailPromiseCode.setVisibility(View.VISIBLE);
            vh.mShopDetailPromiseCodeText.setText(mSecurity.getIsPromiseSoundcodeContent());
        } else {
            vh.mShopDetailPromiseCode.setVisibility(View.GONE);
        }
        if (mSecurity.getIsPromisePromotion() == 1
                && mSecurity.getIsPromisePromotionTitle() != null) {
            vh.mShopDetailPromisePromotion.setVisibility(View.VISIBLE);
            vh.mShopDetailPromisePromotionText.setText(mSecurity.getIsPromisePromotionContent());
        } else {
            vh.mShopDetailPromisePromotion.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Holds the views looked up in getOldPromiseView for the length of one call; it is not stored
     * on the inflated view.
     */
    static class PromiseViewHolder {
        TextView mServicePromisePriceText;
        RelativeLayout mShopDetailPromiseCreate;
        TextView mShopDetailPromiseCreateText;
        RelativeLayout mShopDetailPromiseFinish;
        TextView mShopDetailPromiseFinishText;
        RelativeLayout mShopDetailPromiseMaintain;
        TextView mShopDetailPromiseMaintainText;
        RelativeLayout mShopDetailPromiseCode;
        TextView mShopDetailPromiseCodeText;
        RelativeLayout mShopDetailPromisePromotion;
        TextView mShopDetailPromisePromotionText;
    }
}
