/*
 * Shows a paged list of nearby service providers for one category in a RecyclerView, and for
 * category 0 also asks for nearby park data. The category comes in through setArguments;
 * onCreateView then builds the presenter, the view and the location fields before asking for page
 * 0, so each result callback finds the adapter and empty layout ready. Scroll callbacks ask for
 * the next page when the end of the list comes to rest on screen, and onServiceProviderResult
 * stores the returned page and total page count that gate those requests. pageIndex, totlePage and
 * the reused request object are shared between the scroll listener and the result callback.
 */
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

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_find.adapter.NearbyServiceProviderAdapter;
import com.alvatia.bundle_find.model.FindServerProviderResult;
import com.alvatia.bundle_find.model.FindServiceProvider;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.NearbyPark;
import com.alvatia.bundle_find.presenter.interfaces.IFindFragmentView;
import com.alvatia.bundle_find.presenter.netbase.ServiceProviderRequestCompl;
import com.alvatia.bundle_find.presenter.request.NearbyParkRequest;
import com.alvatia.bundle_find.presenter.request.NearbyServiceProviderRequest;
import com.alvatia.bundle_find.utils.Tools;
import com.alvatia.client.R;

import java.util.List;
import java.util.Map;

public class NearbyFragment extends Fragment implements IFindFragmentView {

