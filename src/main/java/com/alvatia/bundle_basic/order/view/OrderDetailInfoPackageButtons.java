/*
 * Fills a layout with one equal-width button per OrderProcessButton entry, leaving out entries of
 * type 1. Each button is a TextView with an optional icon above its title, wrapped in a centered
 * LinearLayout. The wrapper gets the shared click listener and the Integer type as tag, so the
 * listener tells the buttons apart with getTag().
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.client.R;

import java.util.List;

public class OrderDetailInfoPackageButtons {
    
    Activity activity = null;
    /**
     * Receives the wrapper LinearLayout, not the inner TextView, because the wrapper is the view
     * given the listener and the tag.
     */
    View.OnClickListener mOnClickListener = null;
    
    public OrderDetailInfoPackageButtons(Activity activity, View.OnClickListener onClickListener){
        this.activity = activity;
        
        this.mOnClickListener = onClickListener;
    }
    
    public void setButtons(LinearLayout layout, List<OrderProcessButton> buttons){
        // Clearing first lets the layout be refilled on each call without duplicate buttons.
        if(layout.getChildCount() > 0){
            layout.removeAllViews();
        }
        // Fill width with weight 1 makes the buttons share the row evenly. The same params object
        // is used for every wrapper.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        int length = buttons.size();
        for (int i = 0; i < length; i++){
            OrderProcessButton processButton = buttons.get(i);
            int type = processButton.getType();
            // type 1 gets no button here
            if(type != 1){
                LinearLayout button = creatButton(processButton);
                layout.addView(button, layoutParams);
                button.setOnClickListener(mOnClickListener);
                button.setTag(type);
            }
        }
        
    }
    
    private LinearLayout creatButton(OrderProcessButton processButton){
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setPadding(0, 10, 0, 10);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int type = processButton.getType();
        // Types 1 to 4 map to icons. Any other type shows only its title.
        Drawable drawable = null;
        if(type == 1){
            drawable = activity.getResources().getDrawable(R.drawable.package_update_num_img);
        }else if(type == 2){
            drawable = activity.getResources().getDrawable(R.drawable.package_edit_img);
        }else if(type == 3){
            drawable = activity.getResources().getDrawable(R.drawable.package_add_num_img);
        }else if(type == 4){
            drawable = activity.getResources().getDrawable(R.drawable.package_deposit_img);
        }
        if(drawable != null){
            // setCompoundDrawables needs explicit bounds, so they are set to the drawable's
            // minimum size before it is placed above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),  drawable.getMinimumHeight()); 
            //以（左，上，右，下）的顺序，设置drawable 
            textView.setCompoundDrawables(null, drawable, null, null);
        }
        textView.setText(processButton.getTitle());
        textView.setTextSize(12);
        
        // The wrapper carries the weight, not the TextView, so the text stays wrap-content and
        // centered within its share of the row.
        LinearLayout layoutLinearLayout = new LinearLayout(activity);
        layoutLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        layoutLinearLayout.setGravity(Gravity.CENTER);
        layoutLinearLayout.addView(textView);
        return layoutLinearLayout;
    }
}
