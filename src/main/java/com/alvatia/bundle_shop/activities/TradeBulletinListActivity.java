/*
 * Shows a pull-to-refresh list of trade bulletin items fetched with Tina. Each row shows content
 * text, shop name, shop icon and a picture, and tapping it opens the shop detail bundle. onCreate
 * binds views, configures the title bar and its popup menu, sets up the adapter and refresh
 * listener, then starts the first load. The adapter shares itemInfoList, which loadListFromServer
 * refills in place. onLoadComplete stops the spinner and reveals the list, which stays hidden
 * until the first request succeeds or fails.
 */
package com.alvatia.bundle_shop.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.viewhistory.model.TradeBulletinItemInfo;
import com.alvatia.bundle_server_new.view.BoxPopupWindow;
import com.alvatia.bundle_shop.TradeUtils;
import com.alvatia.bundle_shop.model.request.TradeBulletinListRequest;
import com.alvatia.bundle_shop.model.response.TradeBulletinListResponse;
import com.alvatia.client.R;
import com.alvatia.utils.CollectionUtils;
import com.alvatia.utils.GlideUtils;
import com.alvatia.widget.GerenalTitleView;

import java.util.ArrayList;
import java.util.List;

public class TradeBulletinListActivity extends BaseActivity {
    private GerenalTitleView titleView;
    private RecyclerView tradeRecyclerView;
    private SwipeRefreshLayout refreshLayout;

    private BaseQuickAdapter<TradeBulletinItemInfo, BaseViewHolder> adapter;

    /**
     * Shared with the adapter; it is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<TradeBulletinItemInfo> itemInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_trade_bulletin_list);

        this.findView();
        this.initTitleView();
        this.initRecyclerView();
        this.initRefresh();

        this.loadListFromServer();
    }

    private void findView() {
        titleView = (GerenalTitleView) this.findViewById(R.id.title_view);
        tradeRecyclerView = (RecyclerView) this.findViewById(R.id.trade_recycler_view);
        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.refresh_layout);
    }

    private void initTitleView() {
        TextView titleText = titleView.getTitleView();
        titleView.showGerenalTitle(2);
        titleView.setMoreButton(1);
        // Menu entries that route elsewhere call finish after routing; onIndex only finishes, and
        // report, share and snapshoot do nothing.
        titleView.getPopView().addTargeView(titleView.getMoreView()).addShow(1).addShow(2).addShow(3).addShow(4).setOnSeletedListener(new BoxPopupWindow.OnSeletedListener() {
            @Override
            public void onMessage() {
                Bundle bundle = new Bundle();
                bundle.putInt("skipTab", 2);//2代表消息
                ZbjContainer.getInstance().goBundle(TradeBulletinListActivity.this, "main", bundle);
                finish();
            }

            @Override
            public void onCategory() {
                ZbjContainer.getInstance().goBundle(TradeBulletinListActivity.this, "all_category");
                finish();
            }

            @Override
            public void onIndex() {
                finish();
            }

            @Override
            public void onSearch() {
                ZbjContainer.getInstance().goBundle(TradeBulletinListActivity.this, "search");
                finish();
            }

            @Override
            public void onReport() {

            }

            @Override
            public void onShare() {

            }

            @Override
            public void onSnapshoot() {

            }
        });
        titleText.setText("\u4ea4\u6613\u5feb\u62a5");
        // Only back is acted on; category and search taps from the title bar are ignored here.
        titleView.setOnClickListener(new GerenalTitleView.TitleGerenalClickListener() {
            @Override
            protected void back() {
                onBackPressed();
            }

            @Override
            protected void category() {

            }

            @Override
            protected void search() {

            }
        });
    }

    private void initRecyclerView() {
        // Kept hidden until onLoadComplete, so the empty view does not appear before the first
        // request finishes.
        tradeRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        adapter = new BaseQuickAdapter<TradeBulletinItemInfo, BaseViewHolder>(R.layout.item_trade_bulletin, itemInfoList) {
            // Called for each bound row, including recycled ones, so every view in the row is set
            // again on each call.
            @Override
            protected void convert(BaseViewHolder helper, final TradeBulletinItemInfo item) {
                //渲染内容
                renderContent(helper, item);

                //商铺名
                helper.setText(R.id.shop_name_text, item.getShopName());

                //icon
                GlideUtils.showImage((CircleImageView) helper.getView(R.id.shop_icon_img), item.getShopImageUrl());

                //图片
                renderBigImg(helper, item);

                // Tapping anywhere on the row opens the shop; item is final, so the listener
                // captures this row's item.
                helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toShop(item.getShopId());
                    }
                });

            }
        };
        // The footer is added once and stays below the rows; the empty view applies when
        // itemInfoList has no rows.
        adapter.addFooterView(View.inflate(this, R.layout.item_no_more_data, null));
        adapter.setEmptyView(View.inflate(this, R.layout.item_empty_data, null));

        tradeRecyclerView.setLayoutManager(linearLayoutManager);
        tradeRecyclerView.setAdapter(adapter);
    }

    private void renderBigImg(BaseViewHolder holder, TradeBulletinItemInfo item) {
        ImageView iconImg = (ImageView) holder.getView(R.id.icon_img);

        String imgUrl = item.getImageUrl();

        // Falls back to the shop image when the item has no image. If both are empty, the view is
        // cleared.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = item.getShopImageUrl();
        }

        // Clearing matters because rows are recycled: without it, a row with no image would keep
        // the picture from the item previously bound to that view.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideUtils.showImage(iconImg, imgUrl);
        } else {
            Glide.with(iconImg.getContext()).clear(iconImg);
        }
    }

    private void initRefresh() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, com.lanvevio.bobowitkey.R.color.orange));
        // A pull reloads the whole list through the same path as the first load.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //加载数据
                loadListFromServer();
            }
        });
    }

    private void renderContent(BaseViewHolder helper, TradeBulletinItemInfo item) {
        helper.setText(R.id.content_text, TradeUtils.getTradeSpannableString(item, false));
    }

    public void toShop(long shopId) {
        Bundle bundle = new Bundle();

        // The numeric shop id travels as a string under the key "user_id", so 1024 becomes "1024".
        bundle.putString("user_id", "" + shopId);

        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    public void loadListFromServer() {
        TradeBulletinListRequest request = new TradeBulletinListRequest();

        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<TradeBulletinListResponse>() {
                    @Override
                    public void onSuccess(TradeBulletinListResponse response) {
                        onLoadComplete();
                        // Null data or an empty items list leaves the current rows untouched, so a
                        // refresh that returns nothing keeps the old list.
                        if (null != response.getData()) {
                            List<TradeBulletinItemInfo> itemInfoListFromNet = response.getData().getItems();
                            if (!CollectionUtils.isEmpty(itemInfoListFromNet)) {
                                // Clearing and then adding keeps the same list instance the
                                // adapter holds.
                                itemInfoList.clear();
                                itemInfoList.addAll(itemInfoListFromNet);

                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // On failure the list is still revealed and shows whatever rows it already
                        // had, or the empty view.
                        onLoadComplete();
                    }
                })
                .request();
    }

    /**
     * Called on both success and failure, before any data is applied.
     */
    private void onLoadComplete() {
        refreshLayout.setRefreshing(false);
        tradeRecyclerView.setVisibility(View.VISIBLE);
    }
}
