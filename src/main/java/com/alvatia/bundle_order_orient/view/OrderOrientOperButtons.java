/*
 * Builds the row of action buttons for an order inside a container the caller supplies. Each
 * TaskButton with position 0, or every button when orderType is 6, becomes a TextView inflated
 * from view_new_order_oper_button, tagged with its TaskButton and wired to one shared click
 * listener. When more than four buttons are placed, the row is wrapped in a HorizontalScrollView
 * so it can scroll sideways. getButton reads the row that the latest setButtons call built.
 */
package com.alvatia.bundle_order_orient.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_order_orient.model.OrderTaskFlow;
import com.alvatia.client.R;

import java.util.List;

public class OrderOrientOperButtons {
    /**
     * One listener shared by all buttons; it tells them apart by the TaskButton stored in each
     * view's tag.
     */
    View.OnClickListener mOnClickListener = null;
    int orderType;
    Activity activity = null;
    /**
     * The row built by the latest setButtons call; null before the first call.
     */
    LinearLayout buttonContentLayout;

    public OrderOrientOperButtons(Activity activity, int orderType, View.OnClickListener listener) {
        this.activity = activity;
        this.orderType = orderType;
        this.mOnClickListener = listener;
    }

    /**
     * Returns null until a row holding at least one button exists; the index counts only placed
     * buttons, in list order, because skipped ones are never added.
     */
    public TextView getButton(int index) {
        if (buttonContentLayout != null && buttonContentLayout.getChildCount() > 0) {
            return (TextView) buttonContentLayout.getChildAt(index);
        }
        return null;
    }

    /**
     * <p>Description:通过传入容器，和按钮配置集合去实例化底下按钮并点击 </p>
     *
     * @param taskBid
     */
    public void setButtons(LinearLayout cntLayout, final List<OrderTaskFlow.TaskButton> taskBid) {

        // A null list leaves the container untouched, while an empty list still clears it and adds
        // an empty row.
        if (taskBid == null) {
            return;
        }

        cntLayout.setOrientation(LinearLayout.VERTICAL);

        // Clearing first keeps repeated calls from stacking rows on top of each other.
        if (cntLayout.getChildCount() > 0) {
            cntLayout.removeAllViews();
        }

        final HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        scrollView.setHorizontalScrollBarEnabled(false);
        buttonContentLayout = new LinearLayout(activity);
        buttonContentLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonContentLayout.setGravity(Gravity.RIGHT);
        // Converts 10dp to pixels so the side padding scales with screen density.
        int padding = ZbjConvertUtils.dip2px(activity, 10);
        buttonContentLayout.setPadding(padding, 0, padding, 0);
        // The row fills the width, so with its RIGHT gravity the buttons line up at the right edge
        // when there is no scrolling.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.gravity = Gravity.CENTER;
        boolean needScroll = false;
        int buttonCnt = 0;
        // Only the buttons placed in the row are counted: position-0 buttons, or every button in
        // mode 6.
        for (int k = 0, size = taskBid.size(); k < size; k++) {
            OrderTaskFlow.TaskButton button = taskBid.get(k);
            int position = button.getPosition();
            if (position == 0 || orderType == 6) {
                buttonCnt++;
            }
        }

        // The count decides scrolling: five placed buttons get a scrolling row, four get a plain
        // one.
        if (buttonCnt > 4) {
            needScroll = true;
            //计算多少个按钮超过了屏宽
            String btnText = taskBid.get(0).getTitle();
            TextView textView = new TextView(activity);
            textView.setTextSize(12);
            float width = textView.getPaint().measureText(btnText);
            int wid = width > 0 ? (int) width : 0;
            int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            int totalWid = wid * buttonCnt;
            float tt = screenWidth / 4;
            int count = (int) (totalWid / tt);
        }

        int buttonIndex = 0;
        for (int i = 0, size = taskBid.size(); i < size; i++) {
            OrderTaskFlow.TaskButton button = taskBid.get(i);
            int position = button.getPosition();
            if (needScroll) {
                if (i > (size - 1) / 2) {
                    buttonIndex++;
                }
            }
            // The same test as the counting loop, so buttonCnt matches the number of views
            // actually added.
            if (position == 0 || orderType == 6) {
                TextView buttonView = createButtonForNewOrder(button);
                LinearLayout.LayoutParams bparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, unlike the dp-based padding.
                bparams.setMargins(6, 20, 6, 20);
                buttonView.setLayoutParams(bparams);
                buttonContentLayout.addView(buttonView);
                buttonView.setTag(button);
                buttonView.setOnClickListener(mOnClickListener);
                buttonView.setTag(button);
            }
        }

        // With scrolling, the row goes inside the scroll view and the scroll view into the
        // container; otherwise the row is added directly.
        if (needScroll) {
            scrollView.addView(buttonContentLayout, ll);
            cntLayout.addView(scrollView);
        } else {
            cntLayout.addView(buttonContentLayout, ll);
        }
    }

    /**
     * 获取新订单相关的底部按钮
     */
    private TextView createButtonForNewOrder(OrderTaskFlow.TaskButton taskButton) {
        // Inflating with a null parent drops the XML root's layout params, which is why setButtons
        // sets its own.
        TextView buttonView = (TextView) View.inflate(activity, R.layout.view_new_order_oper_button, null);
        buttonView.setText(taskButton.getTitle());
        return buttonView;
    }
}
