/*
 * Builds and refreshes a vertical block that stacks an optional empty view, a title bar and rows
 * of recommended services, two cards per row. The constructor builds the whole tree once. After
 * that, updateUI, updateWithEmptyUI and updateHideUI only rebuild or clear the rows and toggle the
 * title and the empty view. Subclasses supply each card's title and price text, while the image,
 * unit, sales and service id come from ServiceRecommendData. Callers place getView() in their
 * screen and may set a click-log key before cards are tapped.
 */
package com.alvatia.bundle_basic.user.view;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_search.model.ServiceRecommendData;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.Iterator;
import java.util.List;

public abstract class RecommendServiceViewMgr<T extends ServiceRecommendData> {

    private BaseActivity mContext;
    private LinearLayout mRecommendLayout;
    private LinearLayout mRecommendTitleView;
    private LinearLayout mRecommendListLayout;
    private View mHalfEmptyView;
    /**
     * Click-log element name; when it is null or empty, card taps skip logging but still open the
     * service.
     */
    private String clickEn;

    public RecommendServiceViewMgr(BaseActivity context, View view) {
        this.mContext = context;
        this.mHalfEmptyView = view;
        initView();
    }

    public View getView() {
        return mRecommendLayout;
    }

    /**
     * Null or empty text falls back to the built-in default title.
     */
    public void setRecommendTitle(String titleText) {
        TextView title = (TextView) mRecommendTitleView.findViewById(R.id.recommend_title);
        title.setText(TextUtils.isEmpty(titleText) ? "为你推荐" : titleText);
    }

    public void setClickEn(String clickEn) {
        this.clickEn = clickEn;
    }

    /**
     * Hides the empty view and returns true when no rows remain. On failure the current rows and
     * title are kept as they are, so a failed refresh reports the old state.
     */
    public boolean updateUI(boolean isSuc, List<T> serviceList) {
        if (null != mHalfEmptyView) {
            mHalfEmptyView.setVisibility(View.GONE);
        }
        if (!isSuc) {
            return !(mRecommendListLayout.getChildCount() > 0);
        }
        // A non-empty list replaces all rows, while an empty or null list clears them and hides
        // the title. A list holding only nulls adds no rows but still shows the title, and the
        // method then returns true.
        if (serviceList != null && serviceList.size() > 0) {
            removeRecommend();
            addRecommend(serviceList);
            mRecommendTitleView.setVisibility(View.VISIBLE);
        } else {
            removeRecommend();
            mRecommendTitleView.setVisibility(View.GONE);
        }
        return !(mRecommendListLayout.getChildCount() > 0);
    }

    /**
     * Same flow as updateUI, except that it shows the empty view first, so the view stays above
     * the recommendations whatever the outcome.
     */
    public boolean updateWithEmptyUI(boolean isSuc, List<T> serviceList) {
        if (null != mHalfEmptyView) {
            mHalfEmptyView.setVisibility(View.VISIBLE);
        }
        if (!isSuc) {
            return !(mRecommendListLayout.getChildCount() > 0);
        }
        if (serviceList != null && serviceList.size() > 0) {
            removeRecommend();
            addRecommend(serviceList);
            mRecommendTitleView.setVisibility(View.VISIBLE);
        } else {
            removeRecommend();
            mRecommendTitleView.setVisibility(View.GONE);
        }
        return !(mRecommendListLayout.getChildCount() > 0);
    }

    /**
     * Clears the rows, title and empty view together; the outer layout itself stays visible.
     */
    public void updateHideUI() {
        removeRecommend();
        mRecommendTitleView.setVisibility(View.GONE);
        if (null != mHalfEmptyView) {
            mHalfEmptyView.setVisibility(View.GONE);
        }
    }

    public abstract String getTitle(T t);

    public abstract String getPrice(T t);