    /**
     * Inflated once by initView and kept for later onCreateView calls, which return this same
     * view.
     */
    private View contentView;
    private GroupCategory category;
    private int categoryId = 0;
    /**
     * Page of the last successful result; starts at 0 and changes only in onServiceProviderResult,
     * not when a request is sent.
     */
    private int pageIndex = 0;
    /**
     * Total page count from the last successful result; starting at 1 lets the first scroll to the
     * bottom ask for page 1 before any result has set it.
     */
    private int totlePage = 1;
    private ServiceProviderRequestCompl requestCompl;
    /**
     * Built on the first request and then reused, so its page field remembers the last page asked
     * for; requestServiceProvider uses that to drop repeats.
     */
    private NearbyServiceProviderRequest serviceProviderRequest;
    private RecyclerView recyclerView;
    private NearbyServiceProviderAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout emptyLayout;
    /**
     * Fragments need a public no-argument constructor so the system can re-create them; the
     * category arrives through setArguments instead.
     */
    public NearbyFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // args must hold a GroupCategory under "category"; onCreateView reads its group id, so
        // arguments carrying it have to be set before the view is created.
        category = (GroupCategory) args.getSerializable("category");
    }

    @Override
    public void onAttach(Activity activity) {


        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Created before any request, since both requests below go through it and it reports back
        // to this fragment.
        requestCompl = new ServiceProviderRequestCompl(this);
        categoryId = category.getGroupId();
        // Must run before requestServiceProvider: the result callback writes into the adapter and
        // emptyLayout created here.
        initView(inflater);

        // Location is read before the first request because that request carries the city,
        // province and coordinates.
        Map<String, Object> map = Tools.getLocaltion(getContext());
        cityId = (Integer) map.get("cityId");
        provinceId = (Integer) map.get("provinceId");
        latitude = (String) map.get("latitude");
        longitude = (String) map.get("longitude");
        // Passes the city id, as text, to the click-statistics manager.
        ZbjClickManager.getInstance().setCity("" + cityId);
        requestServiceProvider(0);

        // The park lookup is made only for category id 0 with a nonzero city id; its result
        // reaches the adapter through onNearbyParkResult.
        if(categoryId == 0 && cityId != 0){
            NearbyParkRequest parkRequest = new NearbyParkRequest();
            parkRequest.setCityCode(cityId);
            parkRequest.setLat(latitude);
            parkRequest.setLon(longitude);
            requestCompl.requestNearbyPark(parkRequest);
        }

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

    /**
     * contentView is inflated once and reused, but a new adapter is built and the scroll listener
     * is replaced on every call.
     */
    private void initView(LayoutInflater inflater) {

        // Inflated without a parent; the view is attached by whatever receives it from
        // onCreateView.
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.layout_view_pager, null);
            recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            emptyLayout = (LinearLayout) contentView.findViewById(R.id.empty_layout);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);

        }

        adapter = new NearbyServiceProviderAdapter(getActivity(), category);

        recyclerView.setAdapter(adapter);

        // Clears listeners from earlier calls so a reused RecyclerView does not end up with one
        // page-loading listener per call.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, refreshed in onScrolled and read when scrolling
            // stops.
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops with the final adapter position visible, e.g. 11
                // items with position 10 on screen.
                if(newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()){
                    //滑动到底部

                    if(pageIndex < totlePage && !adapter.isLoadingFinish()){
                        // With pageIndex 0 and totlePage 3 this sets state 1 and asks for page 1;
                        // repeated bottom stops before the result arrives are dropped by
                        // requestServiceProvider.
                        adapter.changeState(1);
                        requestServiceProvider(pageIndex + 1);
                    }else if(!adapter.isLoadingFinish()){
                        // Reached when pageIndex has caught up with totlePage while the adapter
                        // still reports loading not finished.
                        adapter.changeState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Checks one item earlier than the idle check, when the second-to-last position
                // becomes the last visible one, and sets state 1 then.
                if(lastVisibleItem + 2 == adapter.getItemCount()){
                    //判断是否为尾页 以及是否处于加载状态
                    if(pageIndex < totlePage && !adapter.isLoadingFinish()){
                        adapter.changeState(1);
                    }
                }

            }
        });

        // A view can have only one parent; the cached contentView may still sit in the container
        // of an earlier onCreateView, and the new container's addView would throw if it were not
        // detached here.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Location defaults, overwritten in onCreateView from Tools.getLocaltion before the first
     * request.
     */
    int cityId = 0;
    int provinceId = 0;
    String latitude = "0";
    String longitude = "0";
    /**
     * Page 0 is always sent, even when repeated, so a reload goes through; a later page is skipped
     * if the reused request already holds that number, e.g. page 1 asked for twice before its
     * result raises pageIndex to 1.
     */
    private void requestServiceProvider(int page){
        //请求数据
        if(serviceProviderRequest == null){
            serviceProviderRequest = new NearbyServiceProviderRequest();
        }else if(serviceProviderRequest.getPage() == page && page != 0){
            return;
        }

        serviceProviderRequest.setProvinceId(provinceId);
        serviceProviderRequest.setCityId(cityId);
        serviceProviderRequest.setLat(latitude);
        serviceProviderRequest.setLon(longitude);
        serviceProviderRequest.setGroupId(categoryId);
        serviceProviderRequest.setPage(page);
        // Page size 10 matches the list.size() < 10 check in onServiceProviderResult.
        serviceProviderRequest.setPageSize(10);

        requestCompl.requestNearbyServiceProvider(serviceProviderRequest);
    }

    @Override
    public void onServiceProviderResult(FindServerProviderResult serviceProviderResult) {
        // Copies the fragment's category id to the adapter on every result, successful or not.
        adapter.categoryId = this.categoryId;
        // resultType 1 is set by ServiceProviderRequestCompl only for a non-empty list; a failed
        // call gives null and an empty list gives type 0.
        if(serviceProviderResult != null && serviceProviderResult.getResultType() == 1){//请求成功 且有数据
            List<FindServiceProvider> list = serviceProviderResult.getList();
            pageIndex = serviceProviderResult.getPage();
            //设置总页数
            totlePage = serviceProviderResult.getTotalPage();
            if(pageIndex == 0){//刷新请求
                adapter.addDataAll(list);
            }else {//追加请求
                adapter.addData(list);
            }

            // Both checks can apply: for page 2 of 3 with 4 items, state -1 is set and then
            // replaced by state 2.
            if(pageIndex < totlePage){
                adapter.changeState(-1);
            }

            if(list.size() < 10){
                adapter.changeState(2);
            }
            emptyLayout.setVisibility(View.GONE);
        }
        else if(serviceProviderResult != null && serviceProviderResult.getResultType() == 1
                && adapter.getServiceProviders().size() != 0){
            adapter.changeState(2);
        }
        else if(adapter.getServiceProviders().size() == 0){
            // Null and type 0 results land in this branch or the last one: with an empty adapter
            // the empty layout is shown, otherwise state 2 is set and the current items stay.
            adapter.changeState(-1);
            emptyLayout.setVisibility(View.VISIBLE);//列表为空 展示emptyLayout
        }else {
            adapter.changeState(2);
        }
    }

    @Override
    public void onNearbyParkResult(NearbyPark nearbyPark) {
        // A null park means the call failed or returned no data, and nothing is added.
        if(nearbyPark != null){
            adapter.addNearbyPark(nearbyPark);
        }
    }
}
