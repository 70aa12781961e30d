/*
 * Two-tab header bar, shop and service, kept in step with a ViewPager: tapping a tab moves the
 * pager, and pager events slide an underline view and recolour the tabs. The constructor inflates
 * the layout, binds the views and sizes the underline to half the screen width. setViewPager must
 * be called before any tab is tapped, since onClick uses mViewPager directly. Each tab's type
 * constant equals its pager page index, so the shop tab is page 0 and the service tab is page 1.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.client.R;

public class SelectedServiceBar extends LinearLayout {

    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.v_linw)
    View vLinw;
    private static final int TYPE_SHOP = 0;
    private static final int TYPE_SERVICE = 1;
    /**
     * Starts as TYPE_SHOP, and Reset changes colours only when the type changes, so the first
     * shop-tab colours come from the layout, not from this code.
     */
    private int mType = TYPE_SHOP;
    private ViewPager mViewPager;
    private PageListener mPageListener = new PageListener();

    public SelectedServiceBar(Context context) {
        this(context, null);
    }

    public SelectedServiceBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectedServiceBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_selectde_service_bar, this, true);
        ButterKnife.bind(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Half the screen width fits one of two equal tabs; for example, a 1080 px wide screen
        // gives a 540 px underline.
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) vLinw.getLayoutParams();
        params.width = (dm.widthPixels / 2);
        vLinw.invalidate();
    }


    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
    }

    /**
     * Does nothing when the type is unchanged; a page index other than 0 or 1 is stored but
     * changes no colours.
     */
    private void Reset(int type) {
        if (this.mType != type) {
            this.mType = type;
            switch (type) {
                case TYPE_SHOP:
                    tvShop.setTextColor(ContextCompat.getColor(getContext(), R.color._ff6900));
                    tvService.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
                    break;
                case TYPE_SERVICE:
                    tvShop.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
                    tvService.setTextColor(ContextCompat.getColor(getContext(), R.color._ff6900));
                    break;
            }
        }
    }

    @OnClick({R.id.tv_shop, R.id.tv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop:
                // If the pager's selection listener has already called Reset for this page, the
                // following Reset finds the type unchanged and does nothing, so either call order
                // ends in the same state.
                mViewPager.setCurrentItem(TYPE_SHOP);
                Reset(TYPE_SHOP);
                break;
            case R.id.tv_service:
                Reset(TYPE_SERVICE);
                mViewPager.setCurrentItem(TYPE_SERVICE);
                break;
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Shifts the underline one width per whole page plus the scroll fraction; with a 540
            // px width, page 0 and an offset of 0.5, it moves 270 px right.
            vLinw.setTranslationX(vLinw.getWidth() * position + (vLinw.getWidth() * positionOffset));
        }

        @Override
        public void onPageSelected(int position) {
            Reset(position);
        }

    }

}
