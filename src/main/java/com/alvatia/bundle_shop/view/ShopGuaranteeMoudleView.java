/*
 * Builds the shop guarantee block: buildWith inflates its layout into this rounded container,
 * fills the deposit line from a ShopPromise, and makes the whole block open the guarantee page in
 * the web bundle when tapped. The deposit text and its divider are hidden when there is no
 * promise, no amount, or an amount that parses to zero or less.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_shop.model.bean.index.ShopPromise;
import com.alvatia.client.R;
import com.alvatia.config.Config;

public class ShopGuaranteeMoudleView extends QMUIRoundRelativeLayout {

    public ShopGuaranteeMoudleView(Context context) {
        super(context);
    }

    public ShopGuaranteeMoudleView buildWith(ShopPromise shopPromise) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_guarantee_moudle, this, true);

        TextView tvDeposit = findViewById(R.id.tvDeposit);
        LinearLayout layoutGuranapy = findViewById(R.id.layoutGuarantee);
        View viewLine = findViewById(R.id.viewLine);
        if (shopPromise != null) {
            // A null amount becomes empty, and every ".00" is removed, so "500.00" shows as "500"
            // while "500.50" is kept as it is.
            String amount = shopPromise.getAmount() == null ? "" : shopPromise.getAmount().replace(".00", "");
            if (TextUtils.isEmpty(amount) || ZbjStringUtils.parseDouble(amount) <= 0) {
                viewLine.setVisibility(GONE);
                tvDeposit.setVisibility(GONE);
            } else {
                // Html.fromHtml renders the amount in green inside the sentence saying the deposit
                // has been paid and problems will be compensated first.
                tvDeposit.setText(Html.fromHtml("服务商已缴纳保证金<font color='#52AB5E'>￥" + amount + "</font>，承诺交易出问题先行赔付"));
            }
        } else {
            viewLine.setVisibility(GONE);
            tvDeposit.setVisibility(GONE);
        }

        setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.GURANTEE_URL);
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
        });

        return this;
    }

}