    private void initView() {
        mRecommendLayout = new LinearLayout(mContext);
        mRecommendLayout.setOrientation(LinearLayout.VERTICAL);
        if (null != mHalfEmptyView) {
            mHalfEmptyView.setVisibility(View.GONE);
            // The empty view's height is two thirds of BaseApplication.WIDTH, computed in integer
            // math with the multiplication first: 1080 gives 720, and 1000 gives 666.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseApplication.WIDTH * 2 / 3);
            mRecommendLayout.addView(mHalfEmptyView, layoutParams);
        }

        // title view
        mRecommendTitleView = (LinearLayout) View.inflate(mContext, R.layout.layout_user_center_recommend, null);
        TextView title = (TextView) mRecommendTitleView.findViewById(R.id.recommend_title);
        title.setText("为你推荐");
        mRecommendLayout.addView(mRecommendTitleView);
        mRecommendTitleView.setVisibility(View.GONE);

        // recommend list view
        mRecommendListLayout = new LinearLayout(mContext);
        mRecommendListLayout.setOrientation(LinearLayout.VERTICAL);

        Drawable dra = ContextCompat.getDrawable(mContext, R.drawable.spacer_white_12dp);
        // The drawable is drawn before the first row, between rows and after the last row, which
        // gives every row the same spacing.
        mRecommendListLayout.setDividerDrawable(dra);
        mRecommendListLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING
                | LinearLayout.SHOW_DIVIDER_END);
        mRecommendLayout.addView(mRecommendListLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    private void removeRecommend() {
        mRecommendListLayout.removeAllViews();
    }

    /**
     * Walks the list once and skips nulls. Each non-null item opens a row, and the next non-null
     * item, if there is one, fills the row's second card. For example, [A, null, B, C, D] gives
     * rows (A,B) and (C,D), and [A, B, C] gives (A,B) and (C, none).
     */
    private void addRecommend(List<T> serviceRecommendDataList) {
        T serviceRecommendData1 = null;
        T serviceRecommendData2 = null;

        // pair up consecutive non-null items, one row per pair
        Iterator<T> iterator = serviceRecommendDataList.iterator();
        while (iterator.hasNext()) {
            serviceRecommendData1 = iterator.next();
            if (serviceRecommendData1 == null) {
                continue;
            }
            // Reset so an item from the previous row is never reused; if the inner scan reaches
            // the end on nulls only, the value stays null.
            serviceRecommendData2 = null;
            while (iterator.hasNext()) {
                serviceRecommendData2 = iterator.next();
                if (serviceRecommendData2 != null) {
                    break;
                }
            }

            View lines = getRecommendLines(serviceRecommendData1, serviceRecommendData2);
            mRecommendListLayout.addView(lines);
        }
    }

    private View getRecommendLines(T serviceRecommendData1, T serviceRecommendData2) {
        // The icon height is half the width returned by UserUtils.getWidth and is applied to both
        // cards, so paired images line up.
        int width = UserUtils.getWidth(mContext, 42);
        int image_width = width / 2;


        View lines = LayoutInflater.from(mContext).inflate(R.layout.layout_user_center_recommend_item, null, false);
        final RelativeLayout recommendLayout1 = (RelativeLayout) lines.findViewById(R.id.recommend_layout_0);
        ImageView recommendIcon1 = (ImageView) lines.findViewById(R.id.recommend_ico_0);
        TextView recommendName1 = (TextView) lines.findViewById(R.id.recommend_name_0);
        TextView recommendPrice1 = (TextView) lines.findViewById(R.id.recommend_price_0);
        TextView recommendAccount1 = (TextView) lines.findViewById(R.id.recommend_account_0);
        RelativeLayout.LayoutParams layout1Params = (RelativeLayout.LayoutParams) recommendIcon1.getLayoutParams();
        layout1Params.height = image_width;
        recommendIcon1.setLayoutParams(layout1Params);
        // serviceRecommendData1 is non-null here because addRecommend skips null items before
        // calling this method.
        ZbjImageCache.getInstance().downloadInfoImage(recommendIcon1, serviceRecommendData1.getImgUrl());
        recommendName1.setText(getTitle(serviceRecommendData1));

        // The price text is the subclass price with the currency sign in front, combined with the
        // unit by UserUtils.collspanPriceAndUnit.
        String amount1 = "¥" + getPrice(serviceRecommendData1);
        String unit1 = serviceRecommendData1.getUnit();
        recommendPrice1.setText(UserUtils.collspanPriceAndUnit(amount1, unit1));
        recommendAccount1.setText("成交" + serviceRecommendData1.getSales() + "笔");
        recommendLayout1.setVisibility(View.VISIBLE);
        recommendLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log key is read at tap time, so calling setClickEn after the rows are built
                // still affects logging.
                if (!TextUtils.isEmpty(clickEn)) {
                    ZbjClickManager.getInstance().insertNormalLog( new ClickElement(clickEn, serviceRecommendData1.getServiceId()));
                }
                mContext.mCommonProxy.goServerInfo(serviceRecommendData1.getServiceId());
            }
        });

        final RelativeLayout recommendLayout2 = (RelativeLayout) lines.findViewById(R.id.recommend_layout_1);
        ImageView recommendIcon2 = (ImageView) lines.findViewById(R.id.recommend_ico_1);
        TextView recommendName2 = (TextView) lines.findViewById(R.id.recommend_name_1);
        TextView recommendPrice2 = (TextView) lines.findViewById(R.id.recommend_price_1);
        TextView recommendAccount2y = (TextView) lines.findViewById(R.id.recommend_account_1);
        RelativeLayout.LayoutParams layout2Params = (RelativeLayout.LayoutParams) recommendIcon2.getLayoutParams();
        layout2Params.height = image_width;
        recommendIcon2.setLayoutParams(layout2Params);
        // With no second item, the right card is not bound: it keeps whatever visibility and
        // content the inflated layout gives it and gets no click listener.
        if (serviceRecommendData2 != null) {
            ZbjImageCache.getInstance().downloadInfoImage(recommendIcon2, serviceRecommendData2.getImgUrl());
            recommendName2.setText(getTitle(serviceRecommendData2));

            String amount2 = "¥" + getPrice(serviceRecommendData2);
            String unit2 = serviceRecommendData2.getUnit();
            recommendPrice2.setText(UserUtils.collspanPriceAndUnit(amount2, unit2));
            recommendAccount2y.setText("成交" + serviceRecommendData2.getSales() + "笔");
            recommendLayout2.setVisibility(View.VISIBLE);
            recommendLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(clickEn)) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickEn, serviceRecommendData2.getServiceId()));
                    }
                    mContext.mCommonProxy.goServerInfo(serviceRecommendData2.getServiceId());
                }
            });
        }
        return lines;
    }
}
