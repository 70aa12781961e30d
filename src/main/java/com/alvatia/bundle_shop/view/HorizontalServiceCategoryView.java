/*
 * Shows a horizontally scrolling row of service category tabs. factoryItemView builds the row from
 * a list, giving each tab its list index as id, the item as tag and the caller's click listener. A
 * listener can then map the clicked view to a position with getPosition, highlight it with
 * setBackgroud and bring it into view with setSelectedTabToLeft. Those three methods read the row
 * that factoryItemView creates, so it has to run first, and each call replaces the previous row.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.model.ServiceCategory;
import com.alvatia.client.R;

import java.util.List;

/**
 * 横向分类滑动View
 */
public class HorizontalServiceCategoryView extends LinearLayout {

    Context mContext;
    /**
     * The row of tabs inside the scroll view; null until factoryItemView runs, and a new layout on
     * every call.
     */
    private LinearLayout mLinearLayoutParent;
    public HorizontalScrollView horizontalScrollView;

    public HorizontalServiceCategoryView(Context con) {
        super(con);
        mContext = con;
        // 这里必须设置 attachToRoot (是否把 view 加载到 this 中)，否则this视图无法显示
        LayoutInflater.from(mContext).inflate(R.layout.layout_custom_no_margin_scoll_horizontal, this);
        // The scroll view only exists after the layout is inflated into this view; factoryItemView
        // later places its single row inside it.
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
    }

    public HorizontalServiceCategoryView(Context con, AttributeSet attrs) {
        super(con, attrs);
        mContext = con;
        // 这里必须设置 attachToRoot (是否把 view 加载到 this 中)，否则this视图无法显示
        LayoutInflater.from(mContext).inflate(R.layout.layout_custom_no_margin_scoll_horizontal, this);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
    }

    /**
     * 创建子item
     */
    private LinearLayout creatItemView(Context con, Object item) {
        // Every list entry must be a ServiceCategory, or this cast fails.
        ServiceCategory itemObj = (ServiceCategory) item;
        String itemNameStr = itemObj.getCategoryName();
        // Inflated without a parent, so it has no layout params yet; factoryItemView assigns its
        // size and margins.
        LinearLayout childLinearLayout = (LinearLayout)LayoutInflater.from(con).inflate(R.layout.layout_shop_service_category_item, null);
        TextView childTextView = (TextView) childLinearLayout.findViewById(R.id.category_item_view);

        int orange = con.getResources().getColor(R.color._ff6900);
        // A category with id -1 starts highlighted; all others get grey text on white, the same
        // look setBackgroud gives unselected tabs.
        if (itemObj!=null&&itemObj.getCategoryId() == -1){//默认被选中
            childTextView.setTextColor(orange);
            childLinearLayout.setBackground(con.getResources().getDrawable(R.drawable.shape_service_orange));
        }else {
            childTextView.setTextColor(Color.parseColor("#555555"));
            childLinearLayout.setBackground(con.getResources().getDrawable(R.drawable.shape_service_white));
        }
        childTextView.setText(itemNameStr);


        return childLinearLayout;
    }





    /**
     * 创建item
     *
     * @param con           上下文
     * @param listItemViews item清单
     */
    public void factoryItemView(Context con, List listItemViews, OnClickListener onClickListener) {
        if(listItemViews == null || listItemViews.size() == 0){
            return;
        }
        // The 1dp gap around tabs, converted to pixels for this screen.
        int margin = ZbjConvertUtils.dip2px(con,1);
        int count = listItemViews.size();
        mLinearLayoutParent = new LinearLayout(con);
        LayoutParams parentLinearLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // HorizontalScrollView accepts only one direct child, so any earlier row is removed and
        // the new row is attached once the scroll view is empty.
        horizontalScrollView.removeAllViews();
        horizontalScrollView.addView(mLinearLayoutParent, parentLinearLayoutParams);
        LinearLayout childLinearLayout;
        Object item;
        for (int i = 0; i < count; i++) {
            item = listItemViews.get(i);
            childLinearLayout = creatItemView(con, item);
            LayoutParams childLinearLayoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    ZbjConvertUtils.dip2px(mContext, 38));
            // The id equals the list position, e.g. the third tab gets id 2, which getPosition
            // relies on.
            childLinearLayout.setId(i);
            childLinearLayout.setTag(item);
            // Only the last tab gets a right margin, so neighbours sit one margin apart instead of
            // two; with three items, tabs 0 and 1 get (1,1,0,1) dp and tab 2 gets (1,1,1,1) dp.
            if (i < count - 1) {
                childLinearLayoutParams.setMargins(margin, margin, 0, margin);
            }else {
                childLinearLayoutParams.setMargins(margin, margin, margin, margin);
            }

            childLinearLayout.setLayoutParams(childLinearLayoutParams);
            mLinearLayoutParent.addView(childLinearLayout);
            childLinearLayout.setTag(item);
            childLinearLayout.setOnClickListener(onClickListener);

        }
    }

    /**
     * Puts the centre of the chosen tab a quarter of BaseApplication.WIDTH from the left edge;
     * with WIDTH 1080, a tab at x 600 and width 200 has centre 700, so the target is 700 - 270 =
     * 430. The scroll view clamps targets to its scroll range.
     */
    public void setSelectedTabToLeft(int selectedTabPosition) {
        if (selectedTabPosition < 0 || selectedTabPosition > mLinearLayoutParent.getChildCount() - 1) {
            return;
        }
        View selectedTabView = mLinearLayoutParent.getChildAt(selectedTabPosition);
        int widthQuarter = BaseApplication.WIDTH/4;
        int x = (int)(selectedTabView.getX()+ (selectedTabView.getWidth()/2));
        horizontalScrollView.smoothScrollTo(x-widthQuarter,0);
    }


    /**
     * 得到Tab页的位置
     */
    public int getPosition(View selectedView) {
        // Linear search by id that returns -1 when no tab matches; since ids equal positions, a
        // tab from this row yields its own id.
        int tabId = selectedView.getId();
        int selectedItemIndex = -1;
        int indexCount = mLinearLayoutParent.getChildCount();
        for (int index = 0; index < indexCount; index++) {
            if (tabId == mLinearLayoutParent.getChildAt(index).getId()) {
                selectedItemIndex = index;
                break;
            }
        }
        return selectedItemIndex;
    }

    /**
     * 选中tab页的背景色，把上一个tab页背景色恢复成默认
     *
     */
    /**
     * The tab at the given position is highlighted, as with setBackgroud(View); a position
     * outside the strip changes nothing.
     */
    public void setBackgroud(int position) {
        View tabView = mLinearLayoutParent.getChildAt(position);
        if (tabView != null) {
            setBackgroud(tabView);
        }
    }

    /**
     * Resets every tab to grey on white, then highlights the passed tab, which must contain a
     * category_item_view TextView.
     */
    public void setBackgroud(View tabView) {
        TextView text=(TextView)tabView.findViewById(R.id.category_item_view);
        int tablength = mLinearLayoutParent.getChildCount();
        int ori = getContext().getResources().getColor(R.color.orange);
        for(int i=0;i<tablength;i++){
            View item = mLinearLayoutParent.getChildAt(i);
            TextView itemText=(TextView)item.findViewById(R.id.category_item_view);
            itemText.setTextColor(Color.parseColor("#555555"));
            item.setBackground(mContext.getResources().getDrawable(R.drawable.shape_service_white));
        }
        text.setTextColor(ori);
        tabView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_service_orange));

    }


}
