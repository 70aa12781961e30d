/*
 * Shows a shop's positive-rating ratio and review count. The constructor inflates the layout and
 * keeps its rating container, and buildWith copies the two model strings into their text views as
 * given, showing "--%" and "--" when a value is null or empty.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.ShopBaseInfo;
import com.alvatia.client.R;

public class ShopHeadPraiseRateView extends LinearLayout{
    public ShopHeadPraiseRateView(Context context){
        super(context);
        LayoutInflater.from(this.getContext()).inflate(
                R.layout.activity_service_shop_head2_for_new, this, true);
        shopReputablyLayout = (RelativeLayout)findViewById(R.id.shop_reputably_layout);
    }

    public RelativeLayout shopReputablyLayout;
    /**
     * The model must not be null; each call overwrites both texts.
     */
    public void buildWith(ShopBaseInfo model){
        TextView shopReputablyTextView = (TextView) findViewById(R.id.shop_reputably_text_view);
        TextView shopReputablyCountTextView = (TextView) findViewById(R.id.shop_reputably_count_text_view);
        String praiseRate = model.goodCommentRatio_All;
        String evaluationTotal = model.evaluationTotal;
        if (praiseRate != null && !"".equals(praiseRate)) {

            shopReputablyTextView.setText(praiseRate);
        } else {
            shopReputablyTextView.setText("--%");

        }

        if (evaluationTotal != null && !"".equals(evaluationTotal)) {
            shopReputablyCountTextView.setText(evaluationTotal);
        } else {
            shopReputablyCountTextView.setText("--");
        }
    }
}
