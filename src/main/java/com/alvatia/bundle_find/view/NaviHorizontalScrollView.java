/*
 * Builds a horizontally scrolling row of text tabs from a list of GroupCategory names and keeps
 * exactly one tab highlighted. The constructors create an inner horizontal LinearLayout;
 * createNaviItemLayout then fills it with one LinearLayout per category, each wrapping a single
 * TextView and optionally tagged with the matching element of objs. A tap or switchNavi both go
 * through setNaviView, which restyles every tab, reports the tagged object to the
 * FloatNaviSwitchListener and scrolls the chosen tab to the middle of the window. setColumn and
 * the padding setters only take effect if called before createNaviItemLayout.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_find.interfaces.FloatNaviSwitchListener;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.client.R;

import java.util.List;

/**
 * Use
 * NaviHorizontalScrollView navi = new NaviHorizontalScrollView(this);
 * navi.setColumn(4);
 * navi.setPadding(8, 4, 8, 4);
 * 
 */
public class NaviHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout parentLinearLayout;
    private FloatNaviSwitchListener floatNaviSwitchListener;
    private Context context;
    /**
     * Window width in pixels, read only inside createNaviItemLayout; setNaviView uses it to centre
     * the selection, so it stays 0 until items have been created.
     */
    private int displayWidth = 0;
    /**
     * When 0, tabs wrap their text and use the side paddings; when positive, each tab gets an
     * equal share of the window width.
     */
    private int column = 0;

    /**
     * These hold dp values for the gaps between tabs; they are not applied to the scroll view
     * itself.
     */
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;

    /**
     * Stored by setNaviView before any range check, so it can hold -1 or an index past the last
     * tab.
     */
    private int currrentSelectedPosition = 0;

    public NaviHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        createNaviLayout();
    }

    public NaviHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        createNaviLayout();
    }

    public NaviHorizontalScrollView(Context _context) {
        super(_context);
        this.context = _context;
        createNaviLayout();
    }

    private void createNaviLayout() {
        parentLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLinearLayout.setLayoutParams(layoutParams);
        addView(parentLinearLayout);
    }

    // layouts列表导航UI
    public void createNaviItemLayout(final List<GroupCategory> layouts, final List<?> objs, FloatNaviSwitchListener naviListener) {
        this.floatNaviSwitchListener = naviListener;
        // The listener is replaced even when the list is empty and no tabs are built.
        if (layouts == null || layouts.size() == 0) {
            return;
        }
        int itemWidth = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        displayWidth = wm.getDefaultDisplay().getWidth();
        if (column != 0) {
            // Integer division, e.g. 1080 px across 4 columns gives 270 px per tab, with any
            // remainder dropped.
            itemWidth = displayWidth / column;
        }

        for (int i = 0; i < layouts.size(); i++) {
            String name = layouts.get(i).getGroupName();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Object obj = v.getTag();
                    // With objs, the index is the tag's position in objs, so a duplicate object
                    // resolves to its first occurrence and an untagged tab gives indexOf(null).
                    // Without objs, it is the tab's child position.
                    int index = objs != null ? objs.indexOf(obj) : parentLinearLayout.indexOfChild(v);
                    setNaviView(index, (LinearLayout) v);
                }
            });

            TextView naviText = new TextView(context);
            naviText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            naviText.setGravity(Gravity.CENTER);

            // The first tab starts in the selected style, matching the default selected position
            // of 0.
            if (i == 0) {
                naviText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.block_red_line));
                naviText.setTextColor(context.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            }
            else {
                naviText.setBackgroundResource(com.lanvevio.bobowitkey.R.color.transparent);
                naviText.setTextColor(context.getResources().getColor(R.color.block));
            }
            naviText.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

            LinearLayout.LayoutParams layoutParams = null;
            if (itemWidth != 0) {
                layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayout.setGravity(Gravity.CENTER);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Edge tabs get the full outer padding and inner edges get half, so neighbours
                // share one full gap. With left and right set to 8, the first tab has 8 dp left
                // and 4 dp right, a middle tab 4 dp on each side, and the last 4 dp left and 8 dp
                // right. Odd values lose a unit to integer division, e.g. 5 becomes 2.
                if (i == 0) {
                    if (layouts.size() > 1) {
                        linearLayout.setPadding((int) display2dp(paddingLeft), 0, (int) display2dp(paddingRight / 2), 0);
                    } else {
                        linearLayout.setPadding((int) display2dp(paddingLeft), 0, (int) display2dp(paddingRight), 0);
                    }
                } else if (i == layouts.size() - 1) {
                    linearLayout.setPadding((int) display2dp(paddingLeft / 2), 0, (int) display2dp(paddingRight), 0);
                } else if (i < layouts.size()) {
                    linearLayout.setPadding((int) display2dp(paddingLeft / 2), 0, (int) display2dp(paddingRight / 2), 0);
                }
            }
            naviText.setText(name);
            // A tab is tagged only when objs has an element at its position; untagged tabs never
            // trigger the listener.
            if (objs != null && objs.size() > 0 && i < objs.size()) {
                linearLayout.setTag(objs.get(i));
            }
            linearLayout.addView(naviText);
            parentLinearLayout.addView(linearLayout, layoutParams);
        }
    }

    public void setColumn(int column) {
        this.column = column;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    /**
     * Selects by child position; with no target, an out-of-range position clears every highlight
     * and fires no callback.
     */
    public void switchNavi(int position) {
        setNaviView(position, null);
    }

    /**
     * Requires every child of the inner layout to be a LinearLayout whose first child is a
     * TextView, as createNaviItemLayout builds them.
     */
    private void setNaviView(int index, LinearLayout target) {
        currrentSelectedPosition = index;
        LinearLayout selectedLinearLayout = null;
        if(target != null)
            selectedLinearLayout = target;
        
        // Every tab is first reset to the unselected style so only the chosen one ends up
        // highlighted.
        for (int i = 0; i < parentLinearLayout.getChildCount(); i++) {
            LinearLayout child_linearlayout = (LinearLayout) parentLinearLayout.getChildAt(i);
            TextView child_naviText = (TextView) child_linearlayout.getChildAt(0);
            child_naviText.setBackgroundResource(com.lanvevio.bobowitkey.R.color.transparent);
            child_naviText.setTextColor(context.getResources().getColor(R.color.block));
            child_naviText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            if(selectedLinearLayout == null){
                if (i == index) {
                    selectedLinearLayout = child_linearlayout;
                }
            }
        }

        if (selectedLinearLayout != null && selectedLinearLayout.getChildCount() > 0) {
            TextView selectedNaviText = (TextView) selectedLinearLayout.getChildAt(0);
            selectedNaviText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.block_red_line));
            selectedNaviText.setTextColor(context.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));

            // The callback fires only for tagged tabs and receives the index computed by the
            // caller.
            if (selectedLinearLayout.getTag() != null && floatNaviSwitchListener != null) {
                floatNaviSwitchListener.clickNaviSwitch(selectedLinearLayout.getTag(), index);
            }
            
            // 将选中项滚动到屏幕中间
            int width = (int) display2px(displayWidth / 2) - selectedLinearLayout.getWidth() / 2;
            smoothScrollTo(selectedLinearLayout.getLeft() - width, 0);
        }
    }

    private float display2dp(int px) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, context.getResources().getDisplayMetrics());
    }

    private float display2px(int dp) {
        // Pixel units make applyDimension return the value unchanged, so this only converts int to
        // float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dp, context.getResources().getDisplayMetrics());
    }

    public int getCurrrentSelectedPosition() {
        return currrentSelectedPosition;
    }

}
