/*
 * Shows a pull-to-refresh list of completed trades for one column id, with a header of ads above
 * the rows. A pull-to-refresh asks CategoryAllBuyProxy for the first page, and reaching the last
 * row asks it for the next page. The proxy answers through the ICategoryAllBuyListener callbacks:
 * onAdLoad fills the header, onItemLoad builds a new adapter and onMoreItemLoad appends to it.
 * loadView() starts the first refresh only once, guarded by isLoading. CategoryBuyAdapter binds
 * each AllBuyVo into a recycled row whose views are cached in a Holder.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category.model.AllBuyListResponse.AllBuyVo;
import com.alvatia.bundle_category.proxy.CategoryAllBuyProxy;
import com.alvatia.bundle_category.proxy.ICategoryAllBuyListener;
import com.alvatia.bundle_category.view.parts.GoHead;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.MarkerConfig;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部交易界面
 */
public class CategoryAllBuyView extends CategoryBaseView implements ICategoryAllBuyListener {
    private PullToRefreshListView mRefreshListView;
    private LinearLayout mCategoryAdLayout;
    private CategoryAllBuyProxy mCategoryBuyProxy;
    private CategoryBuyAdapter mCategoryHotAdapter;
    /**
     * Despite its name this is a TextView, used to show the "no data" text when neither ads nor
     * items arrived.
     */
    private TextView mLoadingFailImageView;

    private Context mContext;
    /**
     * Set to true by the first loadView() call and never cleared in this class, so later calls
     * only log the event.
     */
    private boolean isLoading;
    private long mColumnId;
    private AdverViewManager adverViewManager;
    /**
     * Becomes true once any non-null ad list arrives, even an empty one; onItemLoad reads it to
     * decide whether an empty item page means "no data".
     */
    private boolean hasAdver;

    /**
     * The super constructor calls loadView(Context) before this body runs, so mContext and
     * adverViewManager are still unset during that call.
     */
    public CategoryAllBuyView(Context context, long columnId) {
        super(context);
        this.mContext = context;
        this.adverViewManager = new AdverViewManager();
        initView(context, columnId);
    }


