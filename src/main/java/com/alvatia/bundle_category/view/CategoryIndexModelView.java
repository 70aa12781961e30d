/*
 * Builds the category index screen: a pull-to-refresh scroll view holding an ad and module area, a
 * tabbed "guess you like" pager and a search section. Refreshing calls
 * CategoryIndexViewProxy.initData. Results come back through the ICategoryViewListener callbacks,
 * and most of them end the refresh and re-sync pager heights. A scroll listener swaps between the
 * inline and floating tab strips by their on-screen position, and turns the inner lists'
 * scan-scroll flag and the back-to-top icon on or off near the bottom. The shared state is
 * guessLikeViews, mSearchResultView and popView, which the proxies' callbacks can replace at any
 * time.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.NewAdver;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.platform.widget.banner_indicator.SlidingTabLayout;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.CategoryMoudleManager;
import com.alvatia.bundle_category.adapter.CategoryGuessLikeAdapter;
import com.alvatia.bundle_category.model.CategoryGuessLikeTab;
import com.alvatia.bundle_category.model.CategoryGuessLikeTitleBar;
import com.alvatia.bundle_category.model.CategoryPageMoudle;
import com.alvatia.bundle_category.model.CategoryPagerQueryRequest;
import com.alvatia.bundle_category.model.CategorySearchTitleBar;
import com.alvatia.bundle_category.proxy.CategoryIndexSearchProxy;
import com.alvatia.bundle_category.proxy.CategoryIndexViewProxy;
import com.alvatia.bundle_category.proxy.ICategoryViewListener;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类首页主view
 */
public class CategoryIndexModelView extends CategoryBaseView implements View.OnClickListener, ICategoryViewListener {

    private LinearLayout guessLikeLay; // 猜你喜欢TAB
    /**
     * Holds one page per tab. It is replaced by initNullAdapter and onGuessLikeTitleLoaded, and is
     * indexed by the pager's current item in the scroll and page callbacks.
     */
    private List<CategoryGuessLikeView> guessLikeViews;
    private LinearLayout mCategoryAdLayout;// 广告位显示layout
    private PullToRefreshMyScrollView mScrollView;
    private SlidingTabLayout mSlideTab;
    private SlidingTabLayout mSlideTabFloat;
    private CategoryGuessLikeAdapter likeTabAdapter;
    private TabViewPager mTabViewPager;// 猜你喜欢pager
    private ImageView mGoHead;// 回到顶部图标
    private Context mContext;
    private TextView guessLikeTitleTv;
    private View guessLikeTitleLine;
    private ImageView guessLikeTitleIv;

