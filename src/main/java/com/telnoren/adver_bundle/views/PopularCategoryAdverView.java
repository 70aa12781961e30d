/*
 * Builds a horizontally scrolling grid of popular-category ads, each a square image cell with a
 * caption, plus a title bar and a page indicator. createView inflates the layout and stores the ad
 * group in mAdver, then adds the title bar and the pages. initView asks splitList for pages of
 * MAX_COUT items and builds one FlowLayout per page with createPopularItemView. When there is more
 * than one page, a scroll listener slides the indicator in step with the horizontal scroll. Every
 * cell's tag and click listener come from AdConfig's click manager, built from mAdver, so mAdver
 * has to be set before the pages are built.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * mExtraView is set only through the three-argument createView, and mAdver is set on every
 * createView call.
 */
public class PopularCategoryAdverView extends AdverBaseView {
    private LinearLayout mLyoutMain;
    /**
     * Items per page, which is a grid of two rows by five cells.
     */
    private static final int MAX_COUT = 10;//每一页显示的数量
    private View mExtraView;
    private NewAdver mAdver;

    @Override
    public View createView(Context context, NewAdver adver) {
        View view = View.inflate(context, R.layout.lib_adver_bundle_view_adver_popular_category, null);
        // Assigned before initView runs, because every cell's click tag and listener are built
        // from mAdver.
        mAdver = adver;
        if (adver.marginTop == 0) {
            view.findViewById(R.id.view_top).setVisibility(View.GONE);
        }
        initTop(context, adver, view);
        initView(context, view, adver);
        return view;
    }

    /**
     * Stores the extra view, then builds the view exactly as the two-argument overload does.
     */
    public View createView(Context context, NewAdver adver, View extraView) {
        mExtraView = extraView;
        return createView(context, adver);
    }

