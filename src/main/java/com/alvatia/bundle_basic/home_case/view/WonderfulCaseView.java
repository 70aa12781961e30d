/*
 * Shows featured cases as a pager of up to two pages, famous first and government second, with
 * each page a flow layout of image tiles. bindData installs a new PopularAdpter for the given data
 * and shows the indicator only when both lists exist. createCaseItemView builds one page, and adds
 * split titles only for the government type. Each tile logs a click and opens a case-detail bundle
 * when it has a caseId, or a web bundle for its link otherwise.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home_case.model.WonderfulCaseSimpleV3Response;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.QMUIViewPagerZbj;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class WonderfulCaseView extends LinearLayout {
    /**
     * These type values choose the tile layout, and whether titles are shown, in
     * createCaseItemView.
     */
    private static final int TYPE_FAMOUS = 0;
    private static final int TYPE_GOVERMENT = 1;
    @BindView(R.id.view_pager)
    QMUIViewPagerZbj mViewpager;
    @BindView(R.id.case_indicator)
    RectanglePageIndicator caseIndicator;

    public WonderfulCaseView(Context context) {
        super(context);
        initView();
    }

    public WonderfulCaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_wonderful_case, this, true);
        ButterKnife.bind(this);
        // The tile width is a third of WIDTH minus 46 dp. For example, if WIDTH is 1080 and dip2px
        // gives 138 for 46 and 24 for 8, the tile width is 314 and the pager height is 338.
        int viewPagerWith = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(getContext(), 46)) / 3;
        mViewpager.getLayoutParams().height = viewPagerWith + ZbjConvertUtils.dip2px(getContext(), 8);
        caseIndicator.setIndicatorWidth(ZbjConvertUtils.dip2px(getContext(), 8));
        // postInvalidate redraws the indicator with its new width.
        caseIndicator.postInvalidate();
    }

    public void bindData(WonderfulCaseSimpleV3Response.WonderfulCase wonderData) {
        // Null data leaves the current adapter and indicator as they were.
        if (wonderData == null) {
            return;
        }
        mViewpager.setAdapter(new PopularAdpter(getContext(), wonderData));
        // There are two pages only when both lists are present, so that is the only case that gets
        // an indicator.
        if (wonderData.governmentData != null && wonderData.famousData != null) {
            caseIndicator.setViewPager(mViewpager);
            caseIndicator.setVisibility(VISIBLE);
        } else {
            caseIndicator.setVisibility(GONE);
        }
    }

    private class PopularAdpter extends PagerAdapter {
        private Context context;
        private WonderfulCaseSimpleV3Response.WonderfulCase wonderfulCase;

        public PopularAdpter(Context context, WonderfulCaseSimpleV3Response.WonderfulCase wonderfulCase) {
            this.context = context;
            this.wonderfulCase = wonderfulCase;
        }

        @Override
        public int getCount() {
            int count = 0;
            // Each non-null list adds one page, so the count is between 0 and 2.
            if (wonderfulCase.famousData != null) {
                count += 1;
            }
            if (wonderfulCase.governmentData != null) {
                count += 1;
            }
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a page matches only its
            // own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // When famous is null, position 0 shows the government list instead. Position 1 exists
            // only when both lists are present, so it is always government.
            switch (position) {
                case 0:
                    if (wonderfulCase.famousData != null) {
                        view = createCaseItemView(context, wonderfulCase.famousData, TYPE_FAMOUS);
                    } else if (wonderfulCase.governmentData != null) {
                        view = createCaseItemView(context, wonderfulCase.governmentData, TYPE_GOVERMENT);
                    }
                    break;
                case 1:
                    if (wonderfulCase.governmentData != null) {
                        view = createCaseItemView(context, wonderfulCase.governmentData, TYPE_GOVERMENT);
                    }
                    break;
            }
            container.addView(view);
            if (view == null) {
                view = new View(getContext());
            }
            return view;

        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so removing it takes that page
            // off the pager.
            container.removeView((View) object);
        }
    }

    private View createCaseItemView(Context context, List<WonderfulCaseSimpleV3Response.FamousData> listData, int type) {
        ZBJFlowLayout flowLayout = new ZBJFlowLayout(context);
        flowLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int viewPagerWith = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(getContext(), 46)) / 3;
        int viewPagerHeight = viewPagerWith / 2;
        // All tiles share one params object that is tile width wide and half as tall, for example
        // 314 by 157.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(viewPagerWith, viewPagerHeight);
        flowLayout.setHgap(ZbjConvertUtils.dip2px(getContext(), 8));
        flowLayout.setVgap(ZbjConvertUtils.dip2px(getContext(), 8));
        int size = listData.size();
        for (int i = 0; i < size; i++) {
            View itemView;
            ImageView img;
            TextView tvTitle1;
            TextView tvTitle2;
            WonderfulCaseSimpleV3Response.FamousData famousData = listData.get(i);
            // Government tiles show two title lines; famous tiles show only the image.
            if (type == TYPE_GOVERMENT) {
                itemView = View.inflate(context, R.layout.item_wonderful_case, null);
                img = (ImageView) itemView.findViewById(R.id.img_case);

                ZbjImageCache.getInstance().downloadImage(img, famousData.img, R.drawable.default_ico);
                tvTitle1 = (TextView) itemView.findViewById(R.id.tv_title_1);
                tvTitle2 = (TextView) itemView.findViewById(R.id.tv_title_2);
                tvTitle1.setText(getTitle(famousData.title, 0));
                tvTitle2.setText(getTitle(famousData.title, 1));
                // If the second part is empty, the first line is centred and the second is hidden.
                // Otherwise the first line sits at the bottom so the two lines read together.
                tvTitle1.setGravity(TextUtils.isEmpty(getTitle(famousData.title, 1)) ? Gravity.CENTER : (Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
                tvTitle2.setVisibility(TextUtils.isEmpty(getTitle(famousData.title, 1)) ? GONE : VISIBLE);
            } else {
                itemView = View.inflate(context, R.layout.item_wonderful_famous_case, null);
                img = (ImageView) itemView.findViewById(R.id.img_case);
                ZbjImageCache.getInstance().downloadImage(img, famousData.img, R.drawable.default_ico);
            }
            // The tag holds the same FamousData that the lambda captures, so the caseId test and
            // the values read from tag refer to one item.
            itemView.setTag(famousData);
            itemView.setOnClickListener(view -> {
                WonderfulCaseSimpleV3Response.FamousData tag = (WonderfulCaseSimpleV3Response.FamousData) view.getTag();
                if (!TextUtils.isEmpty(famousData.caseId)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wonderful_case_detail",tag.caseId));
                    Bundle bundle = new Bundle();
                    // The caseId string is parsed to a long and passed to the detail bundle under
                    // the key "directoryId".
                    long longCaseId = ZbjStringUtils.parseLong(tag.caseId);
                    bundle.putLong("directoryId", longCaseId);
                    ZbjContainer.getInstance().goBundle(getContext(), "shopcase_detail", bundle);
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wonderful_case_detail",tag.mLinkUrl));
                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", tag.mLinkUrl);
                    ZbjContainer.getInstance().goBundle(getContext(), "web", mBundle);
                }
            });
            flowLayout.addView(itemView, params);
            // The break comes after the add, so a list of 10 yields 7 tiles (i = 0 to 6).
            if (i > 5) {
                break;
            }
        }
        return flowLayout;
    }

    /**
     * Part 0 is the first 7 characters, or the whole title (even empty or null) if it is 7
     * characters or shorter. Part 1 is empty for short titles. For a 10-character title, part 1 is
     * characters 7 to 9. For a 20-character title, it is characters 7 to 12 followed by "...".
     */
    private String getTitle(String title, int part) {
        String str = "";
        switch (part) {
            case 0:
                if (!TextUtils.isEmpty(title) && title.length() > 7) {
                    str = title.substring(0, 7);
                } else {
                    str = title;
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(title) && title.length() > 7) {
                    if (title.length() > 14) {
                        str = title.substring(7, 13) + "...";
                    } else {
                        str = title.substring(7);
                    }
                }
                break;
        }
        return str;
    }
}
