/*
 * Lists a service's dynamic posts, one page at a time. On attach it builds a presenter from the
 * activity's "serviceId" extra. onCreateView adds a loading footer and requests the first page,
 * which onDynamicDataLaunch shows through a new adapter. When scrolling stops on the last row, the
 * next page is requested with the adapter's current count as offset, and onMoreDynamicDataLaunch
 * appends it. The footer's visible child doubles as the paging state: once the load-more element
 * shows, no further page is requested.
 */
package com.alvatia.bundle_personal.service.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.PersonalServiceDetailActivity;
import com.alvatia.bundle_personal.service.adapter.ServiceDynamicTabAdapter;
import com.alvatia.bundle_personal.service.model.PersonalServiceDynamicResponse;
import com.alvatia.bundle_personal.service.model.bean.DynamicListBean;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceDynamicPresenter;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceDynamicPresenterImpl;

import java.util.List;

public class PersonalServiceDynamicTabFragment extends PersonalServiceTabBaseFragment implements PersonalServiceDynamicTabView{

    private String TAG = PersonalServiceDynamicTabFragment.class.getSimpleName();
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.empty_list_view)
    View mEmptyView;
    private ServiceDynamicTabAdapter dynamicAdapter;
    /**
     * Which of this footer's two children is visible records whether paging has finished;
     * isLoadingComplete reads it.
     */
    private View mLoadingView;
    /**
     * Set when a next-page load starts and cleared when its response arrives, so repeated idle
     * events at the bottom send only one request.
     */
    private boolean isPullLoading = false;
    private PersonalServiceDynamicPresenter dynamicPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Intent intent = ((PersonalServiceDetailActivity)context).getIntent();
        Bundle bundle = intent.getExtras();
        String serviceId = bundle.getString("serviceId");
        dynamicPresenter = new PersonalServiceDynamicPresenterImpl(this, ZbjStringUtils.parseLong(serviceId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_personal_service_dynamic, container, false);
        ButterKnife.bind(this, view);
        mLoadingView = inflater.inflate(R.layout.view_index_tab_loading, null);
        // With the footer added, the list's count includes the footer row, so the bottom check
        // fires when the footer comes into view.
        mListView.addFooterView(mLoadingView);
        initListView();
        // An id of -1 skips the load. With no adapter set, the list shows the empty view.
        if (dynamicPresenter.p_getServiceId() != -1) {
            dynamicPresenter.p_getDynamicList(dynamicPresenter.p_getServiceId());
        }
        return view;
    }

    private void initListView() {
        mListView.setFocusable(false);
        mListView.setEmptyView(mEmptyView);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A request goes out only when scrolling stops with the last row visible, no load
                // is running and paging has not finished. The offset is the number of posts
                // already held, for example 20 after two full pages.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getCount() > 0
                            && view.getLastVisiblePosition() >= view.getCount() - 1) {
                        if (!isPullLoading && !isLoadingComplete()) {
                            isPullLoading = true;
                            showTabLoading();
                            if (dynamicPresenter.p_getServiceId() != -1) {
                                dynamicPresenter.p_getMoreDynamicList(dynamicPresenter.p_getServiceId(), dynamicAdapter.getCount());
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int scrollY = 0;
                if (view.getChildCount() > 0) {
                    scrollY = view.getChildAt(0).getTop();
                }
                mCanScrollUp = (firstVisibleItem == 0 && scrollY == 0);
            }
        });
    }

    /**
     * The footer shows either the spinner or the load-more element. showTabLoading and
     * tabLoadingComplete switch between the two.
     */
    private void showTabLoading() {
        if (mLoadingView != null) {
            mLoadingView.findViewById(R.id.index_loading).setVisibility(View.VISIBLE);
            mLoadingView.findViewById(R.id.index_load_more).setVisibility(View.GONE);
        }
    }

    private void tabLoadingComplete() {
        if (mLoadingView != null) {
            mLoadingView.findViewById(R.id.index_load_more).setVisibility(View.VISIBLE);
            mLoadingView.findViewById(R.id.index_loading).setVisibility(View.GONE);
        }
    }

    /**
     * Paging counts as finished exactly when the load-more element is visible. With no footer this
     * returns false.
     */
    private boolean isLoadingComplete() {
        return mLoadingView != null && mLoadingView.findViewById(R.id.index_load_more).getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDynamicDataLaunch(PersonalServiceDynamicResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                List<DynamicListBean> data = response.getData().getList();
                dynamicAdapter = new ServiceDynamicTabAdapter(getContext(), data, dynamicPresenter.p_getShopInfo());
                mListView.setAdapter(dynamicAdapter);
                // A page size that is a multiple of 10 leaves paging open. A null list, an empty
                // list or any other size ends it: 7 items end paging, while 10 or 20 do not. A
                // null response or null data leaves both the list and the footer unchanged.
                if (data == null || data.size() == 0 || data.size() % 10 != 0) {
                    tabLoadingComplete();
                }
            }
        }

    }


    @Override
    public void onMoreDynamicDataLaunch(PersonalServiceDynamicResponse response) {
        // The flag is cleared first, so a later scroll can request again even when this response
        // is empty or missing.
        this.isPullLoading = false;
        if( response != null ){
            if( response.getData() != null ) {
                List<DynamicListBean> data = response.getData().getList();
                // a last page with fewer than 10 items is still shown
                if( data != null && data.size() != 0 ){
                    dynamicAdapter.addAll(data);
                }
                // The same end-of-paging rule as the first page applies here. In addition, a null
                // response or null data also ends paging.
                if( data == null || data.size() == 0 || data.size()%10 != 0 ){
                    tabLoadingComplete();
                }
            }else{
                tabLoadingComplete();
            }
        }else {
            tabLoadingComplete();
        }
    }
}
