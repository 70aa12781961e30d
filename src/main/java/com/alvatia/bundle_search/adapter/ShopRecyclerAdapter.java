/*
 * Shows search result shops in a RecyclerView: each row is filled from a SearchShop, gets a tap
 * handler that opens the shop page and logs the click, lists the shop's services, and, once
 * addAdInfo has stored a flow-rate ad, may show that ad banner. Which rows get the banner depends
 * on numOfAd. Below 3, fixed slots every 20 rows from position 1 are used. From 3 up, the slots
 * are shifted by numOfAd and moved one row down when the slot's shop carries its own ad app type.
 * The context is cast to BaseActivity in the constructor and on service taps, so it must be one.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.view.FlowRateAdImageView;
import com.alvatia.bundle_search.activity.ServiceAndShopListActivity;
import com.alvatia.bundle_search.model.SearchServiceInShop;
import com.alvatia.bundle_search.model.SearchShop;
import com.alvatia.bundle_search.view.ServiceInShopView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class ShopRecyclerAdapter extends RecyclerView.Adapter<ShopRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchShop> mDataList;
    /**
     * Set by addAdInfo; while it is null, onBindViewHolder skips addAdLayout entirely.
     */
    private FlowRateAdResponse.DataBean flowRateAd;
    private AdLogic adLogic;
    private AdverViewManager adverViewManager;
    /**
     * Below 3 the fixed ad slots are used; at 3 or more every slot moves down by this many rows.
     */
    private int numOfAd;//叠加广告数量
    /**
     * Number of rows between two ad slots.
     */
    private final int DIVID_NUM = 20;
    private final int START_AD_POSITION = 1; //叠加广告开始位置


    /**
     * numOfAd starts at 0, so the fixed slot rule applies until setNumOfAd is called; the
     * BaseActivity cast for AdLogic requires an activity context.
     */
    public ShopRecyclerAdapter(Context context, List<SearchShop> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        numOfAd = 0;
        adverViewManager = new AdverViewManager();
        adLogic = new AdLogic((BaseActivity) mContext);
    }

    public int getNumOfAd() {
        return numOfAd;
    }

    /**
     * No refresh is triggered, so rows already bound keep their current ad placement until they
     * are bound again.
     */
    public void setNumOfAd(int numOfAd) {
        this.numOfAd = numOfAd;
    }

    public List<SearchShop> getDataList() {
        return mDataList;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setDataList(List<SearchShop> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the ad; with no refresh, the banner appears on rows bound after this call.
     */
    public void addAdInfo(FlowRateAdResponse.DataBean ad) {
        this.flowRateAd = ad;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Texts and icons are filled first; the listener below captures this position's shop and
        // replaces any listener left from the row's earlier use.
        updateItemData(holder, mDataList.get(position));
        final SearchShop shopInfo = mDataList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation comes first, then ad click handling and reporting on the shop's ad
                // object, then the list click log; the TCAgent event is sent only when the top
                // activity is ServiceAndShopListActivity.
                goShopActivity(shopInfo);
                //店铺加价服务广告图片点击
                adLogic.doValueAddedAdvClick(shopInfo.getAdVO());
                //店铺加价服务投放点击数量统计
                adLogic.ReportValueAddedTd(shopInfo.getAdVO(), Settings.resources.getString(R.string.adv_td_type_express),
                        Settings.resources.getString(R.string.adv_page_search), Settings.resources.getString(R.string.adv_list_search_shop));
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list",shopInfo.getUserId()));
                //搜索列表页点击店铺的次数统计
                if (ZbjContainer.getInstance().getTopActivity() instanceof ServiceAndShopListActivity) {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.search_list_page_point_of_a_shop));
                }
            }
        });
        // Services are rebuilt on every bind, since addServiceLay empties the container first.
        addServiceLay(holder, mDataList.get(position));
        if (flowRateAd != null) {
            addAdLayout(holder, position, shopInfo);
        }
    }

    /**
     * With numOfAd below 3, positions 1, 21, 41 and so on get the banner: for 21, 21 - 1 = 20 and
     * 20 % 20 == 0, while position 0 is excluded by the position != 0 test.
     */
    private void addAdLayout(ViewHolder holder, int position, SearchShop shopInfo) {
        if (holder.adLayout != null) {
            // The layout is emptied and hidden first, so a recycled row keeps no banner from its
            // previous position; it shows again only if addFlowRateAdView adds one.
            holder.adLayout.removeAllViews();
        }
        holder.adLayout.setVisibility(View.GONE);
        if (numOfAd < 3) {
            if (position == START_AD_POSITION || position - START_AD_POSITION == DIVID_NUM ||
                    position != 0 && (position - START_AD_POSITION) % DIVID_NUM == 0) {
                addFlowRateAdView(holder);
            }
        } else {//展示多条数据 叠加广告功能
            // When the slot row's shop has its own ad app type, the flow ad is not shown there;
            // it goes into the next row instead.
            if (position - 1 > 0 && isShiftedAdSlot(position - 1) && hasAppType(mDataList.get(position - 1))) {
                // With numOfAd 3, if row 4's shop has an app type, row 4 shows no banner and row 5
                // shows it, since 5 - 1 = 4 is a shifted slot; position - 1 > 0 limits this to
                // rows 2 and up.
                addFlowRateAdView(holder);
            } else if (isShiftedAdSlot(position) && !hasAppType(shopInfo)) {
                // Otherwise a slot row gets the banner only when its own shop has no app type.
                addFlowRateAdView(holder);
            }
        }
    }

    /** With numOfAd 3 this matches positions 4, 24, 44 and so on: the fixed slots moved down by numOfAd. */
    private boolean isShiftedAdSlot(int position) {
        // The position != 0 test keeps row 0 out when numOfAd + 1 is a multiple of 20, for example
        // numOfAd 19 gives (0 - 19 - 1) % 20 == 0.
        return position == START_AD_POSITION + numOfAd || position - numOfAd - START_AD_POSITION == DIVID_NUM
                || position != 0 && (position - numOfAd - START_AD_POSITION) % DIVID_NUM == 0;
    }

    private boolean hasAppType(SearchShop shop) {
        // A null ad object and an empty appType both count as false.
        return shop.getAdVO() != null && !TextUtils.isEmpty(shop.getAdVO().appType);
    }

    private void addFlowRateAdView(ViewHolder holder) {
        // Nothing is added when the ad has no banner image, so adLayout stays hidden as
        // addAdLayout left it.
        if (flowRateAd != null && !TextUtils.isEmpty(flowRateAd.getBannerImage())) {
            View lineView = new View(mContext);
            lineView.setBackgroundColor(mContext.getResources().getColor(com.telnoren.platform.R.color.gray));

            FlowRateAdImageView adView = new FlowRateAdImageView();
            View view = adView.initView(mContext, flowRateAd);
            // The banner is added first and the gray separator after it.
            holder.adLayout.setVisibility(View.VISIBLE);
            holder.adLayout.addView(view);
            holder.adLayout.addView(lineView);
            view.setPadding(DensityUtils.dip2px(mContext, 15), 0, DensityUtils.dip2px(mContext, 15), 0);
            // Layout params exist only once the view has been added, which is why the separator is
            // sized here; its height is 20 raw pixels, unlike the padding above, which is
            // converted from dp.
            lineView.getLayoutParams().width = BaseApplication.WIDTH;
            lineView.getLayoutParams().height = 20;
        }
    }

    private void addServiceLay(ViewHolder holder, SearchShop shopInfo) {
        // Cleared before the null and empty checks, so a recycled row never keeps another shop's
        // services.
        holder.llServiceInShop.removeAllViews();
        List<SearchServiceInShop> list = null;
        if (shopInfo == null || (list = shopInfo.getListService()) == null || list.size() == 0)
            return;
        for (SearchServiceInShop service : list) { //  循环添加店内的服务
            // createServiceLay skips null entries, so only non-null services add a view.
            createServiceLay(holder, service);
        }
    }


    private void createServiceLay(final ViewHolder holder, final SearchServiceInShop service) {
        if (service == null) return;
        ServiceInShopView view = new ServiceInShopView(mContext);
        view.setData(service);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).mCommonProxy.goServerInfo(service.getServiceId());
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_service",service.getServiceId()));
            }
        });
        holder.llServiceInShop.addView(view);
    }

    private void goShopActivity(SearchShop shopInfo) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop",shopInfo.getUserId()));
        Bundle bundle = new Bundle();
        // The whole shop is passed as Serializable, and its user id is passed under a separate key
        // for the shop_detail target.
        bundle.putSerializable("shopInfo", shopInfo);
        bundle.putString("user_id", shopInfo.getUserId());
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }


    private void updateItemData(ViewHolder holder, SearchShop shopInfo) {

        String bannerUrl = shopInfo.getBannerUrl();//店铺背景图
        ZbjImageCache.getInstance().downloadImage(holder.shopLogoImg, bannerUrl, R.drawable.discover_server_header);
        //店铺名称
        holder.tvShopTitle.setText(shopInfo.getBrandname());


        //热门标签
        if (shopInfo.getIsRedType() == 1) {
            holder.redTagImage.setVisibility(View.VISIBLE);
        } else {
            holder.redTagImage.setVisibility(View.GONE);
        }

        // 设置店铺等级、
        if (shopInfo.getPlatform() == 2) {
            holder.tvCanopyTag.setVisibility(View.VISIBLE);
            holder.shopLevelImg.setVisibility(View.GONE);
            holder.tvShopLevel.setVisibility(View.GONE);
        } else {
            holder.tvCanopyTag.setVisibility(View.GONE);
            holder.shopLevelImg.setVisibility(View.VISIBLE);
            // 0 hides the icon, and each of 1 to 4 and 6 picks one drawable; any other value sets
            // no image here.
            switch (ZbjStringUtils.parseInt(shopInfo.getGoldstatus())) {
                case 0:
                    holder.shopLevelImg.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.shopLevelImg.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    holder.shopLevelImg.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    holder.shopLevelImg.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    holder.shopLevelImg.setImageResource(R.drawable.ico_member_5);
                    break;
                case 6:
                    holder.shopLevelImg.setImageResource(R.drawable.ico_member_6);
                    break;
            }
            // With an ability text, the level label shows it on a background chosen from the
            // ability color; otherwise the label is hidden.
            if (!TextUtils.isEmpty(shopInfo.getAbility())) {
                holder.tvShopLevel.setText(shopInfo.getAbility());
                holder.tvShopLevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(shopInfo.getAbilityColor()));
                holder.tvShopLevel.setVisibility(View.VISIBLE);
            } else {
                holder.tvShopLevel.setVisibility(View.GONE);
            }
        }

        if (shopInfo.getGuarantee() == 1) {
            holder.imageGuaranteeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.imageGuaranteeIcon.setVisibility(View.GONE);
        }

        List<String> recomments = shopInfo.getRecommend();
        ValueAddedAdv valueAddedAdv = shopInfo.getAdVO();
        // Only the first recommendation is shown, and the ad tag appears only when there is none
        // and the shop has an ad object, so the two tags never show together.
        if (recomments != null && recomments.size() > 0) {
            String recommentText = recomments.get(0);
            holder.tvWinKing.setVisibility(View.VISIBLE);
            holder.tvWinKing.setText(recommentText);
            holder.tvShopAdvTag.setVisibility(View.GONE);
        } else {
            holder.tvWinKing.setVisibility(View.GONE);
            holder.tvShopAdvTag.setVisibility((valueAddedAdv == null) ? View.GONE : View.VISIBLE);
        }

        //城市区域的对齐方式
        if (holder.tvWinKing.getVisibility() == View.VISIBLE || holder.tvShopAdvTag.getVisibility() == View.VISIBLE) {
            holder.llCityLay.setGravity(Gravity.RIGHT);
        } else {
            holder.llCityLay.setGravity(Gravity.LEFT);
        }

        String cityName = null;
        // The city name wins and the province is the fallback; with neither, both the name and its
        // divider line are hidden.
        if (!TextUtils.isEmpty(shopInfo.getCityName())) {
            cityName = shopInfo.getCityName();
        } else if (!TextUtils.isEmpty(shopInfo.getProvName())) {
            cityName = shopInfo.getProvName();
        }
        if (cityName != null) {
            holder.tvCityName.setVisibility(View.VISIBLE);
            holder.tvCityName.setText(cityName);
            holder.cityLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvCityName.setVisibility(View.GONE);
            holder.cityLine.setVisibility(View.GONE);
        }
        // The 90-day deal count sits between two string resources, for example prefix + 12 +
        // suffix.
        holder.tvThreeMonthDeal.setText(Settings.resources.getString(R.string.hint_deal) + shopInfo.getLatest_90_day_num() + Settings.resources.getString(R.string.pen));
        List<String> experts = shopInfo.getExpertTagName();
        // Reset first, so a shop without tags shows no text left from the row's earlier use.
        holder.tvExpert.setText("");
        if (experts != null && experts.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Tags are joined with slashes, for example A, B and C give "A/B/C".
            for (int i = 0; i < experts.size(); i++) {
                sb.append(experts.get(i));
                if (i < experts.size() - 1) {
                    sb.append("/");
                }
            }
            // A list holding a single empty tag builds an empty string, so the text stays blank.
            if (sb.toString().length() > 0) {
                holder.tvExpert.setText(Settings.resources.getString(R.string.be_good_at) + sb.toString());
            }
        }
    }

    /**
     * The new items are appended into the list object the adapter holds, so the caller's list
     * grows too; null input is ignored, and every row is redrawn.
     */
    public void addMoreItemData(List<SearchShop> moreItemData) {
        if (moreItemData != null) {
            mDataList.addAll(moreItemData);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * Fields are package-private so the binding class can assign them; ButterKnife.bind fills them
     * from the row view when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.baseinfo_face)
        ImageView shopLogoImg;
        @BindView(R.id.iv_red_tag)
        ImageView redTagImage;//热门标签
        @BindView(R.id.shop_name)
        TextView tvShopTitle;   //店铺标题
        @BindView(R.id.order_number)
        TextView tvThreeMonthDeal; //三个月的交易量
        @BindView(R.id.serviceshop_tianpeng)
        TextView tvCanopyTag;   //天蓬标签
        @BindView(R.id.serviceshop_level_image)
        ImageView shopLevelImg; //级别等级图标
        @BindView(R.id.serviceshop_level)
        TextView tvShopLevel; //店铺等级名称
        @BindView(R.id.shop_specialty)
        TextView tvExpert;  //店铺特点
        @BindView(R.id.shop_tag_text_view)
        TextView tvWinKing;  //擂主
        @BindView(R.id.guarantee_search_list_icon)
        ImageView imageGuaranteeIcon;
        @BindView(R.id.shop_city_name)
        TextView tvCityName;    //城市名称
        @BindView(R.id.ll_service_in_shop)
        LinearLayout llServiceInShop; //店铺内服务展示
        @BindView(R.id.tv_shop_adv_tag)
        TextView tvShopAdvTag; //店铺的加价服务
        @BindView(R.id.city_line)
        View cityLine;
        @BindView(R.id.shop_all_service_order_layout)
        LinearLayout llCityLay;//城市所在区域
        @BindView(R.id.ad_layout)
        LinearLayout adLayout;

        /**
         * Hides the inherited itemView field of the same name and is set to the same view right
         * after binding.
         */
        View itemView;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
