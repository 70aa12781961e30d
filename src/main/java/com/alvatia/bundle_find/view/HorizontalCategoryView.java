/*
 * Builds a horizontally scrolling row of category items from a response list, where each item is a
 * text label with an icon above it. Both constructors inflate the same layout and keep its
 * HorizontalScrollView. factoryItemView turns each data bean into an item through creatItemView
 * and tags the item with its bean. The shared ClickListener then reads the tagged bean to open the
 * case list route with that category's id and title.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse;
import com.alvatia.client.R;

import java.util.List;

public class HorizontalCategoryView extends LinearLayout {

    Context mContext;

    public HorizontalScrollView horizontalScrollView;

    public HorizontalCategoryView(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_custom_no_margin_scoll_horizontal, this);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
    }

    public HorizontalCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_custom_no_margin_scoll_horizontal, this);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
    }

    /**
     * The text is set at once, but the icon arrives later. Glide decodes it as a 200x200 bitmap,
     * and the callback puts it above the text with 30px padding. Until it loads, or if it never
     * loads, the item shows text only.
     */
    private View creatItemView(Context context, LabelNavigationResponse.DataBean data) {

        final TextView tv = new TextView(context);
        tv.setPadding(38, 15,38,45);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv.setTextColor(Color.parseColor("#999999"));
        String imgUrl = data.getIconUrl();
        String name = data.getTitle();
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(resource);
                        // A compound drawable needs bounds before it is drawn; the bitmap's own
                        // minimum size is used.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv.setCompoundDrawables(null, drawable, null, null);
                        tv.setCompoundDrawablePadding(30);
                    }
                });

        tv.setText(name);
        return tv;
    }





    public void onClickValue(String value) {

    }

    /**
     * A null values list throws here at size(). An empty list adds no items.
     */
    public void factoryItemView(Context context, List<LabelNavigationResponse.DataBean> values) {
        int valuesLen = values.size();
        // 创建linearLayout
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = 0;
        // The new inner row is attached only when the scroll view has no child yet, because a
        // HorizontalScrollView can hold only one direct child.
        if (horizontalScrollView.getChildCount() == 0) {
            horizontalScrollView.addView(linearLayout, layoutParams);
        }
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int j = 0; j < valuesLen; j++) {
            LabelNavigationResponse.DataBean data = values.get(j);
            View itemView = creatItemView(context, data);
            // The bean stored as the tag is what ClickListener reads back on click.
            itemView.setTag(data);
            if (j == 0) {
                itemLayoutParams.setMargins(56, 0, 0, 0);
            }
            linearLayout.addView(itemView, itemLayoutParams);
            ClickListener clickListener = new ClickListener();
            itemView.setOnClickListener(clickListener);
        }


    }

    class ClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Assumes the tag is a DataBean set by factoryItemView. The id is sent as a string,
            // and the "categoryId" and "name" keys must match what the "case_list" target reads.
            LabelNavigationResponse.DataBean dm = (LabelNavigationResponse.DataBean) v.getTag();
            String categoryId = dm.getCategoryId() + "";
            String name = dm.getTitle();
            Bundle bundle = new Bundle();
            bundle.putString("categoryId",categoryId);
            bundle.putString("name",name);
            ZbjContainer.getInstance().goBundle(mContext,"case_list",bundle);//跳转到案例列表页面
        }
    }


}
