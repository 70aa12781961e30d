/*
 * A filter entry for a filter bar that inflates its own layout into itself, binds a label, an icon
 * and an inner root layout, and starts with the default label and the unselected icon. Callers
 * change the label with setText, switch between the highlighted and the normal look through
 * setSelected, and align the content with setGrivity.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.client.R;

public class IndexConditionFilterBarItem extends LinearLayout {

    @BindView(2131299441)
    LinearLayout rootLay;

    @BindView(2131297594)
    TextView filterText;

    @BindView(R.id.filter_ico)
    ImageView filterIco;

    public IndexConditionFilterBarItem(Context context) {
        super(context);
        initView();
    }

    public IndexConditionFilterBarItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     *   初始化布局与默认状态
     */
    public void initView(){
        // Inflating with this as the root makes the layout's views children of this item, so the
        // bind call that follows can find them; both steps must run before any setter touches the
        // fields.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_service_filter_item, this);
        ButterKnife.bind(this);
        filterText.setText("筛选");
        filterIco.setImageResource(R.drawable.ico_filter);
    }


    public void setText(String text) {
        filterText.setText(text);
    }


    /**
     *  设置item的选中状态
     */
    @Override
    public void setSelected(boolean selected) {
       // Selected uses the _ff6900 colour with the selected icon; unselected goes back to the
       // _666666 colour and the same default icon initView sets, so the two states swap cleanly in
       // either order.
       if (selected) {
           filterText.setTextColor(getContext().getResources().getColor(R.color._ff6900));
           filterIco.setImageResource(R.drawable.ico_filter_selected);
       } else {
           filterText.setTextColor(getContext().getResources().getColor(R.color._666666));
           filterIco.setImageResource(R.drawable.ico_filter);
       }
    }


   /**
    * The gravity goes to the inner root layout rather than to this outer LinearLayout, so it
    * positions the text and icon inside the item.
    */
   public void setGrivity(int grivity) {
       rootLay.setGravity(grivity);
   }
}
