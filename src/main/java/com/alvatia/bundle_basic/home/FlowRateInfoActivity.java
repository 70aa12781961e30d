/*
 * Shows a paged vertical list of services fetched from the server, filtered by category ids and
 * filter values passed in the launching Intent. onCreate reads the extras, builds an empty
 * FlowRateAdInfoAdapter and requests page 0; each response goes through updateUI, which either
 * replaces the adapter's list or appends to it. Scrolling to the end calls onLoadMore, which
 * advances the shared page counter and requests the next page, and a failed load-more steps the
 * counter back. Header clicks go back, open the search bundle or start the demand screen.
 */
package com.alvatia.bundle_basic.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.adpter.FlowRateAdInfoAdapter;
import com.alvatia.bundle_basic.home.fragment.model.FlowRateJumpInfoRequest;
import com.alvatia.bundle_basic.home.fragment.model.FlowRateJumpInfoResponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class FlowRateInfoActivity extends BaseActivity implements AbsRecyclerViewAdapter.OnLoadMoreListener {

    /**
     * Index of the first page sent to the server; paging counts up from here.
     */
    static final int START_PAGE_NUM = 0;
    private static final int TYPE_LOAD_MORE = 1;   //上拉加载
    private static final int TYPE_NONE = 0;

    private FlowRateAdInfoAdapter adapter;
    /**
     * Current page, shared by onLoadMore (which increments it) and the load-more failure path
     * (which decrements it).
     */
    private int page = START_PAGE_NUM;

    @BindView(R.id.tv_search)
    RelativeLayout tvSearch;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_head_pub)
    TextView viewHeadPub;

    private DemandProxy demandProxy;
    private int isOnline;
    /**
     * Empty defaults used when the Intent has no extras; initBundleData replaces both when a
     * Bundle is present.
     */
    private List<Integer> filter = new ArrayList<>();
    private List<Integer> guideCategoryIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound and the adapter created before the first request,
        // because updateUI returns early while the adapter is null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_rate_info_layout);
        ButterKnife.bind(this);
        demandProxy = new DemandProxy(this);
        initBundleData();
        initView();
        requestFlowRateInfo(page, TYPE_NONE);
    }
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> datas = new ArrayList<>();
        adapter = new FlowRateAdInfoAdapter(this, recyclerView, datas);
        // Matches the page size of 10 used in requestFlowRateInfo and updateUI.
        adapter.setTotalSize(10);
        adapter.setOnLoadMoreListener(this);
    }
    private void initBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getIntegerArrayList returns null when the key is absent, so these fields can
            // be null when a Bundle exists without these keys.
            guideCategoryIds = bundle.getIntegerArrayList("guideCategoryIds");
            filter = bundle.getIntegerArrayList("filter");
        }
    }

    /**
     * Sends one page request of 10 items; requestType tells the callbacks whether this is the
     * first load (TYPE_NONE) or a load-more (TYPE_LOAD_MORE).
     */
    private void requestFlowRateInfo(int page, final int requestType){
        FlowRateJumpInfoRequest request = new FlowRateJumpInfoRequest(
                page,10,filter,
                guideCategoryIds);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<FlowRateJumpInfoResponse>(){
                    @Override
                    public void onSuccess(final FlowRateJumpInfoResponse response) {
                        // A response without data or without its service list is ignored and the
                        // list stays unchanged.
                        if(response.getData() != null && response.getData().getListService() != null){
                            List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> data = response.getData().getListService();
                            // 更新UI
                            updateUI(data,requestType);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Only a load-more failure is rolled back: page 0 becomes 1 on load-more,
                        // and a failure returns it to 0 so the next scroll asks for page 1 again.
                        if (requestType == TYPE_LOAD_MORE) {
                            FlowRateInfoActivity.this.page = FlowRateInfoActivity.this.page - 1;
                            if (adapter != null) {
                                adapter.setLoading(false);
                            }
                        }
                    }
                }).request();
    }

    /**
     * Merges one page into the adapter's own list, which is the list passed in initView.
     */
    private void updateUI(List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> data, int type){
        if( adapter == null){
            return;
        }
        List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> arrayList = adapter.getArrayList();
        if(arrayList != null){
            // A first load replaces the current items instead of appending.
            if(type == TYPE_NONE){
                if(!arrayList.isEmpty()){
                    arrayList.clear();
                }
            }else {
                // A page shorter than 10, for example 4 items, marks the end of the list; a full
                // page only clears the loading flag so another load-more can fire.
                if(10 > data.size()){
                    adapter.setNoMore(true);
                }else {
                    adapter.setLoading(false);
                }
            }
            arrayList.addAll(data);
        }
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // The counter advances before the request; the failure callback undoes this step.
        page = page + 1;
        requestFlowRateInfo(page, TYPE_LOAD_MORE);
    }

    @OnClick({R.id.tv_search, R.id.back, R.id.view_head_pub})
    public void onClick(View v) {
        // One handler serves all three header views, told apart by id.
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.tv_search) {
            String search = "search";
            ZbjContainer.getInstance().goBundle(this, search);
        } else if (id == R.id.view_head_pub) {
            demandProxy.startDemandActivity(null, DemandProxy.Companion.getTAG_DEMAND_CATEGORY(), null, false);
        }
    }
}
