/*
 * Builds a row of icon-over-text buttons from a list of OrderProcessButton entries, showing only
 * entries whose position is 0. setButtons clears the target layout and counts the visible entries.
 * With more than four, it computes a left padding from the screen width and wraps the row in a
 * horizontal scroll view. creatButton picks an icon by type. Each button gets the shared listener
 * and its type as tag, so the listener tells the buttons apart with getTag().
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.client.R;

import java.util.List;

public class OrderDetailInfoButtons{
    
    Activity activity = null;
    /**
     * Shared by every button. It receives the TextView whose tag is the entry's Integer type.
     */
    View.OnClickListener mOnClickListener = null;
    
    public OrderDetailInfoButtons(Activity activity, View.OnClickListener onClickListener){
        this.activity = activity;
        
        this.mOnClickListener = onClickListener;
    }
    
    public void setButtons(LinearLayout layout, List<OrderProcessButton> buttons){
        // Clearing first lets setButtons be called again with a new list without stacking rows.
        if(layout.getChildCount() > 0){
            layout.removeAllViews();
        }
        HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        scrollView.setHorizontalScrollBarEnabled(false);
        
        LinearLayout layoutLinearLayout = new LinearLayout(activity);
        layoutLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        layoutLinearLayout.setGravity(Gravity.CENTER);
        // Fill width with weight 1 spreads the buttons evenly across the row. The same params
        // object is reused for every child and for the scroll view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        
        int length = buttons.size();
        int showLength = 0;
        // The first pass counts only entries with position 0, because the padding and scroll
        // choices below depend on the visible count, not on the list size.
        for (int i = 0; i < length; i++){
            OrderProcessButton processButton = buttons.get(i);
            int position = processButton.getPosition();
            if(position == 0){
                showLength ++;
            }
        }
        
        int lt = 0;
        int rt = 0;
        
        if(showLength > 4){
            String text = buttons.get(0).getTitle();
            TextView textView = new TextView(activity);
            textView.setTextSize(12);
            // The width is measured from the first entry's title at text size 12, even if that
            // entry is hidden. For a 1080 px screen and 48 px of text: 1080/4 = 270, then 270 - 48
            // + 4.8 = 226.8, truncated to a left padding of 226.
            float textPaintWidth = textView.getPaint().measureText(text);
            Display display = activity.getWindowManager().getDefaultDisplay(); 
            int screenWidth = display.getWidth(); 
            lt = (int) ((screenWidth/4 - textPaintWidth) + (textPaintWidth / 10));
        }

        for (int i = 0; i < length; i++){
            OrderProcessButton processButton = buttons.get(i);
            int type = processButton.getType();
            int position = processButton.getPosition();
            // The right padding of 20 applies only to the list's last entry, and only shows if
            // that entry has position 0. With four or fewer visible buttons, lt stays 0.
            if(showLength > 4 && i == length -1){
                rt = 20;
            }
            
            if(position == 0){
                TextView button = creatButton(processButton,lt,rt);
                layoutLinearLayout.addView(button, layoutParams);
                button.setOnClickListener(mOnClickListener);
                button.setTag(type);
            }
        }
        
        // With more than four buttons the row may be wider than the screen, so it is placed in the
        // scroll view. Otherwise it is added directly.
        if(showLength > 4){
            scrollView.addView(layoutLinearLayout, layoutParams);
            layout.addView(scrollView);
        }else {
            layout.addView(layoutLinearLayout, layoutParams);
        }
        
    }
    
    private TextView creatButton(OrderProcessButton processButton, int lt, int rt){
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER);
        int type = processButton.getType();
        Drawable drawable = null;
        // Types without a branch, such as 8, get no icon. Several types share one icon: 3 and 10,
        // 2 and 11, and 4 and 5.
        if(type == 1){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico3);
        }else if(type == 2){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico6);
        }else if(type == 3){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico1);
        }else if(type == 4){
            drawable = activity.getResources().getDrawable(R.drawable.order_detail_cancel_order_ico);
        }else if(type == 5){
            drawable = activity.getResources().getDrawable(R.drawable.order_detail_cancel_order_ico);
        }else if(type == 6){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico2);
        }else if(type == 7){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico5);
        }else if(type == 9){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico4);
        }else if(type == 10){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico1);
        }else if(type == 11){
            drawable = activity.getResources().getDrawable(R.drawable.bid_button_ico6);
        }else if(type == 12){
            drawable = activity.getResources().getDrawable(R.drawable.invoice_button_ico);
        }
        if(drawable != null){
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight()); 
            //以（左，上，右，下）的顺序，设置drawable 
            textView.setCompoundDrawables(null, drawable, null, null);
        }
        textView.setText(processButton.getTitle());
        textView.setTextSize(12);
        // Top and bottom padding is fixed at 15. Left and right padding come from setButtons.
        textView.setPadding(lt, 15, rt, 15);
        return textView;
    }
}
