/*
 * Builds a horizontally scrolling row of inflated title tabs that have selected and unselected
 * styles. addTab inflates one tab per title, appends it to an inner LinearLayout and records it in
 * a list kept in the same order, so a tab's list index is its position. A tap on an unselected tab
 * or a call to setSelectedTab scrolls the tab towards the screen centre, deselects all others,
 * selects it and calls the OnTabClickListener's onClick; a tap on the already selected tab calls
 * onReClick instead.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * <p>
 * Description: 优秀案例滑动tab
 * </p>
 */
public class NewFindCaseScrollTabLayout extends HorizontalScrollView {

    private LinearLayout mContainerLayout;

    /**
     * Kept in step with the container's children by addTab and removeAllViews.
     */
    private ArrayList<ScrollTabView> tabViews;
    private OnTabClickListener onTabClickListener;

    public NewFindCaseScrollTabLayout(Context context) {
        super(context);
        initView();
    }

    public NewFindCaseScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        setHorizontalScrollBarEnabled(false);
        mContainerLayout = new LinearLayout(getContext());
        tabViews = new ArrayList<>();
        // removeAllViews is overridden to use mContainerLayout and tabViews, so it must run after
        // both are created; the container is then added as the only direct child.
        removeAllViews();
        addView(mContainerLayout);
    }

    public void addTab(final String title){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final ScrollTabView view = new ScrollTabView(getContext(), title);
        tabViews.add(view);
        final View tabView = view.getTabView();
        mContainerLayout.addView(tabView, params);

        tabView.setOnClickListener(v -> {
            // Position comes from the list, so it matches the order in which tabs were added.
            int position = tabViews.indexOf(view);
            if(view.isSelected()){
                if(onTabClickListener != null){
                    onTabClickListener.onReClick(position);
                }
            }else {
                int screenWidth = BaseApplication.WIDTH;
                // Scroll target that centres the tab on screen, e.g. tab x 600 and width 200 on a
                // 1080 px screen gives 700 - 540 = 160; HorizontalScrollView clamps negative or
                // too-large targets.
                int x = (int) (tabView.getX() + tabView.getWidth() / 2) - (screenWidth / 2);
                smoothScrollTo(x, 0);
                for (ScrollTabView tabView1 : tabViews) {
                    tabView1.setSelected(false);
                }
                view.setSelected(true);
                if(onTabClickListener != null){
                    onTabClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public void removeAllViews() {
        // Clears the tabs without calling super, so the inner container stays attached.
        mContainerLayout.removeAllViews();
        tabViews.clear();
    }

    /**
     * The index of the selected tab, or -1 when none is selected.
     */
    public synchronized int getSelectedTab() {
        for (int i = 0; i < tabViews.size(); i++) {
            if (tabViews.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void setSelectedTab(int position){
        // Out-of-range positions are ignored; with no tabs, size - 1 is -1 and every position is
        // rejected.
        if(position < 0 ||
                position > tabViews.size()-1){
            return;
        }
        ScrollTabView tabView = tabViews.get(position);
        // Selecting the current tab does nothing and does not fire onClick or onReClick.
        if(tabView.isSelected){
            return;
        }
        View view = tabView.getTabView();
        int screenWidth = BaseApplication.WIDTH;
        int x = (int) (view.getX() + view.getWidth() / 2) - (screenWidth / 2);
        smoothScrollTo(x, 0);

        for (ScrollTabView tabView1 : tabViews) {
            tabView1.setSelected(false);
        }

        tabView.setSelected(true);
        if(onTabClickListener != null){
            onTabClickListener.onClick(position);
        }
    }

    private class ScrollTabView{
        private Context mContext;
        private View mTabView;

        private TextView mTitleView;

        private View mLineView;

        private boolean isSelected;

        public ScrollTabView(Context context, String title) {
            mContext = context;
            mTabView = LayoutInflater.from(context).inflate(R.layout.layout_new_find_case_scroll_tab_view, null);

            mTitleView = (TextView) mTabView.findViewById(R.id.tab_text);
            mLineView = mTabView.findViewById(R.id.tab_line);

            mTitleView.setText(title);

        }

        public View getTabView() {
            return mTabView;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            // The colour and underline change only on a real state change.
            if(isSelected == selected){
                return;
            }
            isSelected = selected;
            if(isSelected){
                mTitleView.setTextColor(mContext.getResources().getColor(R.color._ff6900));
                mLineView.setVisibility(VISIBLE);
            }else {
                mTitleView.setTextColor(mContext.getResources().getColor(R.color._666666));
                mLineView.setVisibility(INVISIBLE);
            }
        }
    }

    public interface OnTabClickListener{
        void onClick(int position);

        void onReClick(int position);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }
}
