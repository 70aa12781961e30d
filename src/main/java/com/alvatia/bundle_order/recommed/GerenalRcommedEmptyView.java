/*
 * Shows a recommended-service list as the content of an empty page. The list is a ZBJListView
 * whose header holds a title, a skip button and a list label, with a separate empty view and an
 * end-of-list footer. initDefaultRecommedServiceLoad wires a RecommedMothed to a
 * RecommedRequestCompl that reports back to this view through IRecommedView, optionally installs
 * the default refresh and load-more listeners, and requests the first page. Each result arrives in
 * onRecommendServiceResult, which updates the page counters, fills or extends the adapter and sets
 * the list's refresh, load-more and footer state.
 */
package com.alvatia.bundle_order.recommed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.recommed.adapter.RecommendServiceAdapter;
import com.alvatia.bundle_order.recommed.comm.RecommedMothed;
import com.alvatia.bundle_order.recommed.comm.RecommedRequestCompl;
import com.alvatia.bundle_order.recommed.interfaces.IRecommedView;
import com.alvatia.bundle_order.recommed.model.RecommendInfo;
import com.alvatia.bundle_order.recommed.reponse.RecommendResponse;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

import org.jios.elemt.widget.ZBJListView;

public class GerenalRcommedEmptyView
        extends LinearLayout
        implements
        View.OnClickListener,
        IRecommedView {

    /**
     * Inflated once and attached to the list only through setEmptyView, when the first page is
     * empty or a result is missing.
     */
    private View emptyView;

    private Context context;

    private TextView skipPageTextView;

    private TextView overFootTextView;

    private ZBJListView listView;

    private RecommendServiceAdapter serviceAdapter;

    /**
     * Created in initDefaultRecommedServiceLoad; the default listeners and
     * onRecommendServiceResult dereference it, so that method must run before any of them fire.
     */
    private RecommedMothed mothedCompl;


    private LinearLayout emptyTopLayout;

    private TextView titleTextView;
    private TextView emptyTitleTextView;

    private TextView listTitleTextView;


    public GerenalRcommedEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public GerenalRcommedEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * Kept as a field so the same footer instance can be removed and re-added; RecommedMothed also
     * receives it.
     */
    private View overFootView;

    public void initView() {
        // All four layouts are inflated without a parent, so only listLayout is placed in this
        // view; headView goes in as the list header and the other two are attached later as
        // needed.
        View headView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_empty_head_view, null);
        overFootView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_foot_view, null);
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_empty_view, null);

        View listLayout = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_recommed_empty_list_view, null);


        emptyTopLayout = (LinearLayout) headView.findViewById(R.id.empty_top_skip_layout);
        titleTextView = (TextView) headView.findViewById(R.id.empty_title_text_view);

        skipPageTextView = (TextView) headView.findViewById(R.id.skip_home_page_text_view);

        listTitleTextView = (TextView) headView.findViewById(R.id.list_label_title_text_view);

        overFootTextView = (TextView) overFootView.findViewById(R.id.foot_notify_text_view);

        // The empty view's skip button is wired here, while the header's skip button gets its
        // listener only in initDefaultRecommedServiceLoad or setEmptySkipPage.
        emptyView.findViewById(R.id.skip_page_text_view).setOnClickListener(this);
        emptyTitleTextView = (TextView) emptyView.findViewById(R.id.empty_title_text_view);

        listView = (ZBJListView) listLayout.findViewById(R.id.list_view);
        listView.setDefaultHeader();
        listView.setDefaultFooter();

        listView.setDefaultAnim();
        // Pull refresh is left stopped and load more started until a refresh listener is
        // installed.
        listView.stopRefresh();
        listView.startLoadMore();

        listView.setDivider(new ColorDrawable(Color.WHITE));
        listView.addHeaderView(headView);


        addView(listLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTopLayoutVisibility(int visibility) {

        emptyTopLayout.setVisibility(visibility);
    }

    public void showOverFootView() {
        // Removing first keeps the footer from being added twice when this is called repeatedly.
        listView.removeFooterView(overFootView);
        listView.addFooterView(overFootView);
    }

    public void hideOverFootView() {
        listView.removeFooterView(overFootView);
    }

    public void defaultRecommedServiceRefresh() {
        listView.startRefresh();
        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                listView.startLoadMore();
                listView.removeFooterView(overFootView);
                mothedCompl.initRequestRecommendService();
            }
        });
    }

    public void defaultRecommedServiceLoadMore() {
        listView.startLoadMore();
        listView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                mothedCompl.moreRequestRecommendService();
            }
        });
    }

    public void initDefaultRecommedServiceLoad(boolean isNeedRefresh, boolean isMore) {
        skipPageTextView.setOnClickListener(this);
        // Replaces any earlier RecommedMothed, so calling this again discards the paging state
        // held by the previous instance.
        mothedCompl = new RecommedMothed(context, listView, overFootView);

        mothedCompl.setRequestCompl(new RecommedRequestCompl(context, this));

        if (isNeedRefresh) defaultRecommedServiceRefresh();
        if (isMore) defaultRecommedServiceLoadMore();
        // The first page is requested even when neither default listener is installed.
        mothedCompl.initRequestRecommendService();
    }


    public void setAdapter(ListAdapter listAdapter) {
        this.listView.setAdapter(listAdapter);
    }


    /**
     * A listener set here replaces the default one, which was what triggered the requests through
     * mothedCompl.
     */
    public void setOnRefresh(ZBJListView.OnStartListener startListener) {
        listView.startRefresh();
        listView.setOnRefreshStartListener(startListener);
    }

    public void setOnMore(ZBJListView.OnStartListener startListener) {
        listView.startLoadMore();
        listView.setOnLoadMoreStartListener(startListener);
    }

    public void setEmptySkipPage(OnClickListener listener) {
        skipPageTextView.setOnClickListener(listener);
    }

    public void setOverFootTextView(String title) {
        // A null title leaves the footer text unchanged.
        if (title == null) return;
        overFootTextView.setText(title);
    }


    /**
     * @param title      标题
     * @param colorStr   颜色值
     * @param size       文字大小
     * @param leftDable  左侧图标
     * @param topDable   顶部图标
     * @param rightDable 右侧图标
     * @param bottomDale 底部图标
     */
    public void setTitle(String title, String colorStr, float size, Drawable leftDable, Drawable topDable, Drawable rightDable, Drawable bottomDale) {
        // setCompoundDrawables draws with each drawable's current bounds, so each is first sized
        // to its minimum width and height; the same drawables are shared by both title views.
        if (leftDable != null) leftDable.setBounds(0, 0, leftDable.getMinimumWidth(), leftDable.getMinimumHeight());
        if (topDable != null)
            topDable.setBounds(0, 0, topDable.getMinimumWidth(), topDable.getMinimumHeight());
        if (rightDable != null)
            rightDable.setBounds(0, 0, rightDable.getMinimumWidth(), rightDable.getMinimumHeight());
        if (bottomDale != null)
            bottomDale.setBounds(0, 0, bottomDale.getMinimumWidth(), bottomDale.getMinimumHeight());
        titleTextView.setCompoundDrawables(leftDable, topDable, rightDable, bottomDale);
        // The size, in scaled pixels, applies only to the header title, while text and color go to
        // both titles; Color.parseColor throws IllegalArgumentException for an unparseable color
        // string.
        titleTextView.setTextSize(size);

        emptyTitleTextView.setCompoundDrawables(leftDable, topDable, rightDable, bottomDale);

        titleTextView.setText(title);
        emptyTitleTextView.setText(title);
        if (colorStr != null) {
            titleTextView.setTextColor(Color.parseColor(colorStr));
            emptyTitleTextView.setTextColor(Color.parseColor(colorStr));
        }
    }


    /**
     * 设置空页面的跳转按钮
     *
     * @param text           标题的文字
     * @param color          标题的颜色
     * @param size           标题的大小
     * @param backgroundDrab 按钮的背景
     */
    public void setSkipButton(String text, String color, float size, Drawable backgroundDrab) {
        // Null values and sizes of zero or less keep the current setting, so callers can change
        // one property at a time.
        if (text != null) skipPageTextView.setText(text);
        if (color != null) skipPageTextView.setTextColor(Color.parseColor(color));
        if (size > 0) skipPageTextView.setTextSize(size);
        if (backgroundDrab != null) skipPageTextView.setBackgroundDrawable(backgroundDrab);
    }


    public void setListLale(String title, String color, float size) {
        // Same rules as setSkipButton, applied to the list label in the header.
        if (title != null) listTitleTextView.setText(title);
        if (color != null) listTitleTextView.setTextColor(Color.parseColor(color));
        if (size > 0) listTitleTextView.setTextSize(size);
    }


    private float transform2pixel(int value, int type) {
        // Converts value from the given TypedValue unit to pixels with the screen's metrics; for
        // example 10 in dp at a density of 2 gives 20.
        return TypedValue.applyDimension(type, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onRecommendServiceResult(RecommendResponse.RecommendDataResult result) {
        // The adapter is created lazily on the first result and kept for every later page.
        if (serviceAdapter == null) serviceAdapter = new RecommendServiceAdapter(context);
        if (result != null) {
            int currentPage = result.getPage();
            int totalPage = result.getTotalPage();
            mothedCompl.setCurrentPage(currentPage);
            mothedCompl.setTotalPage(totalPage);
            List<RecommendInfo> list = result.getList();

            // Page 0 is treated as the first page: its list replaces the adapter contents,
            // installing this view's adapter if the list holds another one, while an empty first
            // page clears the adapter and shows the empty view.
            if (currentPage == 0) {
                if (list != null && list.size() != 0) {
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter adapter = listView.getAdapter();
                    if (adapter == null || !(adapter instanceof RecommendServiceAdapter)) {
                        listView.setAdapter(null);
                        listView.setAdapter(serviceAdapter);
                    }
                    serviceAdapter.initDatas(list);
                } else {
                    listView.setRefreshSuccess("加载成功");
                    serviceAdapter.initDatas(new ArrayList<RecommendInfo>());
                    listView.setEmptyView(emptyView);
                }
            } else {
                // Later pages are appended; a null list still ends the load-more state so the list
                // can load again.
                if (list != null) {
                    serviceAdapter.addDatas(list);
                    listView.setLoadMoreSuccess();
                } else {
                    if (mothedCompl.getCurrentPage() == 0) {
                        listView.setRefreshSuccess("后台出错啦");
                    } else {
                        listView.setLoadMoreSuccess();
                    }
                }
            }
            // Pages are zero-based, so with totalPage 3 the last page is 2: when page 2 arrives,
            // load more stops and the end footer is appended.
            if (mothedCompl.getTotalPage() - 1 == mothedCompl.getCurrentPage()) {
                listView.stopLoadMore();
                listView.addFooterView(overFootView);
            }
        } else {
            // A null result counts as a failed refresh and shows the empty view; load more is
            // stopped if the stored page is still the first.
            listView.setRefreshFail("暂无数据");
            listView.setEmptyView(emptyView);

            if (mothedCompl.getCurrentPage() == 0) {
                listView.stopLoadMore();
            } else {
                listView.setLoadMoreSuccess();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Both the header and the empty-view skip buttons open the main bundle with skipTab 0 and
        // then finish the host, which requires the context to be an Activity.
        switch (v.getId()) {
            case R.id.skip_home_page_text_view:
            case R.id.skip_page_text_view:
                Bundle bundle = new Bundle();
                bundle.putInt("skipTab", 0);
                ZbjContainer.getInstance().goBundle(context, "main", bundle);
                ((Activity) context).finish();
                break;
        }
    }


}
