package com.alvatia.bundle_2cPay.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvatia.bundle_2cPay.model.PayCouponResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon picker of the pay page: one row per coupon of the user (its name and the amount it
 * takes off) and a last row for paying without a coupon. Picking a row tells the listener the
 * coupon number and its amount (both empty for no coupon) and closes the dialog.
 */
public class CouponPickDialog extends Dialog {

    private static final String NO_COUPON = "不使用优惠券";

    private final List<PayCouponResponse.CouponList> coupons = new ArrayList<PayCouponResponse.CouponList>();
    private OnItemSeletedListener onItemSeletedListener;

    public CouponPickDialog(Context context, List<PayCouponResponse.CouponList> userList) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (userList != null) {
            coupons.addAll(userList);
        }
        List<String> rows = new ArrayList<String>();
        for (PayCouponResponse.CouponList coupon : coupons) {
            rows.add(coupon.getSpec_name() + "  -" + coupon.getDeduc_mon());
        }
        rows.add(NO_COUPON);

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemSeletedListener != null) {
                    if (position < coupons.size()) {
                        PayCouponResponse.CouponList coupon = coupons.get(position);
                        onItemSeletedListener.onSeleted(coupon.getCoup_no(), coupon.getDeduc_mon());
                    } else {
                        onItemSeletedListener.onSeleted("", "");
                    }
                }
                dismiss();
            }
        });
        setContentView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setOnItemSeletedListener(OnItemSeletedListener listener) {
        this.onItemSeletedListener = listener;
    }

    public interface OnItemSeletedListener {
        /** couponId and priceStr are empty when the user pays without a coupon. */
        void onSeleted(String couponId, String priceStr);
    }
}
