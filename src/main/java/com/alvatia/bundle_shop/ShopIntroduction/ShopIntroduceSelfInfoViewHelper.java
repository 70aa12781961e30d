/*
 * Builds the seller's self-introduction block from the base info response and returns null when
 * the response, its data or the text is missing or empty, so the caller can leave the block out.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.client.R;

public class ShopIntroduceSelfInfoViewHelper {

    public static View getSelfInfoView(LayoutInflater inflater, ShopIntroduceBaseInfoResponse baseInfoResponse) {
        if (baseInfoResponse == null || baseInfoResponse.getData() == null) {
            return null;
        }
        String selfinfo = baseInfoResponse.getData().getSelfinfo();
        if (TextUtils.isEmpty(selfinfo)) {
            return null;
        }
        // Inflated without a parent, so the caller decides where the view is attached.
        View view = inflater.inflate(R.layout.shop_seller_show_self_item, null);
        TextView selfInfoView = (TextView) view.findViewById(R.id.shop_self_info_view);
        selfInfoView.setText(selfinfo);
        return view;
    }
}
