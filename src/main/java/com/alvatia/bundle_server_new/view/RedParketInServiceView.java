/*
 * Inflates one of three coupon layouts into this LinearLayout, chosen by the coupon's type, and
 * fills its text from the coupon's BigDecimal amounts. buildWith must be called with a coupon
 * before the view shows anything, and it returns this so the call can be chained.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_server_new.model.Free88BuyServiceResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.math.BigDecimal;

public class RedParketInServiceView extends LinearLayout {

    Free88BuyServiceResponse.Coupon coupon;

    public RedParketInServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedParketInServiceView buildWith(Free88BuyServiceResponse.Coupon coupon) {
        this.coupon = coupon;
        // Any type other than 0, 1 or 2 inflates nothing and leaves the view empty.
        switch (this.coupon.couponType) {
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
        return this;
    }

    private void init2() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_success_red2, this, true);
        TextView red = (TextView) findViewById(R.id.red_text_in_pay);
        // The face value is rounded half-up to two places, then shown through a double, so
        // trailing zeros drop: 12.50 shows as "12.5" and 10 as "10.0".
        red.setText("" + coupon.faceValue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 折扣红包
     */
    private void init1() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_success_red1, this, true);
        TextView red = (TextView) findViewById(R.id.red_text_in_pay);
        // The discount is rounded half-up to one place, e.g. 8.25 becomes 8.3.
        red.setText("" + coupon.discount.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 立减红包
     */
    private void init0() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pay_success_red0, this, true);
        TextView red = (TextView) findViewById(R.id.red_text_in_pay);
        TextView red_cndition = (TextView) findViewById(R.id.red_text_condition);
        red.setText("" + coupon.faceValue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        // The R.string.full text, the threshold amount and the R.string.meta_use text are joined
        // with no spaces between them.
        red_cndition.setText(Settings.resources.getString(R.string.full) + coupon.enoughMoney.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + Settings.resources.getString(R.string.meta_use));
    }
}