    private AdverViewManager adverViewManager;
    private static final int TITLE_TEXT = 1;
    private static final int TITLE_PIC = 2;
    /**
     * Screen Y threshold in pixels: the status bar height plus 96dp. With a density of 3.0 and a
     * 72px status bar, this is 72 + 96 * 3 = 360.
     */
    private float topHeight;
    /**
     * Set by the first loadView call. Nothing in this class clears it, so only that first call
     * posts a refresh.
     */
    private boolean isLoading;
    /**
     * When a tab is selected, this loads that page, passes it to setController, resizes the pager
     * to the page's height and scrolls back to the top. Positions outside guessLikeViews are
     * ignored.
     */
    private ViewPager.OnPageChangeListener mPageSelectListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < 0 || position >= guessLikeViews.size()) {
                return;
            }
            CategoryGuessLikeView likeView = guessLikeViews.get(position);
            likeView.loadView();
            mScrollView.getRefreshableView().setController(likeView);
            onGuessLikeHeightChange(likeView.getTotalHeight());

            mScrollView.getRefreshableView().scrollTo(0, 0);
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private CategoryIndexSearchProxy mSearchProxy;
    private CategoryIndexViewProxy mCategoryViewProxy;
    private CategoryIndexSearchResultView mSearchResultView;
    private CategoryIndexSearchPopView popView;
    private LinearLayout searchListLay;
    /**
     * The page id passed to both proxies' initData calls.
     */
    public long pageId;

    /**
     * initView needs mContext and pageId set first, because it reads the display density and wires
     * the refresh listener that uses pageId.
     */
    public CategoryIndexModelView(Context context, long pageId) {
        super(context);
        this.mContext = context;
        this.pageId = pageId;
        adverViewManager = new AdverViewManager();
        initView(pageId);
    }

    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.view_category_index_model, null);
    }

    /**
     * Finds the views, creates both proxies and installs the layout, refresh and scroll listeners.
     * It ends by giving the pager a placeholder adapter, so the pager has pages before any data
     * arrives.
     */
    private void initView(final long pageId) {
        View contentView = getContentView();
        mScrollView = (PullToRefreshMyScrollView) contentView.findViewById(R.id.category_main_view);
        guessLikeLay = (LinearLayout) contentView.findViewById(R.id.category_guess_like);
        mCategoryAdLayout = (LinearLayout) contentView.findViewById(R.id.category_ad_ll);
        mSlideTab = (SlidingTabLayout) contentView.findViewById(R.id.category_indicator);
        mSlideTabFloat = (SlidingTabLayout) contentView.findViewById(R.id.category_indicator_float);
        mTabViewPager = (TabViewPager) contentView.findViewById(R.id.category_pager);
        mCategoryViewProxy = new CategoryIndexViewProxy(this);
        mSearchProxy = new CategoryIndexSearchProxy(this);

        guessLikeTitleTv = (TextView) findViewById(R.id.category_guess_title_tv);
        guessLikeTitleLine = findViewById(R.id.category_like_title_line);
        guessLikeTitleIv = (ImageView) findViewById(R.id.category_guess_title_pic);
        searchListLay = (LinearLayout) findViewById(R.id.category_search_ll);

        // This listener removes itself, so init runs only once, after the first layout pass, when
        // mScrollView.getHeight() is no longer zero.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                init();
            }
        });
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                mCategoryViewProxy.initData(pageId);
            }
        });
        headerEffect();
        mGoHead = (ImageView) findViewById(R.id.go_head);
        mGoHead.setOnClickListener(this);

        float scale = mContext.getResources().getDisplayMetrics().density;
        // Density converts 96dp to pixels. Adding the status bar height makes the threshold an
        // absolute screen Y for the on-screen positions compared later.
        topHeight = ZbjCommonUtils.getStatusBarHeight(mContext) + 96 * scale;
        initNullAdapter();
    }

    /**
     * Sets the pager, and the search result view if one exists, to the scroll view's height. At
     * first layout mSearchResultView is normally still null, so later sizing is left to
     * checkPagerHeight.
     */
    private void init() {
        if (mTabViewPager != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabViewPager.getLayoutParams();
            params.height = mScrollView.getHeight();
            mTabViewPager.setLayoutParams(params);
        }
        if (mSearchResultView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchResultView.getLayoutParams();
            params.height = mScrollView.getHeight();
            mSearchResultView.setLayoutParams(params);
        }
    }

    /**
     * Like init, but it only writes new layout params when the height differs, so repeated
     * callbacks do not request a layout each time. This also undoes any content height set by
     * onGuessLikeHeightChange.
     */
    private void checkPagerHeight() {
        if (mTabViewPager != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabViewPager.getLayoutParams();
            if (params.height != mScrollView.getHeight()) {
                params.height = mScrollView.getHeight();
                mTabViewPager.setLayoutParams(params);
            }
        }
        if (mSearchResultView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchResultView.getLayoutParams();
            if (params.height != mScrollView.getHeight()) {
                params.height = mScrollView.getHeight();
                mSearchResultView.setLayoutParams(params);
            }
        }
    }

    private void headerEffect() {
        mScrollView.getRefreshableView().setonScrollViewListener(new MyScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                searchResultFloatControl();
                guessLikeFloatControl();
                // The first child's measured height is the full content height. For example, with
                // content 2000px tall and a viewport 800px tall, the list is "not at bottom" while
                // scrollY + 800 < 1970, that is while scrollY < 1170. From 1170 on, the inner
                // lists may scroll and the back-to-top icon shows.
                if (mScrollView.getRefreshableView().getScrollY() + mScrollView.getRefreshableView().getHeight() < mScrollView.getRefreshableView().getChildAt(0).getMeasuredHeight() - 30) {
                    guessLikeScrollControl(false);
                    searchResultScrollControl(false);
                    mGoHead.setVisibility(View.GONE);
                } else {
                    guessLikeScrollControl(true);
                    searchResultScrollControl(true);
                    mGoHead.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * If the inline tab strip's top is below topHeight, it stays visible and the floating copy is
     * hidden. For example, y = 500 > 360 keeps the inline strip. Once the strip rises to y = 300,
     * the floating strip shows instead. Each visibility is changed only when it differs, so
     * scrolling does not set it again on every frame.
     */
    private void guessLikeFloatControl() {
        if (mTabViewPager == null || mTabViewPager.getChildCount() <= 0) {
            return;
        }
        int[] localXY = new int[2];
        mSlideTab.getLocationOnScreen(localXY);
        if (localXY[1] > topHeight) {
            if(View.VISIBLE != mSlideTab.getVisibility()) {
                mSlideTab.setVisibility(View.VISIBLE);
            }
            if(View.GONE != mSlideTabFloat.getVisibility()) {
                mSlideTabFloat.setVisibility(View.GONE);
            }
        } else {
            if(View.GONE != mSlideTab.getVisibility()) {
                mSlideTab.setVisibility(View.GONE);
            }
            if(View.VISIBLE != mSlideTabFloat.getVisibility()) {
                mSlideTabFloat.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the same threshold for the search pop view: its float bar shows once the pop view's top
     * scrolls above topHeight.
     */
    private void searchResultFloatControl() {
        if (mSearchResultView == null || popView == null) {
            return;
        }
        int[] localXY = new int[2];
        popView.getLocationOnScreen(localXY);
        if (localXY[1] > topHeight) {
            popView.hideFloatBar();
        } else {
            popView.showFloatBar();
        }
    }

    private void guessLikeScrollControl(boolean control) {
        if (mTabViewPager == null || mTabViewPager.getChildCount() <= 0) {
            return;
        }
        // getCurrentItem indexes guessLikeViews, so this returns early on an empty list or a null
        // page at that position.
        if (guessLikeViews == null || guessLikeViews.size() <= 0 || null == guessLikeViews.get(this.mTabViewPager.getCurrentItem())) {
            return;
        }
        guessLikeViews.get(this.mTabViewPager.getCurrentItem()).setScanScroll(control);
        mTabViewPager.setScanScroll(control);
    }

    private void searchResultScrollControl(boolean control) {
        if (mSearchResultView == null) {
            return;
        }
        mSearchResultView.setScanScroll(control);
    }

    /**
     * Posts the refresh 200ms later on the main looper, rather than starting it at once.
     * setRefreshing then starts the refresh listener, which calls initData.
     */
    @Override
    public void loadView() {
        if(isLoading) {
            return;
        }
        isLoading = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.setRefreshing();
            }
        }, 200);
    }

    @Override
    public void onAdLoad(List<NewAdver> ads) {
        // Ad views are appended after any children already in the layout. Only onAdClear empties
        // it. The refresh is ended even when ads is null.
        if (ads != null) {
            int count = ads.size();
            for (int i = 0; i < count; i++) {
                NewAdver ad = ads.get(i);
                View child = adverViewManager.getAdverView(getContext(), ad);
                if (child != null) {
                    // getAdverView may return null for an ad, and such ads are skipped.
                    mCategoryAdLayout.addView(child);
                }
            }
        }
        mScrollView.onRefreshComplete();
        checkPagerHeight();
    }

    @Override
    public void onCategoryModuleLoad(CategoryPageMoudle module) {
        if (module != null) {
            // Module views share mCategoryAdLayout with ads, so they appear in the order the
            // callbacks arrive.
            View child = CategoryMoudleManager.getInstance().getCagtegoryMoudleView(getContext(), module);
            if (child != null) {
                mCategoryAdLayout.addView(child);
            }
        }

        mScrollView.onRefreshComplete();
        checkPagerHeight();
    }

    @Override
    public void onAdClear() {
        mCategoryAdLayout.removeAllViews();
        mScrollView.onRefreshComplete();
        checkPagerHeight();
    }

    /**
     * 猜你喜欢标题
     */
    private void initGuessLikeTitle(CategoryGuessLikeTitleBar guessLikeTitleTv) {
        if (guessLikeTitleTv == null) {
            return;
        }
        // titleType 1 shows text with its line, and titleType 2 shows an image. Any other value
        // leaves the visibilities as they are.
        if (guessLikeTitleTv.titleType == TITLE_TEXT) {
            this.guessLikeTitleTv.setVisibility(View.VISIBLE);
            this.guessLikeTitleLine.setVisibility(View.VISIBLE);
            guessLikeTitleIv.setVisibility(View.GONE);
            this.guessLikeTitleTv.setText(guessLikeTitleTv.title);
        } else if (guessLikeTitleTv.titleType == TITLE_PIC) {
            this.guessLikeTitleTv.setVisibility(View.GONE);
            this.guessLikeTitleLine.setVisibility(View.GONE);
            guessLikeTitleIv.setVisibility(View.VISIBLE);
            // In picture mode the title field is used as the image source passed to downloadImage.
            ZbjImageCache.getInstance().downloadImage(guessLikeTitleIv, guessLikeTitleTv.title, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets the image library's default failure handling run.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof BitmapDrawable) {
                        guessLikeTitleIv.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    } else if (resource instanceof GifDrawable) {
                        guessLikeTitleIv.setImageBitmap(((GifDrawable) resource).getFirstFrame());
                    }
                    return true;
                }
            },0);
        }
    }

    @Override
    public void onSearchItemLoad(List<ServiceFavoriteVO> items) {
        // Search results are dropped until onPopLoad has created the result view.
        if (mSearchResultView == null) {
            return;
        }
        mSearchResultView.onSearchItemLoad(items);
    }

    @Override
    public void onMoreSearchItemLoad(List<ServiceFavoriteVO> items) {
        if (mSearchResultView == null) {
            return;
        }
        mSearchResultView.onMoreSearchItemLoad(items);
    }

    @Override
    public void onGuessLikeTitleLoaded(CategoryGuessLikeTitleBar guessLikeTitleTv, final CategoryPagerQueryRequest queryRequest) {
        initGuessLikeTitle(guessLikeTitleTv);
        guessLikeViews = new ArrayList<CategoryGuessLikeView>();
        List<CategoryGuessLikeTab> titles = guessLikeTitleTv == null ? null : guessLikeTitleTv.titleList;
        if (titles == null) {
            return;
        }
        int titleCount = titles.size();
        for (int i = 0; i < titleCount; i++) {
            CategoryGuessLikeTab tag = titles.get(i);
            // Null tabs are skipped, so guessLikeViews can hold fewer entries than titles.
            if (tag != null) {
                CategoryGuessLikeView likeView = new CategoryGuessLikeView(getContext(), titles.get(i), queryRequest, this);
                guessLikeViews.add(likeView);
            }
        }
        if (guessLikeViews.size() > 0 && guessLikeViews.get(0) != null) {

            likeTabAdapter.setData(guessLikeViews, titles);
            mTabViewPager.setAdapter(likeTabAdapter);
            // The listener is removed before it is added, so repeated title loads do not register
            // it twice.
            mTabViewPager.removeOnPageChangeListener(mPageSelectListener);
            mTabViewPager.addOnPageChangeListener(mPageSelectListener);
            mSlideTab.setViewPager(mTabViewPager);
            mSlideTabFloat.setViewPager(mTabViewPager);
            // onPageSelected may not fire for the initial page, so page 0 is loaded and its
            // selection is set by hand here.
            CategoryGuessLikeView likeView = guessLikeViews.get(0);
            likeView.loadView();
            mScrollView.getRefreshableView().setController(likeView);
            mSlideTab.updateTabSelection(0);
        }
        guessLikeLay.setVisibility(View.VISIBLE);
        mScrollView.onRefreshComplete();
        checkPagerHeight();
    }

    /**
     * Installs one placeholder page, built with null tab, request and listener, and an empty title
     * list. This lets the pager and the scroll view's setController have a target before any data
     * arrives.
     */
    private void initNullAdapter() {
        if (likeTabAdapter == null) {
            likeTabAdapter = new CategoryGuessLikeAdapter();
        }
        guessLikeViews = new ArrayList<>();

        List<CategoryGuessLikeTab> titles = new ArrayList<>();
        CategoryGuessLikeTab tag = new CategoryGuessLikeTab();
        tag.setTitleId(0);
        tag.setTitleName(null);
        CategoryGuessLikeView view = new CategoryGuessLikeView(mContext, null, null, null);
        guessLikeViews.add(view);

        likeTabAdapter.setData(guessLikeViews, titles);
        mScrollView.getRefreshableView().setController(view);
        mTabViewPager.setAdapter(likeTabAdapter);
    }

    @Override
    public void onGuessLikeHeightChange(int totalHeight) {
        // A height of zero is ignored, so an empty page does not collapse the pager.
        if (totalHeight == 0) {
            return;
        }
        if (mTabViewPager != null) {
            ViewGroup.LayoutParams params = mTabViewPager.getLayoutParams();
            // Sizes the pager to the current page's content. The next checkPagerHeight call resets
            // it to the scroll view's height.
            params.height = totalHeight;
            mTabViewPager.setLayoutParams(params);
            mTabViewPager.invalidate();
        }
    }

    @Override
    public void goToHead() {
        mScrollView.getRefreshableView().scrollTo(0, 0);
        invalidate();
    }

    @Override
    public void onPopLoad(CategorySearchTitleBar titleBar, long searchGoodsFirst) {
        // The previous float bar lives in the root FrameLayout, not in searchListLay, so it must
        // be removed separately before a new pop view replaces it.
        searchListLay.removeAllViews();
        if (popView != null) {
            ((FrameLayout) getContentView()).removeView(popView.floatPopWhole);
        }
        // The search proxy gets its page and ordering before the pop and result views that use it
        // are created.
        mSearchProxy.initData(pageId,searchGoodsFirst);
        popView = new CategoryIndexSearchPopView(mContext, titleBar, mSearchProxy, this);
        searchListLay.addView(popView);
        popView.loadView();

        mSearchResultView = new CategoryIndexSearchResultView(mContext, titleBar, mSearchProxy);
        searchListLay.addView(mSearchResultView);
        mSearchResultView.loadView();
        // From here on, the search result view, not a guess-like page, is passed to setController.
        mScrollView.getRefreshableView().setController(mSearchResultView);
        mScrollView.onRefreshComplete();
        checkPagerHeight();

        // The float bar is added last to the root FrameLayout, so it draws over the scroll
        // content. Its fixed 45dp height and full width are set after it is added, and it stays
        // hidden until searchResultFloatControl shows it.
        LinearLayout floatPopWhole = popView.floatPopWhole;
        ((FrameLayout) getContentView()).addView(floatPopWhole);
        floatPopWhole.getLayoutParams().height = ZbjConvertUtils.dip2px(mContext, 45);
        floatPopWhole.getLayoutParams().width = BaseApplication.WIDTH;
        floatPopWhole.invalidate();
        floatPopWhole.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Does the same scroll-to-top as goToHead.
        if (v.getId() == R.id.go_head) {
            mScrollView.getRefreshableView().scrollTo(0, 0);
            invalidate();
        }
    }
}
