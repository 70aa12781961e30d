package com.alvatia.bundle_find.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvatia.bundle_find.adapter.HomeServiceProviderAdapter;
import com.alvatia.bundle_find.model.FindServerProviderResult;
import com.alvatia.bundle_find.model.FindServiceProvider;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.NearbyPark;
import com.alvatia.bundle_find.model.RankingType;
import com.alvatia.bundle_find.presenter.interfaces.IFindFragmentView;
import com.alvatia.bundle_find.presenter.netbase.ServiceProviderRequestCompl;
import com.alvatia.bundle_find.presenter.request.HomeServiceProviderRequest;
import com.alvatia.client.R;

import java.util.List;

/*
 * 找大牛
 * */
public class HomeFragment extends Fragment implements IFindFragmentView {
    private View contentView;
    private RecyclerView recyclerView;

    /**
     * Filled only by the setArguments override below.
     */
    private GroupCategory category; //选中的标签的分类实体
    public int categoryId = 0; //分类id

    private LinearLayoutManager linearLayoutManager;
    public HomeServiceProviderAdapter adapter;
    private LinearLayout emptyLayout;

    private RankingType currentRankingType = RankingType.POP; //选中的排序类型

    private ServiceProviderRequestCompl requestCompl;

    private HomeServiceProviderRequest homeServiceProviderRequest;//服务商request


    /**
     * When true, the next visibility change that shows this page reloads page 0. It is cleared on
     * every visibility change, shown or not.
     */
    public boolean typeChangeState = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // The bundle must carry a non-null "rankingType", because requestServiceProvicer calls
        // getValue on it.
        this.category = (GroupCategory) bundle.getSerializable("category");
        currentRankingType = (RankingType) bundle.getSerializable("rankingType");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requestCompl = new ServiceProviderRequestCompl(this);
        if (category != null) {
            categoryId = category.getGroupId();
        }
        initView(inflater);
        requestServiceProvicer(0);//服务商请求

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && typeChangeState) {
            requestServiceProvicer(0);//服务商请求单项排序
        }
        typeChangeState = false;
    }

    private void initView(LayoutInflater inflater) {
        // contentView is inflated once with no parent and reused across onCreateView calls.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.layout_view_pager, null);
            recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            emptyLayout = (LinearLayout) contentView.findViewById(R.id.empty_layout);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        adapter = new HomeServiceProviderAdapter(getActivity(), currentRankingType, category);
        recyclerView.setAdapter(adapter);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages are zero-based. With totlePage 3, idle at the end while on page 1 requests
                // page 2. On page 2, nextPage 3 is not below 3, so the adapter gets state 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    int nextPage = pageIndex + 1;
                    if (nextPage < totlePage && !adapter.isLoadingFinish()) {
                        adapter.changeState(1);
                        requestServiceProvicer(nextPage);
                    } else {
                        if (!adapter.isLoadingFinish()) {
                            adapter.changeState(2);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Shows state 1 early, once the second-to-last item comes into view.
                if (lastVisibleItem + 2 == adapter.getItemCount()) {
                    if (pageIndex < totlePage && !adapter.isLoadingFinish()) {
                        adapter.changeState(1);
                    }
                }
            }
        });

        // The reused view may still sit in the container from the previous onCreateView; a view
        // can have only one parent.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        adapter.notifyDataSetChanged();
    }


    public void updateData() {
        requestServiceProvicer(0);//服务商请求单项排序
    }

    public void updateRankingType(RankingType currentRankingType) {
        this.currentRankingType = currentRankingType;
    }

    private int pageIndex = 0;
    private int totlePage = 1;

    /**
     * A repeat of the last requested page is dropped, except page 0, so refreshes always go out.
     * The single request object is reused.
     */
    public void requestServiceProvicer(final int page) {
        if (homeServiceProviderRequest == null) {
            homeServiceProviderRequest = new HomeServiceProviderRequest();
        } else if (homeServiceProviderRequest != null) {
            if (homeServiceProviderRequest.getPage() == page && page != 0) {
                return;
            }
        }
        homeServiceProviderRequest.setGroupId(categoryId);//获取分类的uid
        homeServiceProviderRequest.setRankingType(currentRankingType.getValue());//排序类型
        homeServiceProviderRequest.setPage(page);
        // A page size of 10 is what onServiceProviderResult compares list.size() against.
        homeServiceProviderRequest.setSize(10);//每页显示数量
        requestCompl.requestServiceProvider(homeServiceProviderRequest);//服务商请求
    }

    @Override
    public void onServiceProviderResult(FindServerProviderResult result) {

        // Set before the data arrives so items render with the type and id of this request.
        adapter.rankingType = currentRankingType;
        adapter.categoryId = categoryId;

        if (result != null && result.getResultType() == 1) {
            List<FindServiceProvider> list = result.getList();
            pageIndex = result.getPage();
            totlePage = result.getTotalPage();

            // Page 0 replaces the list; later pages append.
            if (pageIndex == 0) {
                adapter.addDataAll(list);
            } else {
                adapter.addData(list);
            }

            if (pageIndex < totlePage) {
                adapter.changeState(-1);
            }

            // A page shorter than 10 is treated as the last one, whatever totalPage says.
            if (list.size() < 10) {
                adapter.changeState(2);
            }
            emptyLayout.setVisibility(View.GONE);
        } else if (result != null && result.getResultType() == 1 && adapter.getServiceProviders().size() != 0) {
            adapter.changeState(2);
        } else if (adapter.getServiceProviders().size() == 0) {
            adapter.changeState(-1);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            adapter.changeState(2);
        }
    }

    @Override
    public void onNearbyParkResult(NearbyPark response) {

    }
}