    /**
     * Called from CategoryBaseView's constructor, before this class's fields are assigned, so it
     * only inflates and reads no fields.
     */
    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.view_category_model, null);
    }

    private void initView(Context context, long columnId) {
        mColumnId = columnId;

        View view = getContentView();
        mRefreshListView = (PullToRefreshListView) view.findViewById(R.id.category_main_view);
        // 广告
        mCategoryAdLayout = new LinearLayout(context);
        mCategoryAdLayout.setOrientation(LinearLayout.VERTICAL);
        mCategoryAdLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // The ad header is added before any adapter is set, which older ListView versions require
        // for header views.
        mRefreshListView.getRefreshableView().addHeaderView(mCategoryAdLayout);

        mLoadingFailImageView = (TextView) view.findViewById(R.id.loading_fail_image_view);
        mLoadingFailImageView.setText(Settings.resources.getString(R.string.no_data));
        // 数据代理
        mCategoryBuyProxy = new CategoryAllBuyProxy(this);
        // 刷新
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-to-refresh, or the programmatic setRefreshing() in loadView(), reloads
                // the first page for the stored column id.
                mCategoryBuyProxy.initData(mColumnId);
            }
        });
        mRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // Reaching the last row requests the next page, which comes back through
                // onMoreItemLoad.
                mCategoryBuyProxy.moreData();
            }
        });
        // Searching from this FrameLayout reaches the inflated content view, since that view is
        // its child.
        ImageView goHeadImageView = (ImageView) findViewById(R.id.go_head);
        new GoHead(goHeadImageView, mRefreshListView);

    }

    @Override
    public void loadView() {
        // The event is logged on every call, even when the refresh below is skipped.
        TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.enter_allbuy));
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The refresh starts 200 ms later on the main thread; setRefreshing() shows the spinner
        // and fires the refresh listener set in initView.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                mRefreshListView.setRefreshing();
            }
        }, 200);
    }


    @Override
    public void onAdLoad(List<NewAdver> response) {
        // Clearing first keeps repeated refreshes from stacking duplicate ads in the header.
        mCategoryAdLayout.removeAllViews();
        // A null list leaves the header empty and leaves hasAdver as it was.
        if (response != null) {
            hasAdver = true;
            int size = response.size();
            for (int i = 0; i < size; i++) {
                NewAdver adver = response.get(i);
                View view = adverViewManager.getAdverView(getContext(), adver);
                // Ads for which the manager returns no view are skipped.
                if (view != null) {
                    mCategoryAdLayout.addView(view);
                }
            }
        }
        // This runs only while no item page has created an adapter yet.
        if (mCategoryHotAdapter == null) {
            mRefreshListView.setNullAdapter();
        }

    }

    @Override
    public void onItemLoad(List<AllBuyVo> response) {
        // The "no data" text shows only when there are no ads and no items. For example, one ad
        // plus an empty page still takes the else branch and shows the header with zero rows.
        if (!hasAdver && (response == null || response.size() == 0)) {
            mLoadingFailImageView.setVisibility(View.VISIBLE);
        } else {
            mLoadingFailImageView.setVisibility(View.GONE);
            // Each first-page load makes a fresh adapter, which drops all previously paged rows.
            mCategoryHotAdapter = new CategoryBuyAdapter(mContext);
            mCategoryHotAdapter.setData(response);
            mRefreshListView.setAdapter(mCategoryHotAdapter);
        }
        // Called on both branches so the refresh spinner always stops.
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onMoreItemLoad(List<AllBuyVo> response) {
        // addData ignores a null or empty page, so the list only changes when rows arrived.
        mCategoryHotAdapter.addData(response);
        if (response != null && response.size() > 0) {
            mRefreshListView.onRefreshComplete();
        } else {
            // An empty or null page takes the onRefreshComplete(true) path instead of the plain
            // one.
            mRefreshListView.onRefreshComplete(true);
        }
    }

    static class CategoryBuyAdapter extends BaseAdapter {

        private List<AllBuyVo> data = new ArrayList<AllBuyVo>();
        private Context mContext;

        public CategoryBuyAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Appends to the current list and redraws; a null or empty page returns early without
         * notifying.
         */
        public void addData(List<AllBuyVo> response) {
            if (response == null || response.size() == 0) {
                return;
            }
            data.addAll(response);
            notifyDataSetChanged();
        }

        public void setData(List<AllBuyVo> response) {
            if (response == null || response.size() == 0) {
                return;
            }
            // Keeps the caller's list itself rather than a copy, so later addData calls also grow
            // that list. An empty input keeps the previous data, which is the empty ArrayList for
            // a fresh adapter.
            data = response;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (data != null) {
                return data.size();
            }
            return 0;
        }

        @Override
        public AllBuyVo getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;

            if (convertView == null) {
                holder = new Holder();
                // Inflating with a null parent drops the root layout parameters of the row layout.
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_category_all_buy, null);

                holder.adPositionLayout = (LinearLayout) convertView.findViewById(R.id.ad_position_layout);

                holder.findAllBuyItemLayout = (LinearLayout) convertView.findViewById(R.id.find_all_buy_item_layout);
                holder.findAllBuyItemTitleLayout = (LinearLayout) convertView.findViewById(R.id.find_all_buy_item_title_layout);
                // 发布者的头像
                holder.findAllBuyServiceProviderHeaderCircleImageView = (CircleImageView) convertView.findViewById(R.id.find_all_buy_service_provider_header_circleimageview);
                holder.findAllBuyServiceProviderNameTextView = (TextView) convertView.findViewById(R.id.find_all_buy_service_provider_name_text_view);
                holder.findAllBuyServiceProviderDealTimeTextView = (TextView) convertView.findViewById(R.id.find_all_buy_service_provider_deal_time_text_view);
                holder.findAllBuyOrderNameTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_name_text_view);

                // 交易完成的服务商
                holder.findAllBuyOrderServiceProviderHeaderImageView = (ImageView) convertView.findViewById(R.id.find_all_buy_order_service_provider_header_image_view);
                holder.findAllBuyOrderServiceProviderNameTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_service_provider_name_text_view);
                holder.findAllBuyOrderServiceProviderLevelTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_service_provider_level_text_view);
                holder.findAllBuyOrderServiceProviderTimeMoneyTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_service_provider_time_money_text_view);
                holder.tpFlag = (TextView) convertView.findViewById(R.id.tp_flag_tv);
                // The Holder is stored in the tag so recycled rows skip the findViewById calls.
                convertView.setTag(holder);
            } else {
                holder = (CategoryAllBuyView.Holder) convertView.getTag();
            }

            setDate2View(position, holder);
            return convertView;
        }

        /**
         * Every bind first resets visibility, because rows are recycled. For example, a view
         * recycled from position 0 would otherwise keep its title showing further down the list.
         * The ad layout is always hidden here.
         */
        private void setDate2View(int position, Holder holder) {
            // 广告位
            holder.adPositionLayout.setVisibility(View.GONE);
            holder.findAllBuyItemLayout.setVisibility(View.GONE);
            holder.findAllBuyItemTitleLayout.setVisibility(View.GONE);
            final AllBuyVo allBuy = this.data.get(position);
            // The section title appears only above the first row.
            if (position == 0) {
                holder.findAllBuyItemTitleLayout.setVisibility(View.VISIBLE);
            }

            holder.findAllBuyItemLayout.setVisibility(View.VISIBLE);
            if (allBuy != null) {
                ZbjImageCache
                        .getInstance()
                        .downloadImage(
                                holder.findAllBuyServiceProviderHeaderCircleImageView,
                                allBuy.pubFace, R.drawable.default_face);
                String name = allBuy.pubNickName;
                if (name == null) {
                    name = "";
                }
                holder.findAllBuyServiceProviderNameTextView
                        .setText(name);

                // 发布时间
                holder.findAllBuyServiceProviderDealTimeTextView
                        .setText(ZbjCommonUtils.dealTime(allBuy.startTime,
                                Config.getCurrentTime() + ""));

                holder.findAllBuyOrderNameTextView.setText(allBuy.title);
                MarkerConfig.setTpVisible(holder.tpFlag, allBuy.platform);
                // 交易完成的服务商
                ZbjImageCache
                        .getInstance()
                        .downloadImage(
                                holder.findAllBuyOrderServiceProviderHeaderImageView,
                                allBuy.succeedFace,
                                R.drawable.discover_server_header);
                String succeedName = allBuy.succeedNickName;
                if (succeedName == null) {
                    succeedName = "";
                }
                holder.findAllBuyOrderServiceProviderNameTextView
                        .setText(succeedName);
                String ability = allBuy.ability;
                // The level badge shows only for non-empty ability text; otherwise it is hidden so
                // a recycled row does not keep another trade's badge.
                if (!TextUtils.isEmpty(ability)) {
                    holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.VISIBLE);
                    holder.findAllBuyOrderServiceProviderLevelTextView.setText(ability);
                    // The badge background is chosen from abilityColor.
                    holder.findAllBuyOrderServiceProviderLevelTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(allBuy.abilityColor));
                } else { // 隐去
                    holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
                }

                // The label string is followed by bountyAmount, converted to a string and then
                // formatted.
                holder.findAllBuyOrderServiceProviderTimeMoneyTextView
                        .setText(Settings.resources.getString(R.string.the_amount_of_the_order)
                                + ZbjCommonUtils
                                .getDecimalFormat(allBuy.bountyAmount
                                        + ""));

                // 跳转店铺首页
                holder.findAllBuyItemLayout
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                Bundle bundle = new Bundle();
                                bundle.putString("user_id", allBuy.succeedUserId + "");
                                ZbjContainer.getInstance()
                                        .goBundle(mContext, "shop_detail", bundle);
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list", allBuy.succeedUserId + ""));
                                TCAgent.onEvent(clickedView.getContext(), Settings.resources.getString(R.string.allbuy_click_item));
                            }
                        });
            }

        }

    }

    /**
     * One Holder is made per inflated row and kept in its tag; adPositionLayout is only ever
     * hidden.
     */
    static class Holder {

        // 广告位置
        LinearLayout adPositionLayout;
        // 找交易
        LinearLayout findAllBuyItemLayout;
        LinearLayout findAllBuyItemTitleLayout;
        CircleImageView findAllBuyServiceProviderHeaderCircleImageView;
        TextView findAllBuyServiceProviderNameTextView;
        TextView findAllBuyServiceProviderDealTimeTextView;

        TextView findAllBuyOrderNameTextView;

        ImageView findAllBuyOrderServiceProviderHeaderImageView;
        TextView findAllBuyOrderServiceProviderNameTextView;
        TextView findAllBuyOrderServiceProviderLevelTextView;
        TextView findAllBuyOrderServiceProviderTimeMoneyTextView;

        TextView tpFlag;

    }

}