    /**
     * Clears the top container and puts in a full-width left-aligned title built from the ad
     * group; a null group hides the container instead.
     */
    private void initTop(Context context, NewAdver adver, View rootView) {
        FrameLayout topLayout = (FrameLayout) rootView.findViewById(R.id.view_ad_top);
        if (adver == null) {
            topLayout.setVisibility(View.GONE);
        } else {
            topLayout.removeAllViews();
            topLayout.setVisibility(View.VISIBLE);
            PublicLeftTitleView view = new PublicLeftTitleView(context, adver);
            topLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * With null ads it returns before anything is added, so the main row stays empty and the
     * indicator keeps its layout default.
     */
    private void initView(Context context, View rootView, NewAdver adver) {
        if (adver.ads == null) {
            return;
        }

        List<List<NewAdItem>> adPageList = splitList(adver.ads, MAX_COUT);//按页分割数据
        mLyoutMain = (LinearLayout) rootView.findViewById(R.id.view_popular_main);
        int pageSize = adPageList.size();

        for (int i = 0; i < pageSize; i++) {//按页
            mLyoutMain.addView(createPopularItemView(context, adPageList.get(i)));
        }

        ObservableScrollView scrollView = (ObservableScrollView) rootView.findViewById(R.id.hsvMain);
        final RelativeLayout layoutIndicator = (RelativeLayout) rootView.findViewById(R.id.layoutIndicator);
        if (pageSize > 1) {
            layoutIndicator.setVisibility(View.VISIBLE);
            // Worked numbers for the indicator: with WIDTH 1080 and 20 ads, round(20 / 2.0) is 10,
            // so maxScrollDis is 1080 * 10 / 5 - 1080 = 1080, the width of the content past the
            // first screen. maxDis is 20dp in pixels. Scrolling 540px then moves the indicator
            // maxDis * 540 / 1080, which is half of maxDis. The multiplication comes before the
            // integer division so small offsets are not rounded down to zero.
            final int maxDis = ZbjConvertUtils.dip2px(context, 20);
            final int maxScrollDis = BaseApplication.WIDTH * Math.round(adver.ads.size() / 2.0f) / 5 - BaseApplication.WIDTH;
            scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                    int dx = scrollView.getScrollX();
                    int dis = maxDis * dx / maxScrollDis;
                    layoutIndicator.setPadding(dis, 0, 0, 0);
                }
            });

        } else {
            layoutIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Cells are WIDTH / 5 pixels square. The page width is round(count / 2) cells, capped at five:
     * 7 items give round(3.5) = 4 cells, and 10 or more give the full screen width. The FlowLayout
     * then wraps the cells into rows of that width.
     */
    private View createPopularItemView(Context context, List<NewAdItem> items) {
        FlowLayout flowLayout = new FlowLayout(context);
        int itemImgWidth = BaseApplication.WIDTH / 5;//一个元素占屏幕五分之一
        int itemImgHeight = BaseApplication.WIDTH / 5;//元素图片的高度
        //计算流式布局的宽度=（数据/2向上取整）*元素宽度，最多五个元素宽
        flowLayout.setLayoutParams(new ViewGroup.LayoutParams(Math.min(itemImgWidth * (Math.round(items.size() / 2.0f)), itemImgWidth * 5), ViewGroup.LayoutParams.MATCH_PARENT));
        int itemSize = items.size();
        final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(itemImgWidth, itemImgHeight); // 布局参数

        // Pages of up to ten items are added in list order, so the flow layout fills the top row
        // first and then the second row.
        if (itemSize <= MAX_COUT) {    //此页数据小于最大条目数（10），顺序排列
            for (int i = 0; i < itemSize; i++) {
                NewAdItem adItem = items.get(i);
                View itemView = View.inflate(context, R.layout.lib_adver_bundle_view_adver_popular_categoryitem, null);
                ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
                TextView title = (TextView) itemView.findViewById(R.id.title);
                ZbjImageCache.getInstance().downloadImage(icon, adItem.imgUrl, R.drawable.lib_adver_bundle_gray);
                title.setText(adItem.content);
                itemView.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(mAdver, adItem, 1));
                itemView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, mAdver, adItem, 1));
                flowLayout.addView(itemView, params);
            }
        } else {    //此页数据大于最大条目数（10），分奇偶排列
            List<List<NewAdItem>> itemsLine2 = splitList(items, 5);//将数据集合按行分割，每行5个
            for (int i = 0; i < itemsLine2.size(); i = i + 2) {//把奇数行先排列
                List<NewAdItem> line = itemsLine2.get(i);
                for (int j = 0; j < line.size(); j++) {
                    NewAdItem adItem = line.get(j);
                    View itemView = View.inflate(context, R.layout.lib_adver_bundle_view_adver_popular_categoryitem, null);
                    ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
                    TextView title = (TextView) itemView.findViewById(R.id.title);
                    ZbjImageCache.getInstance().downloadImage(icon, adItem.imgUrl, R.drawable.lib_adver_bundle_gray);
                    title.setText(adItem.content);
                    itemView.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(mAdver, adItem, 1));
                    itemView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, mAdver, adItem, 1));
                    flowLayout.addView(itemView, params);
                }
            }
            for (int i = 1; i < itemsLine2.size(); i = i + 2) {//再排列偶数行
                List<NewAdItem> line = itemsLine2.get(i);
                for (int j = 0; j < line.size(); j++) {
                    NewAdItem adItem = line.get(j);
                    View itemView = View.inflate(context, R.layout.lib_adver_bundle_view_adver_popular_categoryitem, null);
                    ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
                    TextView title = (TextView) itemView.findViewById(R.id.title);
                    ZbjImageCache.getInstance().downloadImage(icon, adItem.imgUrl, R.drawable.lib_adver_bundle_gray);
                    title.setText(adItem.content);
                    itemView.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(mAdver, adItem, 1));
                    itemView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, mAdver, adItem, 1));
                    flowLayout.addView(itemView, params);
                }
            }
        }

        return flowLayout;
    }
}
