/*
 * Binds each in-progress order to a row with its title and one action text. Orders flagged as
 * needing completion get a fixed action label that opens a web page for the order. Other orders
 * keep the layout's label and open the order detail screen. Either tap logs a click event and
 * records the task id through Settings.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.home_new.model.OnTheWayOrderListResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.util.List;

public class RoadOrderAdapter extends BaseQuickAdapter<OnTheWayOrderListResponse.TaskTenderVO, BaseViewHolder> {

    private OrderInfoProxy mOrderInfoProxy = new OrderInfoProxy();

    public RoadOrderAdapter(@Nullable List<OnTheWayOrderListResponse.TaskTenderVO> data) {
        super(R.layout.item_road_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OnTheWayOrderListResponse.TaskTenderVO item) {

        helper.setText(R.id.tv_order_title, item.orderTitle);

        TextView orderSelect = helper.getView(R.id.tv_order_select);
        if (item.needPerfect) {
            // The layout's original label is saved in the tag only once, so a recycled row can get
            // it back after showing the fixed label.
            if (orderSelect.getTag() == null) {
                orderSelect.setTag(orderSelect.getText());
            }
            helper.setText(R.id.tv_order_select, "去完善需求");
            helper.getView(R.id.tv_order_select).setOnClickListener(v -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tips_moredemand", null));
                Bundle bundle = new Bundle();
                // The page URL is the configured prefix with the order id appended.
                bundle.putString("url", Config.DEMAND_COMPLETE_URL + item.orderId);
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", bundle);
                Settings.saveShowedOrder(item.taskId);
            });
        } else {
            // If this row never showed the fixed label, the tag is null and the current text is
            // left as it is.
            if (orderSelect.getTag() != null) {
                orderSelect.setText((CharSequence) orderSelect.getTag());
            }
            helper.getView(R.id.tv_order_select).setOnClickListener(v -> {
                mOrderInfoProxy.goOrderDetail(item.taskId + "");
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tips_choose", null));
                Settings.saveShowedOrder(item.taskId);
            });
        }
        // The dotted line is hidden only for the row at position 0 and shown for every later row.
        helper.setGone(R.id.dotted_line_view, helper.getLayoutPosition() == 0);

    }
}
