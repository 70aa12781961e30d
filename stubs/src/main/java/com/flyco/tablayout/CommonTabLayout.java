/* Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): a row of equal
 * tabs (title, and icon unless hidden) with an underline under the selected one; tapping a tab
 * selects it and calls the listener's onTabSelect, or onTabReselect for the selected tab. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {

    /**
     * The tab text and underline colors are fixed in this stub, and the constructor ignores the
     * layout's attributes. FlycoTabLayout instead reads these colors, along with sizes and the
     * indicator style, from tl_ attributes in the layout.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF6900");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> dots = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;
    private boolean iconVisible = true;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        indicatorPaint.setColor(SELECTED_COLOR);
        dotPaint.setColor(Color.parseColor("#F95C56"));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabs.clear();
        tabs.addAll(tabEntitys);
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabs.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows a small red dot at the top right of a tab's title. */
    public void showDot(int position) {
        if (!dots.contains(position)) {
            dots.add(position);
            invalidate();
        }
    }

    /** Hides the dot of a tab. */
    public void hideMsg(int position) {
        dots.remove(Integer.valueOf(position));
        invalidate();
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            int icon = selected ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, iconVisible ? icon : 0, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        View tab = getChildAt(currentTab);
        if (tab != null) {
            // The underline jumps straight to the selected tab in this stub, whereas
            // FlycoTabLayout can animate it sliding between tabs.
            canvas.drawRect(tab.getLeft(), getHeight() - 2 * density, tab.getRight(), getHeight(), indicatorPaint);
        }
        for (int position : dots) {
            View dotted = getChildAt(position);
            if (dotted instanceof TextView) {
                TextView title = (TextView) dotted;
                float textWidth = title.getPaint().measureText(String.valueOf(title.getText()));
                float x = dotted.getLeft() + (dotted.getWidth() + textWidth) / 2f + 3 * density;
                float y = dotted.getTop() + dotted.getHeight() / 2f - title.getTextSize() / 2f;
                canvas.drawCircle(x, y, 3 * density, dotPaint);
            }
        }
    }
}
