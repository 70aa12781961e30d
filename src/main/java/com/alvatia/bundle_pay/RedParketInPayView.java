/*
 * Builds one coupon tile for the payment-success page. buildWith stores the coupon, inflates one
 * of three layouts chosen by coupon type, and fills in its amount text. When the coupon has a URL,
 * the tile becomes clickable: a click is logged, then either starts login or claims the red
 * envelope. Callers must call buildWith after construction, because the constructor alone adds no
 * content.
 */
package com.alvatia.bundle_pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_pay.model.RecommendCoupon;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.math.RoundingMode;

public class RedParketInPayView extends LinearLayout {
    public RedParketInPayView(Context context) {
        super(context);
    }

    RecommendCoupon coupon;

    public RedParketInPayView buildWith(RecommendCoupon c) {
        this.coupon = c;
        // Types 0, 1 and 2 each pick a layout. Any other type inflates nothing, which leaves an
        // empty tile that can still be clickable.
        switch (c.getCouponType()) {
            case 0:
                init0();
                break;
            case 1:
                init1();
                break;
            case 2:
                init2();
                break;
        }
        if (!TextUtils.isEmpty(c.getUrl())) {
            setOnClickListener(view -> {
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("recommend_redpocket", c.getCouponId() + ""));
                // With no cached user, a click only starts login; the envelope is not claimed by
                // that same click.
                if (UserCache.getInstance().getUser() == null) {
                    new LoginMgr().login(getContext());
                } else {
                    CommonUtils.doGetRedEnvelope(getContext(), c.getUrl());
                }
            });
        }
        return this;
    }

    private void init2() {
        // The face value is rounded half-up to two places and then converted to a double. For
        // example, 12.345 shows "12.35", while 5 shows "5.0" because the double drops trailing
        // zeros.
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_pay_success_red2, this, true);
        ((TextView) this.findViewById(R.id.red_text_in_pay))
                .setText("" + coupon.getFaceValue().setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    private void init1() {
        // The discount is rounded half-up to one place, so 8.25 becomes 8.3 and shows "8.3".
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_pay_success_red1, this, true);
        ((TextView) this.findViewById(R.id.red_text_in_pay))
                .setText("" + coupon.getDiscount().setScale(1, RoundingMode.HALF_UP).doubleValue());
    }

    private void init0() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_pay_success_red0, this, true);
        TextView redTextInPayView = (TextView) this.findViewById(R.id.red_text_in_pay);
        TextView redTextCondition = (TextView) this.findViewById(R.id.red_text_condition);
        redTextInPayView.setText("" + coupon.getFaceValue().setScale(2, RoundingMode.HALF_UP).doubleValue());
        // The condition text is the "full" string, then the threshold rounded to two places, then
        // the "meta_use" string. For example, a threshold of 100 shows "100.0" between the two
        // strings.
        redTextCondition.setText(Settings.resources.getString(R.string.full) + coupon.getEnoughMoney()
                .setScale(2, RoundingMode.HALF_UP).doubleValue() + Settings.resources.getString(R.string.meta_use));
    }
}
