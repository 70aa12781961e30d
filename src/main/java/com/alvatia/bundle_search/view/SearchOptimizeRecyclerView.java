/*
 * A vertical pull-to-refresh list that swaps between a shop adapter, a service adapter, a one-item
 * empty page and a one-item no-data page, and forwards paging and ad data to whichever list
 * adapter currently exists. A scroll listener finds the child tagged "filterView". Once the first
 * visible item is more than one past that child and the list is moving, it tells the
 * ISearchOptimizeView to show area 3 on downward drags and area 5 on upward ones. Otherwise it
 * asks for area 2. It also shows a go-to-top control once the last fully visible item passes
 * position 15. setOptimizeView has to be called before the user scrolls, because the listener
 * calls optimizeView without a null check.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_search.adapter.ServiceRecyclerAdapter;
import com.alvatia.bundle_search.adapter.ShopRecyclerAdapter;
import com.alvatia.bundle_search.model.ResetShopAndServiceFinishEvent;
import com.alvatia.bundle_search.model.SearchService;
import com.alvatia.bundle_search.model.SearchShop;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class SearchOptimizeRecyclerView extends XRecyclerView {

    private ISearchOptimizeView optimizeView;
    private ShopRecyclerAdapter shopRecyclerAdapter;
    private ServiceRecyclerAdapter serviceRecyclerAdapter;
    private EmptyAdapter emptyAdapter;
    private Context mContext;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Threshold for the go-to-top control: it is shown only while the last completely visible
     * position is greater than 15.
     */
    private final int goHeadCount=15;
    /**
     * Adapter position of the filter bar. While it stays 0, every scroll-state change repeats the
     * lookup, and onScrolled always falls back to area 2.
     */
    private int filterPostion=0;
    /**
     * Holds 40dp converted to pixels by the constructor.
     */
    private int headHeight=1;

    private static final String TAG="tomsen";

    public SearchOptimizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        headHeight=DensityUtils.dip2px(mContext,40);
        setLayoutManager(linearLayoutManager);
        // onLoadingListener is a field initializer, so it is already assigned by the time the
        // constructor body runs.
        setLoadingListener(onLoadingListener);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Looks for the filter bar lazily, because it may not be laid out when the adapter
                // is first set.
                if(filterPostion==0){
                    findFilterPosition();
                }
                // The last scroll state is stored so that onScrolled can ignore settling
                // callbacks. Returning to idle clears hasSet so the next drag starts by switching
                // areas.
                state=newState;
                if(state== RecyclerView.SCROLL_STATE_IDLE){
                    hasSet=false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ZbjLog.e(TAG,"-------onScrolled------ dx:"+dx+", dy:"+dy+"+,dir:"+hasSet);
                ZbjLog.e(TAG,"filterPostion:"+filterPostion+"-------linearLayoutManager.findFirstVisibleItemPosition()------"+linearLayoutManager.findFirstVisibleItemPosition());
                // For example, with the filter at position 2, a first visible position of 4
                // (greater than 3) enters the drag branch, while 3 falls through to area 2.
                if(filterPostion>0&&linearLayoutManager.findFirstVisibleItemPosition()>filterPostion+1){
                    if(state!= RecyclerView.SCROLL_STATE_IDLE){
                        // Moves of one pixel or less are ignored. hasSet flips on every qualifying
                        // callback, so during a steady drag switchShowArea fires on the 1st, 3rd,
                        // 5th callback and is skipped on the others.
                        if(dy>1){
                            if(!hasSet){
                                hasSet=true;
                                optimizeView.switchShowArea(3);
                            }else {
                                hasSet=false;
                            }
                        }else if(dy<-1){
                            if(!hasSet){
                                hasSet=true;
                                optimizeView.switchShowArea(5);
                            }else {
                                hasSet=false;
                            }
                        }
                    }
                }else {
                    optimizeView.switchShowArea(2);
                }

                // For example, a last completely visible position of 16 shows the control, while
                // 15 hides it.
                if(linearLayoutManager.findLastCompletelyVisibleItemPosition()>goHeadCount){
                    optimizeView.ifShowGoHead(true);
                }else {
                    optimizeView.ifShowGoHead(false);
                }
            }
        });

    }

    /**
     * Package-private scroll state, written and read only by the scroll listener above.
     */
    int state;
    boolean hasSet;


    public void setOptimizeView(ISearchOptimizeView optimizeView) {
        this.optimizeView = optimizeView;
    }

    /**
     * Does nothing until setShopAdapter has created the shop adapter. A null adVO just redraws the
     * current items.
     */
    public void addShopAdLayoutRefreshAdapter(FlowRateAdResponse.DataBean adVO){
        if(shopRecyclerAdapter!=null){
            if(adVO!=null){
                shopRecyclerAdapter.addAdInfo(adVO);
            }
            shopRecyclerAdapter.notifyDataSetChanged();

        }

    }


    /**
     * 服务cell刷新
     */
    public void addServiceAdLayoutRefreshAdapter(FlowRateAdResponse.DataBean adVO){
        if(serviceRecyclerAdapter!=null){
            if(adVO!=null){
                serviceRecyclerAdapter.addAdInfo(adVO);
            }
            serviceRecyclerAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Replaces any earlier shop adapter. The ad count is set on the new adapter before it is
     * attached.
     */
    public void setShopAdapter(List<SearchShop> shopList,FlowRateAdResponse.DataBean adVO) {

        shopRecyclerAdapter=new ShopRecyclerAdapter(mContext,shopList);
        if(adVO!=null){
            shopRecyclerAdapter.addAdInfo(adVO);
        }

        getNumOfAdShop(shopList);

        setAdapter(shopRecyclerAdapter);
    }

    /**
     * Counts items whose adVO is non-null and has a non-empty appType, looking only at the first
     * 10 entries. For example, a 12-item list with such ads at indexes 3 and 11 gives 1. A null
     * list throws here.
     */
    private void  getNumOfAdShop(List<SearchShop> shopList){

        int numOfAd=0;

        if(shopList.size()<=10){
            for(int i=0;i<shopList.size();i++){
                if(shopList.get(i).getAdVO()!=null&&!TextUtils.isEmpty(shopList.get(i).getAdVO().appType)){
                    numOfAd++;
                }
            }
        }else {
            for(int i=0;i<10;i++){
                if(shopList.get(i).getAdVO()!=null&&!TextUtils.isEmpty(shopList.get(i).getAdVO().appType)){
                    numOfAd++;
                }
            }
        }

        shopRecyclerAdapter.setNumOfAd(numOfAd);
    }

    /**
     * The optimizeView argument goes to the new adapter only; the field set by setOptimizeView is
     * not changed.
     */
    public void setServiceAdapter(ISearchOptimizeView optimizeView,List<SearchService> serviceList,List<SearchTagResponse.TagProperty> tagList,FlowRateAdResponse.DataBean adVO) {

        serviceRecyclerAdapter=new ServiceRecyclerAdapter(mContext,serviceList,tagList);
        if(adVO!=null){
            serviceRecyclerAdapter.addAdInfo(adVO);
        }
        serviceRecyclerAdapter.setSearchOptimizeView(optimizeView);
        getNumOfAdService(serviceList);
        setAdapter(serviceRecyclerAdapter);

    }

    /**
     * Uses the same first-10 counting rule as getNumOfAdShop, applied to the service list.
     */
    private void  getNumOfAdService(List<SearchService> serviceList){

        int numOfAd=0;
        if(serviceList.size()<=10){
            for(int i=0;i<serviceList.size();i++){
                if(serviceList.get(i).getAdVO()!=null&&!TextUtils.isEmpty(serviceList.get(i).getAdVO().appType)){
                    numOfAd++;
                }
            }
        }else {
            for(int i=0;i<10;i++){
                if(serviceList.get(i).getAdVO()!=null&&!TextUtils.isEmpty(serviceList.get(i).getAdVO().appType)){
                    numOfAd++;
                }
            }
        }

        serviceRecyclerAdapter.setNumOfAd(numOfAd);
    }

    /**
     * 添加更多数据到适配器
     * @param shopList
     */
    public void addMoreShopToAdapter(List<SearchShop> shopList,FlowRateAdResponse.DataBean adVO){

        if(shopRecyclerAdapter!=null){
            if(adVO!=null){
                shopRecyclerAdapter.addAdInfo(adVO);
            }
            shopRecyclerAdapter.addMoreItemData(shopList);
        }
    }

    /**
     * 添加更多数据到适配器
     * @param serviceList
     */
    public void addMoreServiceToAdapter(List<SearchService> serviceList,FlowRateAdResponse.DataBean adVO){

        if(serviceRecyclerAdapter!=null){
            if(adVO!=null){
                serviceRecyclerAdapter.addAdInfo(adVO);
            }
            serviceRecyclerAdapter.addMoreItemData(serviceList);
        }
    }

    /**
     * Keeps a reference to the adapter so onDemandSubmited can reach the EmptyView it creates.
     */
    public void setEmptyAdapter(){
        emptyAdapter=new EmptyAdapter(mContext,optimizeView);
        setAdapter(emptyAdapter);
    }

    /**
     * A type of -1 shows the no-shop message; any other value shows the no-service message.
     */
    public void setNoDataAdapter(int type){
        setAdapter(new NoDataAdapter(mContext,type));
    }

    /**
     * The response is forwarded only after the empty adapter exists and has created its view;
     * otherwise it is dropped.
     */
    public void onDemandSubmited(JavaBaseResponse ds) {
        if(emptyAdapter!=null&&emptyAdapter.getEmptyView()!=null){
            emptyAdapter.getEmptyView().onDemandSubmited(ds);
        }

    }

    /**
     * 找出过滤栏的位置
     */
    public void findFilterPosition(){
        // Walks adapter positions from 0 up to the number of attached children. findViewByPosition
        // returns null for positions that are not laid out, so the bar is found only when its
        // position is below the child count.
        int range=linearLayoutManager.getChildCount();
        for(int i=0;i<range;i++){
            if(linearLayoutManager.findViewByPosition(i)!=null&&"filterView".equals(linearLayoutManager.findViewByPosition(i).getTag())){
                filterPostion=i;
                break;
            }
        }

    }


    /**
     * 空页面
     */
    public class EmptyAdapter extends RecyclerView.Adapter<EmptyAdapter.ViewHolder> {
        private EmptyView mEmptyView;
        private Context mContext;
        private ISearchOptimizeView optimizeView;
        EmptyAdapter(Context context,ISearchOptimizeView optimizeView){
            mContext =context;
            this.optimizeView=optimizeView;
        }
        @Override
        public EmptyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            mEmptyView=new EmptyView(mContext);
            mEmptyView.setOptimizeView(optimizeView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mEmptyView.setLayoutParams(layoutParams);
            return new EmptyAdapter.ViewHolder(mEmptyView);
        }

        @Override
        public void onBindViewHolder(EmptyAdapter.ViewHolder holder, int position) {
            holder.emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        EmptyView getEmptyView(){
            return mEmptyView;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            EmptyView emptyView;
            public ViewHolder(View View) {
                super(View);
                // The holder only accepts an EmptyView, which is all that onCreateViewHolder
                // supplies.
                emptyView= (EmptyView) View;
            }
        }
    }

    /**
     * 没有数据
     */
    public class NoDataAdapter extends RecyclerView.Adapter<NoDataAdapter.ViewHolder> {
        private LinearLayout noDataLayout;
        private Context mContext;
        private int type;
        NoDataAdapter(Context context,int type){
            mContext =context;
            this.type=type;
        }
        @Override
        public NoDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated without a parent, so match-parent params are set explicitly.
            noDataLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_search_no_data, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            noDataLayout.setLayoutParams(layoutParams);
            TextView tvError=(TextView) noDataLayout.findViewById(R.id.error_info);
            if(type==-1){
                tvError.setText(getResources().getString(R.string.no_the_shop));
            }else {
                tvError.setText(getResources().getString(R.string.no_the_service));
            }

            return new NoDataAdapter.ViewHolder(noDataLayout);
        }

        @Override
        public void onBindViewHolder(NoDataAdapter.ViewHolder holder, int position) {
            holder.noDataLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout noDataLayout;
            public ViewHolder(View View) {
                super(View);
                noDataLayout= (LinearLayout) View;
            }
        }
    }

    /**
     * Tag changes reach only an existing service adapter; otherwise they are dropped.
     */
    public void setTagList(List<SearchTagResponse.TagProperty> tagList){
        if(serviceRecyclerAdapter!=null){
            serviceRecyclerAdapter.setTagList(tagList);
        }

    }

    /**
     * 下拉刷新与加载更多事件
     */
    private XRecyclerView.LoadingListener onLoadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {

            // The reset event is posted and the refresh indicator is closed right away. The first
            // page is then requested with false, while load-more passes true.
            HermesEventBus.getDefault().post(new ResetShopAndServiceFinishEvent());
            refreshComplete();

            if(optimizeView!=null){
                optimizeView.getAllShopAndServiceList(false);
            }

        }

        @Override
        public void onLoadMore() {

            // Nothing here closes the load-more footer.
            if(optimizeView!=null){
                optimizeView.getAllShopAndServiceList(true);
            }
        }
    };



}
