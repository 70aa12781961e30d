package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs that scrolls sideways; the selected tab is coloured, underlined and scrolled
 * to the middle. Each tab is a layout_scroll_tab_view.
 */
public class ScrollTabLayout extends HorizontalScrollView {

    private LinearLayout mContainerLayout;
    private final List<ScrollTabView> tabViews = new ArrayList<>();
    private OnTabClickListener onTabClickListener;

    public ScrollTabLayout(Context context) {
        super(context);
        initView();
    }

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScrollTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setHorizontalScrollBarEnabled(false);
        mContainerLayout = new LinearLayout(getContext());
        mContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
        super.removeAllViews();
        addView(mContainerLayout);
    }

    /**
     * Adds a tab with this title at the end and returns it, so its colours and sizes can be set.
     */
    public ScrollTabView addTab(String title) {
        final ScrollTabView view = new ScrollTabView(getContext(), title);
        tabViews.add(view);
        mContainerLayout.addView(view.getTabView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.getTabView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = tabViews.indexOf(view);
                if (view.isSelected()) {
                    if (onTabClickListener != null) {
                        onTabClickListener.OnReClick(position);
                    }
                } else {
                    select(position, true, false);
                }
            }
        });
        return view;
    }

    /**
     * Removes every tab.
     */
    @Override
    public void removeAllViews() {
        mContainerLayout.removeAllViews();
        tabViews.clear();
    }

    public int getTabCount() {
        return tabViews.size();
    }

    public String getTabViewTitle(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return "";
        }
        return tabViews.get(position).getTitle();
    }

    /**
     * Selects the tab, scrolls it to the middle and tells the listener.
     */
    public synchronized void setSelectedTab(int position) {
        select(position, true, false);
    }

    /**
     * Selects the tab and scrolls it to the middle without telling the listener.
     */
    public synchronized void setSelectedTabNoClick(int position) {
        select(position, false, false);
    }

    /**
     * Selects the tab, scrolls it to the left edge and tells the listener.
     */
    public synchronized void setSelectedTabToLeft(int position) {
        select(position, true, true);
    }

    /**
     * Marks the tab selected and scrolls to it, as when a pager beside it turned the page.
     */
    public void scrollToIndex(int position) {
        select(position, false, false);
    }

    private void select(final int position, boolean notify, final boolean toLeft) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        ScrollTabView selected = tabViews.get(position);
        for (ScrollTabView tab : tabViews) {
            tab.setSelected(tab == selected);
        }
        final View view = selected.getTabView();
        post(new Runnable() {
            @Override
            public void run() {
                int x = toLeft ? (int) view.getX()
                        : (int) (view.getX() + view.getWidth() / 2f) - getWidth() / 2;
                smoothScrollTo(Math.max(x, 0), 0);
            }
        });
        if (notify && onTabClickListener != null) {
            onTabClickListener.OnClick(position);
        }
    }

    /**
     * Measures the tabs against the screen width. When they fit and spread is true, they share the
     * width evenly. Returns whether they overflow it (then the strip scrolls).
     */
    public boolean setGravity(boolean spread) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int total = 0;
        for (ScrollTabView tab : tabViews) {
            View v = tab.getTabView();
            v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            total += v.getMeasuredWidth();
        }
        boolean overflow = total > screenWidth;
        if (!overflow && spread) {
            setFillViewport(true);
            for (ScrollTabView tab : tabViews) {
                ViewGroup.LayoutParams lp = tab.getTabView().getLayoutParams();
                if (lp instanceof LinearLayout.LayoutParams) {
                    lp.width = 0;
                    ((LinearLayout.LayoutParams) lp).weight = 1;
                    tab.getTabView().setLayoutParams(lp);
                }
            }
        }
        return overflow;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void OnClick(int position);

        /**
         * A click on the tab that is already selected.
         */
        default void OnReClick(int position) {
        }
    }

    /**
     * One tab: its title, the line under it and an optional picture instead of the title.
     */
    public static class ScrollTabView {
        private final Context mContext;
        private final View mTabView;
        private final TextView mTitleView;
        private final View mLineView;
        private final ImageView mImageView;
        private final String mTitle;
        private boolean isSelected;
        private int normalColor;
        private int selectedColor;
        private int selectSize = 16;
        private int unSelectSize = 14;
        private String defaultImage;
        private String selectedImage;

        public ScrollTabView(Context context, String title) {
            mContext = context;
            mTitle = title;
            mTabView = LayoutInflater.from(context).inflate(R.layout.layout_scroll_tab_view, null);
            mTitleView = mTabView.findViewById(R.id.tab_text);
            mLineView = mTabView.findViewById(R.id.tab_line);
            mImageView = mTabView.findViewById(R.id.tab_image_view);
            normalColor = context.getResources().getColor(R.color._666666);
            selectedColor = context.getResources().getColor(R.color._ff6900);
            mTitleView.setText(title);
            refresh();
        }

        public View getTabView() {
            return mTabView;
        }

        public String getTitle() {
            return mTitle;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
            refresh();
        }

        public void setDefaultNormalColor(int color) {
            normalColor = color;
            refresh();
        }

        public void setDefaultSelectedColor(int color) {
            selectedColor = color;
            refresh();
        }

        /**
         * The drawable of the line under the selected tab.
         */
        public void setSelectLineColor(int drawableRes) {
            mLineView.setBackgroundResource(drawableRes);
        }

        public void setTextSelectSize(int sp) {
            selectSize = sp;
            refresh();
        }

        public void setTextUnSelectSize(int sp) {
            unSelectSize = sp;
            refresh();
        }

        /**
         * A picture shown instead of the title while the tab is not selected.
         */
        public void setDefaultImage(String url) {
            defaultImage = url;
            refresh();
        }

        /**
         * A picture shown instead of the title while the tab is selected.
         */
        public void setSelectedImage(String url) {
            selectedImage = url;
            refresh();
        }

        /**
         * The same padding left and right.
         */
        public void setPadding(int horizontal) {
            mTabView.setPadding(horizontal, mTabView.getPaddingTop(), horizontal, mTabView.getPaddingBottom());
        }

        public void setPaddingV(int horizontal, int vertical) {
            mTabView.setPadding(horizontal, vertical, horizontal, vertical);
        }

        private void refresh() {
            mTitleView.setTextColor(isSelected ? selectedColor : normalColor);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? selectSize : unSelectSize);
            mTitleView.getPaint().setFakeBoldText(isSelected);
            mLineView.setVisibility(isSelected ? VISIBLE : INVISIBLE);
            String image = isSelected && !TextUtils.isEmpty(selectedImage) ? selectedImage : defaultImage;
            if (mImageView != null && !TextUtils.isEmpty(image)) {
                mImageView.setVisibility(VISIBLE);
                mTitleView.setVisibility(GONE);
                Glide.with(mContext).load(image).into(mImageView);
            } else {
                if (mImageView != null) {
                    mImageView.setVisibility(GONE);
                }
                mTitleView.setVisibility(VISIBLE);
            }
        }
    }
}
