/*
 * Shows the review tab of a personal service detail screen: a ListView of reviews with a header of
 * impression tags and a footer that shows either a loading spinner or a "load more" state.
 * onAttach builds the presenter from the host activity's intent, and onCreateView asks it for the
 * first page. The presenter answers through the PersonalServiceEvaluateTabView callbacks:
 * onEvaluateDataLaunch installs a new adapter, and onMoreEvaluateDataLaunch appends later pages
 * that the scroll listener requests. Which child of the footer is visible is the only record of
 * whether more pages remain. mCanScrollUp is updated on every scroll for the base class to report.
 */
package com.alvatia.bundle_personal.service.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.PersonalServiceDetailActivity;
import com.alvatia.bundle_personal.service.adapter.ServiceEvaluateTabAdapter;
import com.alvatia.bundle_personal.service.model.PersonalServiceEvaluateResponse;
import com.alvatia.bundle_personal.service.model.bean.EvaluateImpressionsBean;
import com.alvatia.bundle_personal.service.model.bean.EvaluateListBean;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceEvaluatePresenter;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceEvaluatePresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class PersonalServiceEvaluateTabFragment extends PersonalServiceTabBaseFragment implements PersonalServiceEvaluateTabView{

    private String TAG = PersonalServiceEvaluateTabFragment.class.getSimpleName();

    @BindView(R.id.empty_list_view)
    View mEmptyView;

    @BindView(R.id.service_evaluate_impression_layout)
    FlowLayout mImpressionLayout;

    /**
     * Created in onCreateView. The header and footer are added to it there, before any adapter is
     * set in onEvaluateDataLaunch.
     */
    private ListView mListView;
    private View mHeadView;
    /**
     * Footer whose visible child carries state: index_loading means a page is in flight, and
     * index_load_more means no more pages (see isLoadingComplete).
     */
    private View mLoadingView;
    /**
     * Replaced with a new instance on each first-page response. onMoreEvaluateDataLaunch appends
     * to it, so a first page must arrive before any later one.
     */
    private ServiceEvaluateTabAdapter evaluateAdapter;
    /**
     * Set before a load-more request and cleared when its response arrives, so one scroll cannot
     * start overlapping requests.
     */
    private boolean isPullLoading = false; //是否加载更多
    /**
     * Compared against the tagId given to onEvaluateDataByTagLaunch, and results for any other tag
     * are dropped.
     */
    private long currTagId = -1;//当前选中的印象标签ID
    private LayoutInflater inflater;
    /**
     * Rebuilt from scratch on each initImpression call, one TextView per tag, in the order the
     * tags were added.
     */
    private ArrayList<TextView> mImpressionTexts;


    private PersonalServiceEvaluatePresenter evaluatePresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Expects to be attached to a PersonalServiceDetailActivity whose intent carries extras.
        // Any other host fails the cast.
        String serviceId = ((PersonalServiceDetailActivity)context).getIntent().getExtras().getString("serviceId");
        // The presenter receives this fragment as its view, so its callbacks below may arrive any
        // time after this point.
        evaluatePresenter = new PersonalServiceEvaluatePresenterImpl(this, ZbjStringUtils.parseLong(serviceId));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // The layout is inflated without a parent, so layout params from its root element are not
        // applied.
        View view = inflater.inflate(R.layout.view_personal_service_evaluate, null);
        mListView = (ListView) view.findViewById(R.id.list_view);
        mHeadView = inflater.inflate(R.layout.view_personal_service_evaluate_head,null);
        mListView.addHeaderView(mHeadView);
        mLoadingView = inflater.inflate(R.layout.view_index_tab_loading,null);
        mListView.addFooterView(mLoadingView);

        // Binding must happen before initListView, which reads mEmptyView.
        ButterKnife.bind(this, view);
        initListView();

        // A service id of -1 from the presenter suppresses the initial request, leaving the list
        // empty.
        if (evaluatePresenter.p_getServiceId() != -1){
            evaluatePresenter.p_getEvaluateList(evaluatePresenter.p_getServiceId());
        }

        return view;
    }

    /**
     * 印象标签
     */
    private void initImpression(List<EvaluateImpressionsBean> impressionsBeans) {
        // A null tag list removes the whole header. An empty list keeps the header but leaves it
        // with no tags.
        if(impressionsBeans == null) {
            mListView.removeHeaderView(mHeadView);
        } else {
            // Clearing first lets repeated responses replace the tags rather than add to them.
            mImpressionLayout.removeAllViews();
            mImpressionTexts = new ArrayList<>();
            // The same params object is passed to every tag. setMargins takes pixels, so the 6 and
            // 10 do not scale with screen density.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 6, 10, 6);

            View view;
            TextView textView;
            for (EvaluateImpressionsBean bean : impressionsBeans) {
                view = inflater.inflate(R.layout.view_personal_service_impress_item, null);
                textView = (TextView) view.findViewById(R.id.service_impression_text);
                textView.setText(bean.getTitleAndNum());
                mImpressionLayout.addView(view, lp);
                mImpressionTexts.add(textView);
            }
        }
    }

    /**
     * 初始化ListView相关
     */
    private void initListView() {
        // Unfocusable so the list does not take focus from an enclosing scroll container.
        mListView.setFocusable(false);
        mListView.setEmptyView(mEmptyView);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requests the next page only when scrolling has stopped, the list has items, its
                // last position is visible, no request is pending, and the footer is not in the
                // no-more-data state.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && !(view.getCount() <= 0)
                        && view.getLastVisiblePosition() >= view.getCount() - 1
                        && !isPullLoading
                        && !isLoadingComplete()) {
                    // The flag is set and the spinner shown even when the service id is -1 and no
                    // request is sent.
                    isPullLoading = true;
                    showTabLoading();
                    if (evaluatePresenter.p_getServiceId() != -1){
                        evaluatePresenter.p_getMoreEvaluateList(evaluatePresenter.p_getServiceId());
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 记录列表是否位于顶部
                int top;
                // With no children there is no offset to measure, and the list counts as being at
                // the top.
                if (view.getChildCount() > 0) {
                    top = view.getChildAt(0).getTop();
                } else {
                    top = 0;
                }
                // True only when the first item is at position 0 with its top edge exactly at 0.
                // Any partial scroll of the first row makes it false.
                mCanScrollUp = (firstVisibleItem == 0 && top == 0);
            }
        });

    }

    /**
     * 显示底部加载中
     */
    private void showTabLoading() {
        // Null checks cover callbacks that arrive before onCreateView has inflated the footer.
        if (mLoadingView != null) {
            mLoadingView.findViewById(R.id.index_loading).setVisibility(View.VISIBLE);
            mLoadingView.findViewById(R.id.index_load_more).setVisibility(View.GONE);
        }
    }

    /**
     * 加载更多完成,无更多数据
     */
    private void tabLoadingComplete() {
        if (mLoadingView != null) {
            mLoadingView.findViewById(R.id.index_load_more).setVisibility(View.VISIBLE);
            mLoadingView.findViewById(R.id.index_loading).setVisibility(View.GONE);
        }
    }

    /**
     * 是否已到达最底层
     */
    private boolean isLoadingComplete() {
        // Reads the footer's visibility rather than a field, so tabLoadingComplete is what stops
        // further load-more requests.
        if (mLoadingView != null) {
            if (mLoadingView.findViewById(R.id.index_load_more).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onEvaluateDataLaunch(PersonalServiceEvaluateResponse response) {
        // A null response or null data is ignored, leaving the previous adapter and footer as they
        // were.
        if (response != null && response.getData() != null){
            List<EvaluateListBean> evaluateListBeans = response.getData().getEvalist();
            evaluateAdapter = new ServiceEvaluateTabAdapter(getContext(),evaluateListBeans);
            mListView.setAdapter(evaluateAdapter);

            // A page is treated as the last one when it is null, empty, or has a count that is not
            // a multiple of 10. For example, 7 items ends paging, while 20 items leaves the footer
            // ready for another request.
            if (evaluateListBeans == null || evaluateListBeans.size() == 0 || evaluateListBeans.size() % 10 != 0){
                tabLoadingComplete();
            }

            // Tags are refreshed only with the first page, never with later ones.
            initImpression(response.getData().getImpressions());
        }
    }

    @Override
    public void onMoreEvaluateDataLaunch(PersonalServiceEvaluateResponse response) {
        // Cleared first, so a failed response still lets the next idle scroll try again, unless
        // the footer was switched to no-more-data below.
        isPullLoading = false;
        if (response != null && response.getData() != null){
            List<EvaluateListBean> evaluateListBeans = response.getData().getEvalist();
            if (evaluateListBeans == null || evaluateListBeans.size() == 0 || evaluateListBeans.size() % 10 != 0){
                tabLoadingComplete();
            }
            // Appends the page even when it also ended paging, so the last partial page is still
            // shown.
            evaluateAdapter.addAll(evaluateListBeans);
        }else{
            // A null response or null data is treated the same as reaching the end.
            tabLoadingComplete();
        }
    }

    @Override
    @Deprecated
    public void onEvaluateDataByTagLaunch(PersonalServiceEvaluateResponse response,long tagId) {
        /** 验证当前选中标签 */
        if (currTagId == tagId) {
            // Unlike the other callbacks, the response and its data are used without a null check.
            List<EvaluateListBean> evaluateListBeans = response.getData().getEvalist();
            evaluateAdapter = new ServiceEvaluateTabAdapter(getContext(),evaluateListBeans);
            mListView.setAdapter(evaluateAdapter);

            if (evaluateListBeans == null || evaluateListBeans.size() == 0 || evaluateListBeans.size() % 10 != 0){
                tabLoadingComplete();
            }
        }
    }

}
