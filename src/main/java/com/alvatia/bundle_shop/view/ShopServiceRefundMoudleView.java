/*
 * Shows a shop's refund table in three rows (last month, last quarter and all time), each with a
 * refund count, a refund rate and a dispute rate. buildWith reads the three RefundBase values from
 * a ShopRefund and writes them into the nine text views of the inflated layout.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;
import com.alvatia.client.R;

public class ShopServiceRefundMoudleView extends LinearLayout {

    public ShopServiceRefundMoudleView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopServiceRefundMoudleView buildWith(ShopDetailCreditResponse.ShopRefund shopRefund) {
        // A null ShopRefund returns null before inflating, so callers must check the result.
        if (shopRefund == null) {
            return null;
        }
        ShopDetailCreditResponse.RefundBase lastMonth = shopRefund.getLastMonth();
        ShopDetailCreditResponse.RefundBase lastQuarter = shopRefund.getLastQuarter();
        ShopDetailCreditResponse.RefundBase total = shopRefund.getTotal();

        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_refund_moudle, this, true);
        TextView tvMonthCount = findViewById(R.id.tv_month_count);
        TextView tvMonthRefundRate = findViewById(R.id.tv_month_refund_rate);
        TextView tvMonthDisputeRate = findViewById(R.id.tv_month_dispute_rate);

        TextView tvThreeCount = findViewById(R.id.tv_three_count);
        TextView tvThreeRefundRate = findViewById(R.id.tv_three_refund_rate);
        TextView tvThreeDisputeRate = findViewById(R.id.tv_three_dispute_rate);

        TextView tvAllCount = findViewById(R.id.tv_all_count);
        TextView tvAllRefundRate = findViewById(R.id.tv_all_refund_rate);
        TextView tvAllDisputeRate = findViewById(R.id.tv_all_dispute_rate);

        // A missing period leaves its three text views with whatever text the layout defines.
        if (lastMonth != null) {
            Integer refundCount = lastMonth.getRefundCount();
            // A null count is shown as "0".
            if (refundCount == null) {
                refundCount = 0;
            }
            String refundRate = lastMonth.getRefundRate();
            String disputeRate = lastMonth.getDisputeRate();
            // Concatenating with "" turns the Integer into its decimal text, so 3 becomes "3".
            tvMonthCount.setText(refundCount + "");
            // Rates arrive as strings and only get a percent sign, so "1.5" shows as "1.5%" with
            // no rounding.
            tvMonthRefundRate.setText(refundRate + "%");
            tvMonthDisputeRate.setText(disputeRate + "%");
        }

        // Same handling as the month row, applied to the quarter figures.
        if (lastQuarter != null) {
            Integer refundCount = lastQuarter.getRefundCount();
            if (refundCount == null) {
                refundCount = 0;
            }
            String refundRate = lastQuarter.getRefundRate();
            String disputeRate = lastQuarter.getDisputeRate();

            tvThreeCount.setText(refundCount + "");
            tvThreeRefundRate.setText(refundRate + "%");
            tvThreeDisputeRate.setText(disputeRate + "%");
        }

        // Same handling again, applied to the all-time figures.
        if (total != null) {
            Integer refundCount = total.getRefundCount();
            if (refundCount == null) {
                refundCount = 0;
            }
            String refundRate = total.getRefundRate();
            String disputeRate = total.getDisputeRate();

            tvAllCount.setText(refundCount + "");
            tvAllRefundRate.setText(refundRate + "%");
            tvAllDisputeRate.setText(disputeRate + "%");
        }

        return this;
    }

	/** The click names of the page that shows this block; this block logs no click of its own. */
	public void onClickValue(String en, String ec) {
		mEn = en;
		mEc = ec;
	}

	private String mEn, mEc;
}
