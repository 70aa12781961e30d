/*
 * Backs a RecyclerView list of shop cards and adds one load-more footer row after the last shop.
 * onBindViewHolder fills each card. It sets the name width to fit beside the badges and the city
 * or distance label. It also builds the stats line, the tag chips and the dynamic services, and it
 * wires the click that opens a web page or the shop detail page. Position 0 can also show a
 * location-setting tip, and position 9 can show a category tag block. Clicked positions are kept
 * in isSelectItem so their names stay grey after rebinding. The add, reset and remove methods keep
 * that map in step with mDataList.
 */
package com.alvatia.bundle_category_v2.adapter;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy;
import com.telnoren.adver_bundle.model.SearchJumpModel;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.view.ShopDynamicServiceView;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_category_v2.view.CategoryFilterView;
import com.alvatia.bundle_category_v2.view.CategoryTagView;
import com.alvatia.bundle_map.utils.LocationGrantUtils;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;

public class SameCityShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int SHOP_TYPE_YAN_XUAN = 2;
    private static final int SERVICE_TYPE_YAN_XUAN = 2;
    /**
     * Holds the list passed to the constructor itself, not a copy, so resetItemData and
     * removeAllItemData also clear the caller's list.
     */
    protected List<ShopInfo> mDataList;
    public City city;
    public final static int TYPE_ITEM = 0;           //普通Item
    public final static int TYPE_FOOTER = 1;         //底部FooterView
    public final static int LOADING_MORE = 1;        // 正在加载
    public final static int NO_MORE = 2;             // 加载完全部数据
    public final static int LOAD_FINISH = -1;        // 数据加载完成
    /**
     * Starts at 1, which equals LOADING_MORE, so the footer shows the loading text until
     * changeState is called.
     */
    private int footer_state = 1;                    // 上拉加载状态
    private Context mContext;
    /**
     * Maps each position to whether its shop was clicked. Keys are expected to run from 0 to
     * size-1 without gaps, because addSelectItem starts filling new keys at isSelectItem.size().
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    private String selectCityName;
    private int filterType = CategoryFilterView.FilterType.getTYPE_NEW_SHOP();
    private int pageId;
    private int pageIndex;
    private List<CategoryVO> categoryVOS;
    private List<FacetInfo> facetInfos;
    private LocationGrantUtils locationGrantUtils;
    private LayoutInflater inflater;

    /**
     * A null merchantData is replaced by an empty list, so getItemCount and the bind code never
     * meet a null list. initSelectItem must run after mDataList is set, because it sizes the
     * selection map from it.
     */
    public SameCityShopAdapter(Context context, List<ShopInfo> merchantData, int pageId, int pageIndex,
                               int filterType) {
        this.mDataList = merchantData;
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<>();
        }

        this.mContext = context;
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        this.filterType = filterType;
        locationGrantUtils = new LocationGrantUtils(context);
        inflater = LayoutInflater.from(context);
        initSelectItem();
    }

    public void setCategoryVOS(List<CategoryVO> categoryVOS) {
        this.categoryVOS = categoryVOS;
    }


    public List<ShopInfo> getDataList() {
        return mDataList;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setCity(City city) {
        this.city = city;
    }

    /**
     * Opens the shop detail page, passing the shop id as a string under "user_id" and the tab to
     * show first.
     */
    public void toShop(long shopId, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        bundle.putInt("tabIndex", tabIndex);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row. An empty list still yields one row, and that row is the
        // footer at position 0.
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 shops, getItemCount is 4, so position 3
        // gives lastItem 4 and returns TYPE_FOOTER, while positions 0 to 2 return TYPE_ITEM.
        int lastItem = position + 1;
        if (lastItem == getItemCount()) {
            // 最后一个item，设置FooterView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            // The footer is forced to match the parent's width and to a 50dp height, whatever the
            // inflated layout declares.
            foot_view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ZbjConvertUtils.dip2px(mContext, 50)));
            return new FootViewHolder(foot_view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_only_category, parent, false);
            return new ViewHolder(view);
        }
        // getItemViewType returns only TYPE_FOOTER or TYPE_ITEM, so this branch is not reached by
        // the adapter's own view types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            //绘制tag
            if (position == 9 && categoryVOS != null && !categoryVOS.isEmpty()) {
                createTag(viewHolder.rootLay, viewHolder.tagLay);
                viewHolder.tvTagTitle.setText("细选");
            } else {
                viewHolder.rootLay.setVisibility(View.GONE);
            }

            //渲染位置设置相关
            if (position == 0) {
                // Only the first row can show the location tip. Every other row hides
                // locSettingLay for the same recycling reason.
                renderLocSetting(viewHolder);
            } else {
                viewHolder.locSettingLay.setVisibility(View.GONE);
            }

            // fixWidth is the room left for the shop name. It starts at BaseApplication.WIDTH
            // minus a 140dp reserve, and each badge below then subtracts its own width. For
            // example, with WIDTH 1080 and 3 pixels per dp, the start is 1080 - 420 = 660. An ad
            // badge brings it to 570.
            int fixWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 140);
            //渲染广告
            final ShopInfo data = mDataList.get(position);
            if (data != null && data.hasAdv()) {
                viewHolder.tvAdv.setVisibility(View.VISIBLE);
                // Each visible badge (ad, member, deposit) takes 30dp from the name's width, so
                // they are checked before the name width is applied.
                fixWidth = fixWidth - ZbjConvertUtils.dip2px(mContext, 30);
            } else {
                viewHolder.tvAdv.setVisibility(View.GONE);
            }
            if (data != null) {
                //图片
                renderShopImg(viewHolder, data);

                //超级头像信息
                if (data.getMemberInfo() > 0) {
                    fixWidth = fixWidth - ZbjConvertUtils.dip2px(mContext, 30);
                    viewHolder.imgShopSuper.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgShopSuper.setVisibility(View.GONE);
                }

                if (data.getCashDeposit() > 0) {
                    fixWidth = fixWidth - ZbjConvertUtils.dip2px(mContext, 30);
                    viewHolder.promissView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.promissView.setVisibility(View.GONE);
                }

                String cityStr;
                // For SHOP_TYPE_YAN_XUAN shops the label comes from the user's selected city, not
                // from the shop's data. A missing selection becomes an empty string. A name ending
                // with the suffix checked below is swapped for a fixed city label.
                if (data.getShopType() == SHOP_TYPE_YAN_XUAN) {
                    UserCity.UserCityData selectedCity = CommonUtils.getSelectedCity();
                    selectCityName = selectedCity != null ? selectedCity.getCityName() : "";
                    cityStr = selectCityName.endsWith("全国") ? "重庆" : selectCityName;
                    viewHolder.tvCity.setText(cityStr);
                } else {
                    cityStr = data.getCityName();
                }

                // Distance replaces the city label only when all three hold: the near-shop filter
                // is active, fine location permission is granted, and location services are on.
                // Otherwise the city string is used.
                if (filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()
                        && HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        && locationGrantUtils.isLocationEnabled()) {
                    viewHolder.tvCity.setText(data.getDistanceShow());
                    // The label's measured width less 10dp is taken from fixWidth. Continuing the
                    // example, a 120px label removes 120 - 30 = 90, leaving 480 for the name.
                    float textWidth = viewHolder.tvCity.getPaint().measureText(data.getDistanceShow()) - ZbjConvertUtils.dip2px(mContext, 10);
                    fixWidth = (int) (fixWidth - textWidth);
                } else {
                    viewHolder.tvCity.setText(cityStr);
                    float textWidth = viewHolder.tvCity.getPaint().measureText(cityStr) - ZbjConvertUtils.dip2px(mContext, 10);
                    fixWidth = (int) (fixWidth - textWidth);
                }

                viewHolder.shopType.setVisibility(View.VISIBLE);
                if (1 == data.getUserType()) {
                    viewHolder.shopType.setText("个人");
                } else {
                    viewHolder.shopType.setText("企业");
                }

                viewHolder.tvShopName.setText(data.getShopName());
                // A clicked position keeps its grey name after recycling. Unclicked rows get back
                // the color captured when the holder was built, so a reused holder does not stay
                // grey.
                if (isSelectItem.get(position)) {
                    viewHolder.tvShopName.setTextColor(mContext.getResources().getColor(R.color._999999));
                } else {
                    viewHolder.tvShopName.setTextColor(viewHolder.defaultNameColors);
                }
                // The name is set to its own measured width, capped at fixWidth. A 600px name in a
                // 480px budget is set to 480, while a 300px name stays at 300. An empty name skips
                // this and keeps whatever width the holder already had.
                if (!ZbjStringUtils.isEmpty(data.getShopName())) {
                    float textWidth = viewHolder.tvShopName.getPaint().measureText(data.getShopName());
                    if (textWidth >= fixWidth) {
                        viewHolder.tvShopName.setWidth(fixWidth);
                    } else {
                        viewHolder.tvShopName.setWidth((int) textWidth);
                    }
                }

                //显示雇主数和订单信息
                String str = "";
                String zhuStr = data.getEmployeeNums() + "家";
                double orderNum = data.getHistoryAmount();
                // The stats line starts hidden and is shown again only for shop type 1 with a
                // non-empty result, so other shop types never show stale stats.
                viewHolder.tvSaleEvalCount.setVisibility(View.GONE);
                if (data.getShopType() == 1) {
                    String commentNum = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + zhuStr + "</font>";
                    String saleNum = "<font color='#cccccc'> &nbsp;|&nbsp; </font> " + "<font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNum(Double.toString(orderNum), false) + "</font>";
                    // The employer count part is used only when the count is above zero. The sales
                    // part is appended after a separator only when both values are positive.
                    str = data.getEmployeeNums() > 0 ? commentNum : "";
                    if (data.getHistoryAmount() > 0 && data.getEmployeeNums() > 0)
                        str += saleNum;
                    // With zero employers but positive sales, the line becomes the sales figure
                    // alone, with a currency unit added. For example, employees 0 and amount 5000
                    // give the sales text only.
                    if (data.getHistoryAmount() > 0 && data.getEmployeeNums() == 0)
                        str = ("<font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNum(Double.toString(orderNum), false) + "元</font>");

                    String serviceNum = "";
                    String goodRate = data.getGoodCommentRatio();
                    if (!TextUtils.isEmpty(goodRate)) {
                        double score = ZbjStringUtils.parseDouble(goodRate);
                        if (score > 0) {
                            // The ratio is rounded to two places, half up, then scaled to a whole
                            // percent. For example, "0.956" becomes 0.96, then 96, and is shown as
                            // "96%". A ratio parsing to zero or less leaves serviceNum empty, so
                            // no rating is shown.
                            int rate = new BigDecimal(goodRate).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
                            serviceNum = rate + "%";
                        }
                    }
                    if (!TextUtils.isEmpty(serviceNum)) {
                        // The separator is added only when earlier text exists, so a shop with
                        // only a rating shows no leading divider.
                        if (!TextUtils.isEmpty(str)) {
                            str += "<font color='#cccccc'> &nbsp;|&nbsp; </font>";
                        }
                        str += "<font color='#666666'>好评率</font><font color='#82B5E9'>" + serviceNum + "</font>";
                    }

                    if (!ZbjStringUtils.isEmpty(str)) {
                        viewHolder.tvSaleEvalCount.setText(Html.fromHtml(str));
                        viewHolder.tvSaleEvalCount.setVisibility(View.VISIBLE);
                    }
                }

                // Hidden first, then renderShopGood shows it again only when the shop has expert
                // tags.
                viewHolder.shopGoodRoot.setVisibility(View.GONE);
                renderShopGood(viewHolder, data);

                //动态服务
                if ((data.getDynamicList() != null && data.getDynamicList().size() >= 4) || (data.getServices() != null && data.getServices().size() > 0) || (data.getCaseItems() != null && data.getCaseItems().size() > 0)) {
                    viewHolder.shopDynamicServiceView.setVisibility(View.VISIBLE);
                    viewHolder.shopDynamicServiceView.bindView(Long.toString(data.getShopId()), data.getUserImgs()
                            , data.getUserPostNum(), data.getServices(), data.getCaseItems(), true);
                } else {
                    viewHolder.shopDynamicServiceView.setVisibility(View.GONE);
                }

                // The listener is set only for non-null data. A null entry keeps any listener left
                // on a recycled holder.
                viewHolder.itemView.setOnClickListener(view -> {
                    //统计页面列表店铺点击
                    TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_of_a_shop));
                    // The ad shop click report gets a 1-based rank (position + 1) along with the
                    // page id and page index.
                    AdvClickUtils.Companion.onAdShopClick(mContext, data, "shop_detail", data.getShopId() + "", pageId, pageIndex, position + 1);
                    // SHOP_TYPE_YAN_XUAN shops open their product URL in the web page. Other shops
                    // open their URL if they have one, and the shop detail page on tab 0 if not.
                    if (data.getShopType() == SHOP_TYPE_YAN_XUAN) {
                        // 严选店铺
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getProductUrl());
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                    } else {
                        //有url时打开网页，否则进入店铺详情
                        if (TextUtils.isEmpty(data.getUrl())) {
                            toShop(data.getShopId(), 0);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getUrl());
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                        }
                    }
                    //标题变灰
                    TextView shopName = view.findViewById(R.id.item_shop_name);
                    // Greys the name at once for feedback. updateItemSelect records the click so
                    // later binds of this position keep the grey.
                    shopName.setTextColor(mContext.getResources().getColor(R.color._999999));//设置颜色值
                    updateItemSelect(position);
                    //广告点击监听
                    onAdvClick(view, data, pageId);
                });
            }

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // An empty list puts the footer at position 0, where this first hides its parts. Any
            // of the three known states below then sets them again, so only an unknown
            // footer_state leaves them hidden.
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
            // LOADING_MORE shows the spinner and text. NO_MORE shows the text only. LOAD_FINISH
            // hides the whole footer row but still sets its text.
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_loading));
                    break;

                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_over));
                    break;

                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_finish));
                    break;
            }
        }
    }

    /**
     * 渲染位置设置
     */
    private void renderLocSetting(ViewHolder viewHolder) {
        // The tip is hidden when fine location permission is granted and location services are on,
        // since the distance can then be shown.
        if (HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                && locationGrantUtils.isLocationEnabled()) {
            viewHolder.locSettingLay.setVisibility(View.GONE);
            return;
        }

        // The tip view is inflated only into an empty container, so rebinding a recycled first-row
        // holder does not add a second tip. Tapping it calls showGPSContacts on the shared
        // LocationGrantUtils.
        if (viewHolder.locSettingLay.getChildCount() == 0) {
            View view = View.inflate(mContext, R.layout.view_loc_tip, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationGrantUtils.showGPSContacts();
                }
            });
            viewHolder.locSettingLay.addView(view);
        }

        viewHolder.locSettingLay.setVisibility(View.VISIBLE);
    }

    /**
     * 擅长/严选优势标签
     */
    private void renderShopGood(ViewHolder viewHolder, ShopInfo data) {
        // Clears chips from earlier binds so a recycled holder does not pile up tags.
        viewHolder.shopGood.removeAllViews();
        List<String> tagList = data.getExpertTagNames();
        if (data.getExpertTagNames() != null && data.getExpertTagNames().size() > 0) {
            viewHolder.shopGoodRoot.setVisibility(View.VISIBLE);
            // Shop type 1 gets one label prefix, and every other type gets the second.
            if (data.getShopType() == 1) {
                viewHolder.goodShopLeftView.setText("擅长：");
            } else {
                viewHolder.goodShopLeftView.setText("严选优势：");
            }
            for (int i = 0; i < tagList.size(); i++) {
                // The break at i > 4 keeps at most five chips, indices 0 to 4, even when the shop
                // has more tags.
                if (i > 4) {
                    break;
                }

                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.shop_good_item, null);
                TextView good_name = linearLayout.findViewById(R.id.shop_good_item_name);
                View line = linearLayout.findViewById(R.id.shop_good_item_line);
                line.setVisibility(View.VISIBLE);
                // The divider line is hidden on the first chip so separators appear only between
                // tags.
                if (i == 0) {
                    line.setVisibility(View.GONE);
                }
                good_name.setText(tagList.get(i));
                viewHolder.shopGood.addView(linearLayout);
            }
        } else {
            viewHolder.shopGoodRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter FooterView显示
     */
    public void changeState(int status) {
        // notifyDataSetChanged rebinds every row, not only the footer, so each state change
        // redraws the whole list.
        footer_state = status;
        notifyDataSetChanged();
    }

    /**
     * True only for NO_MORE. LOAD_FINISH and LOADING_MORE both return false.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    private void renderShopImg(ViewHolder viewHolder, ShopInfo data) {
        // Loads the shop photo into the card. The given mipmap is passed to downloadImage as the
        // image resource.
        ZbjImageCache.getInstance().downloadImage(viewHolder.imgShop, data.getShopPhoto(), R.mipmap.favorite_place_image);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout rootLay;  //tag
        LinearLayout tagLay;  //tag
        TextView tvTagTitle; //tag title
        RelativeLayout shopLay; //店铺
        ImageView imgShop;//店铺图标
        ImageView imgShopSuper; //超级
        TextView tvShopName; //店铺名字
        TextView shopType; //企业、个人
        TextView tvCity; //店铺城市
        TextView promissView; //保证金
        TextView tvSaleEvalCount; //成交和好评

        TextView goodShopLeftView; //好店特色
        LinearLayout shopGoodRoot; //好店特色容器
        ZBJFlowLayout shopGood; //好店特色
        ShopDynamicServiceView shopDynamicServiceView;
        LinearLayout locSettingLay;
        TextView tvAdv;  //广告标识
        ColorStateList defaultNameColors;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            rootLay = itemView.findViewById(R.id.tag_root);
            tagLay = itemView.findViewById(R.id.tag_lay);
            tvTagTitle = itemView.findViewById(R.id.tv_tag_title);
            shopLay = view.findViewById(R.id.item_shop_lay);
            imgShop = view.findViewById(R.id.item_shop_img);
            imgShopSuper = view.findViewById(R.id.item_shop_super_img);
            tvShopName = view.findViewById(R.id.item_shop_name);
            // Captured once at construction, before any click greys the name, so unclicked rows
            // can get the original colors back.
            defaultNameColors = tvShopName.getTextColors();
            shopType = view.findViewById(R.id.shop_type);
            tvCity = view.findViewById(R.id.item_shop_city);
            promissView = view.findViewById(R.id.promiss_view);
            tvSaleEvalCount = view.findViewById(R.id.item_shop_eval_count_tv);
            goodShopLeftView = view.findViewById(R.id.item_shop_good_left_view);
            shopGoodRoot = view.findViewById(R.id.item_shop_good_root);
            shopGood = view.findViewById(R.id.item_shop_good);
            shopDynamicServiceView = view.findViewById(R.id.shop_item_dynamic_service_view);
            locSettingLay = view.findViewById(R.id.loc_tip_lay);
            tvAdv = itemView.findViewById(R.id.tv_adv);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View view) {
            super(view);
            loadMoreProgressBar = view.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = view.findViewById(R.id.load_more_text_view);
        }
    }

    private void onAdvClick(View view, ShopInfo shopInfo, int pageId) {
        // Shops without ad info are skipped, so only ads are reported with the page id.
        if (shopInfo.getAdInfo() == null) {
            return;
        }
        AdvClickUtils.Companion.onAdvClick(shopInfo.getAdInfo(), pageId);
    }

    private void createTag(LinearLayout rootLay, LinearLayout tagLay) {
        // Removes old tags first, because the same holder can be bound to position 9 again.
        tagLay.removeAllViews();
        CategoryTagView categoryTagView = new CategoryTagView(mContext, categoryVOS, tagLay, SearchTabV2Activity.TYPE_SHOP);
        categoryTagView.setTagClickListener(categoryVO -> {
            // A tag tap logs a "more_choice" click, then opens the search tab page with the
            // category name as both name and keyword.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_choice", null));
            SearchJumpModel jumpModel = new SearchJumpModel();
            jumpModel.setName(categoryVO.categoryName);
            jumpModel.setKeyword(categoryVO.categoryName);
            ZbjBundleJumpProxy.Companion.goSearchTabPage(mContext, jumpModel, null);
        });
        // The block is shown only when createTag reports that tags were built. Otherwise it is
        // hidden.
        if (categoryTagView.createTag()) {
            rootLay.setVisibility(View.VISIBLE);
        } else {
            rootLay.setVisibility(View.GONE);
        }
    }

    public void addMoreItemData(List<ShopInfo> data) {
        // Null or empty input is ignored. Appended shops get fresh unselected entries through
        // addSelectItem, so earlier clicked positions stay grey.
        if (data == null || data.size() <= 0) return;

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(data);
        addSelectItem();
        notifyDataSetChanged();
    }

    private void initSelectItem() {
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {
        // Fills only the new positions, from the current map size up to the list size. With 10
        // tracked and 20 shops, keys 10 to 19 are added as false.
        for (int i = isSelectItem.size(); i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void updateItemSelect(int position) {
        // The key already exists, so the map size and the addSelectItem start point stay the same.
        isSelectItem.put(position, true);
    }

    /**
     * Empties the list and the selection map together, so getItemCount drops to 1 and only the
     * footer remains.
     */
    public void removeAllItemData() {
        if (mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    public void resetItemData(List<ShopInfo> data) {
        // Null or empty input leaves the current list unchanged. To empty the list, call
        // removeAllItemData. Otherwise the list is refilled and every position is marked unclicked
        // again.
        if (data == null || data.size() <= 0) return;

        if (mDataList != null) {
            mDataList.clear();
        } else {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(data);
        initSelectItem();
        notifyDataSetChanged();
    }
}
