/*
 * RecyclerView adapter for a paged list of shops, followed by one footer row that shows the
 * load-more state. Each shop row shows a photo, badges, city or distance, a shop name whose width
 * is capped to leave room for those, a colored HTML line with sales and rating, up to five
 * expertise tags and, on position 9 only, a strip of category tags. Callers feed pages through
 * resetItemData, addMoreItemData and removeAllItemData and drive the footer with changeState.
 * Tapping a row reports the click, opens the shop detail or a web page, and grays the name through
 * a map of visited positions kept beside the list.
 */
package com.alvatia.bundle_category_v2.adapter;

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
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_category_v2.view.CategoryFilterView;
import com.alvatia.bundle_category_v2.view.CategoryTagView;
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

public class CategoryOnlyShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //ITEM类型的常量（正常类型的条目）
    public static final int TYPE_ITEM   = 0;
    //FOOTER类型的常量（脚部类型的条目）
    public static final int TYPE_FOOTER = 1;

    /**
     * Footer states set through changeState: LOADING_MORE shows the spinner and text, NO_MORE
     * shows only the text, LOAD_FINISH hides the whole footer; the adapter starts in LOADING_MORE.
     */
    public static final int LOADING_MORE = 1;
    public static final int LOAD_FINISH = -1;
    public static final int NO_MORE = 2;
    private int            footer_state = LOADING_MORE;

    /**
     * Shop type 2 makes a tap open the shop's product URL in the web bundle; SERVICE_TYPE_YAN_XUAN
     * below has the same value and decides where the city text comes from.
     */
    private static final int SHOP_TYPE_YAN_XUAN = 2;
    /**
     * The constructor stores the passed list itself, not a copy, so adds and clears here also
     * change the caller's list.
     */
    protected List<ShopInfo> mDataList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Compared with the near-shop filter type on every bind to choose distance over city text.
     */
    private int filterType = CategoryFilterView.FilterType.getTYPE_OLD_SHOP();
    /**
     * Visited flags keyed by position: set true on tap and read on bind to gray the name, so they
     * must be rebuilt whenever the list is replaced.
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    /**
     * pageId and pageIndex are forwarded to the ad click report; pageId is also passed to
     * onAdvClick as its tab index.
     */
    private int pageId;
    private int pageIndex;
    public City city;
    private List<CategoryVO> categoryVOS;
    private List<FacetInfo> facetInfos;
    /**
     * Overwritten on every bind of a type 2 shop with the user's selected city name, or with an
     * empty string when none is selected.
     */
    private String selectCityName;
    private static final int SERVICE_TYPE_YAN_XUAN = 2;//服务类型-严选


    /**
     * A null list becomes an empty one, and the visited map is seeded with false for each entry
     * already present.
     */
    public CategoryOnlyShopAdapter(Context mContext, List<ShopInfo> mDataList,
                                   int pageId, int pageIndex, int filterType) {
        this.mDataList = mDataList;
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<>();
        }
        this.mContext = mContext;
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        this.filterType = filterType;
        inflater = LayoutInflater.from(mContext);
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

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still yields a count of 1 (the footer
        // alone).
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer gets a fixed height of 50dp converted to pixels.
        if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            foot_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext,50)));
            return new CategoryOnlyShopAdapter.FootViewHolder(foot_view);
        }else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_only_category, parent, false);
            return new CategoryOnlyShopAdapter.ViewHolder(view);
        }
        // Not reached in practice, because getItemViewType only returns TYPE_ITEM or TYPE_FOOTER.
        return null;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            ViewHolder viewHolder = (ViewHolder) holder;
            // The category strip appears only in the tenth row (position 9) when categories exist.
            // Every other row hides its strip because holders are recycled between positions.
            if(position == 9 && categoryVOS != null && !categoryVOS.isEmpty()){
                createTag(viewHolder.rootLay, viewHolder.tagLay);

                viewHolder.tvTagTitle.setText("细选");
            } else {
                viewHolder.rootLay.setVisibility(View.GONE);

            }

            // position is always below the list size here, since the footer takes the last
            // position.
            ShopInfo shopInfo = mDataList.get(position);
            if (shopInfo != null) {
                //渲染店铺图片
                renderShopImg(viewHolder,shopInfo);

                //根据当前字段设置列表最大宽度
                int maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 130);


                //是否超级店铺
                if (shopInfo.getMemberInfo() > 0) {
                    maxWidth -= ZbjConvertUtils.dip2px(mContext, 30);
                    viewHolder.imgShopSuper.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgShopSuper.setVisibility(View.GONE);
                }

                //是否缴纳保证金
                if (shopInfo.getCashDeposit() > 0f) {
                    maxWidth -= ZbjConvertUtils.dip2px(mContext, 20);
                    viewHolder.promissView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.promissView.setVisibility(View.GONE);
                }

                String cityName ;

                // Type 2 shops use the user's selected city instead of the shop's own, and a name
                // ending in the nationwide marker is replaced by a fixed city name. The filter
                // check below sets the final text either way.
                if(shopInfo.getShopType() == SERVICE_TYPE_YAN_XUAN){
                    UserCity.UserCityData selectedCity = CommonUtils.getSelectedCity();
                    if(selectedCity != null){
                        selectCityName = selectedCity.getCityName();
                    } else {
                        selectCityName="";
                    }

                    cityName = selectCityName.endsWith("全国") ? "重庆" : selectCityName;
                    viewHolder.tvCity.setText(cityName);
                } else {
                    cityName = shopInfo.getCityName();
                }

                //附近筛选显示距离，其他显示城市
                if (filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()) {
                    viewHolder.tvCity.setText(shopInfo.getDistanceShow());
                    maxWidth -= viewHolder.tvCity.getPaint().measureText(shopInfo.getDistanceShow());
                } else {
                    viewHolder.tvCity.setText(cityName);
                    maxWidth -= viewHolder.tvCity.getPaint().measureText(cityName);
                }

                viewHolder.shopType.setVisibility(View.VISIBLE);
                // userType 1 gets the personal label; any other value gets the company label.
                if (1 == shopInfo.getUserType()) {
                    //个人户
                    viewHolder.shopType.setText("个人");
                } else {
                    //企业户
                    viewHolder.shopType.setText("企业");
                }

                //店铺名称
                viewHolder.tvShopName.setText(shopInfo.getShopName());
                // Visited rows are grayed; the others get back the layout's original colors saved
                // in the holder, so a recycled gray row does not leak its color.
                if (isSelectItem.get(position)) {
                    viewHolder.tvShopName.setTextColor(mContext.getResources().getColor(R.color._999999));
                } else {
                    viewHolder.tvShopName.setTextColor(viewHolder.defaultNameColors);
                }
                // A name at least as wide as the budget gets a fixed width of maxWidth; a shorter
                // one gets new wrap_content params, which undo a fixed width left by a recycled
                // row.
                if (viewHolder.tvShopName.getPaint().measureText(shopInfo.getShopName()) >= maxWidth) {
                    viewHolder.tvShopName.getLayoutParams().width = maxWidth;

                } else {
                    viewHolder.tvShopName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }


                int employeeNums = shopInfo.getEmployeeNums();

                String employeeNumsText = employeeNums + "家";

                double amount = shopInfo.getHistoryAmount();
                String saleEvalCoutTvText = "";

                // Hidden first because only type 1 shops with some data to show make it visible
                // again below.
                viewHolder.tvSaleEvalCount.setVisibility(View.GONE);

                // Builds the HTML line for type 1 shops. With 5 employers and amount 0 only the
                // employer segment shows; with 0 employers and amount 800 only the turnover
                // segment shows; with both, the turnover segment is appended after a bar
                // separator.
                if (shopInfo.getShopType() == 1) {
                    String jobHireCount = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + employeeNumsText + "</font>";

                    String successTurnOver ="<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font> <font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNum(Double.toString(amount),false) + "元</font>";
                    if (employeeNums > 0) {
                        saleEvalCoutTvText = jobHireCount;
                    }

                    if (shopInfo.getHistoryAmount() > 0.00 && shopInfo.getEmployeeNums() > 0) {
                        saleEvalCoutTvText += successTurnOver;
                    }

                    if (shopInfo.getHistoryAmount() > 0.00 && shopInfo.getEmployeeNums() == 0) {
                        saleEvalCoutTvText = "<font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNum(Double.toString(amount),false) + "元</font>";
                    }


                    /**计算好评率*/
                    String workEvalNums = shopInfo.getGoodCommentRatio();

                    String praiseNumsTxt = "";
                    if (!TextUtils.isEmpty(workEvalNums) && ZbjStringUtils.parseDouble(workEvalNums) > 0) {
                        int praisedNums = 0;
                        praisedNums = new BigDecimal(workEvalNums)
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(100)).intValue();

                        praiseNumsTxt = praisedNums + "%";
                    }

                    //好评率
                    String hpRateText = "<font color='#666666'>好评率</font><font color='#82B5E9'>" + praiseNumsTxt + "</font>";
                    // The separator goes in only when an earlier segment exists, so a rating-only
                    // line starts without a bar.
                    if (!TextUtils.isEmpty(praiseNumsTxt)) {
                        if (!TextUtils.isEmpty(saleEvalCoutTvText)) {
                            saleEvalCoutTvText += "<font color='#cccccc'>&nbsp;|&nbsp;</font>";
                        }
                        saleEvalCoutTvText += hpRateText;
                    }

                    //渲染出只有数据不为空的时候
                    if (!ZbjStringUtils.isEmpty(saleEvalCoutTvText)) {
                        viewHolder.tvSaleEvalCount.setText(Html.fromHtml(saleEvalCoutTvText));
                        viewHolder.tvSaleEvalCount.setVisibility(View.VISIBLE);
                    }
                }


                // Hidden here; renderShopGood shows the row again only when the shop has tags.
                viewHolder.shopGoodRoot.setVisibility(View.GONE);
                //擅长标签
                renderShopGood(viewHolder,shopInfo);




                // A new listener on each bind captures this position's shopInfo, so a recycled row
                // never opens the previous shop.
                viewHolder.itemView.setOnClickListener(view -> {
                    //统计点击
                    TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_of_a_shop));
                    // The rank is reported 1-based (position + 1).
                    AdvClickUtils.Companion.onAdShopClick(mContext, shopInfo, "shop_detail", shopInfo.getShopId() + "", pageId, pageIndex, position + 1);
                    //跳转店铺
                    if (shopInfo.getShopType() == SHOP_TYPE_YAN_XUAN) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopInfo.getProductUrl());
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                    } else {
                        if (TextUtils.isEmpty(shopInfo.getUrl())) {
                            toShop(shopInfo.getShopId(), 0);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", shopInfo.getUrl());
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                        }
                    }
                    //设置店铺名字颜色为灰色
                    TextView shopName = view.findViewById(R.id.item_shop_name);
                    shopName.setTextColor(mContext.getResources().getColor(R.color._999999));
                    //更新被选中的项
                    updateItemSelect(position);

                    onAdvClick(view, shopInfo, pageId);
                });
            }


        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A footer at position 0 means there are no shops; the switch below still sets the
            // views for the current state.
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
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
     * 渲染店铺擅长列表
     */
    private void renderShopGood(ViewHolder viewHolder, ShopInfo shopInfo) {

        // Tags from a recycled row are removed before new ones are added.
        viewHolder.shopGood.removeAllViews();
        List<String> tagList = shopInfo.getExpertTagNames();

        if(shopInfo.getExpertTagNames() != null && shopInfo.getExpertTagNames().size() > 0){
            viewHolder.shopGoodRoot.setVisibility(View.VISIBLE);
            if(shopInfo.getShopType() == 1){
                viewHolder.goodShopLeftView.setText("擅长：");
            } else {
                viewHolder.goodShopLeftView.setText("严选优势：");
            }

            // Shows at most five tags (indices 0 to 4); with 7 tags, the last two are skipped.
            for (int i = 0; i < tagList.size(); i++){

                if (i > 4 ) break;

                LinearLayout flowLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.shop_good_item, null);
                TextView shopGoodConText = flowLayout.findViewById(R.id.shop_good_item_name);
                View shopGooditemLine = flowLayout.findViewById(R.id.shop_good_item_line);
                shopGooditemLine.setVisibility(View.VISIBLE);
                // Each tag carries a leading divider that is hidden on the first tag, so dividers
                // only appear between tags.
                if (i == 0){
                    shopGooditemLine.setVisibility(View.GONE);
                }
                shopGoodConText.setText(tagList.get(i));
                viewHolder.shopGood.addView(flowLayout);

            }
        } else {
            viewHolder.shopGoodRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes everything because the footer row's look depends on this state.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }
    /**
     * True only for NO_MORE, not for LOAD_FINISH.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }


    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;
        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreProgressBar = itemView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = itemView.findViewById(R.id.load_more_text_view);
        }
    }


    private void renderShopImg(ViewHolder viewHolder,ShopInfo shopInfo){

        // Loads the shop photo URL into the row image, passing the favorite place mipmap as the
        // placeholder argument.
        ZbjImageCache.getInstance().downloadImage(
                viewHolder.imgShop,
                shopInfo.getShopPhoto(),
                R.mipmap.favorite_place_image
        );
    }

    private void onAdvClick(View view, ShopInfo data, int tabIndex){
        // Only shops that carry ad info are reported; tabIndex receives pageId from the click
        // handler.
        if(data.getAdInfo() == null)
            return;

        AdvClickUtils.Companion.onAdvClick(data.getAdInfo(), tabIndex);
    }


    private void createTag(LinearLayout rootLay, LinearLayout tagLay) {
        // Old tags are cleared because the row may be reused. Tapping a tag logs a "more_choice"
        // click and opens the search tab with the category name as both name and keyword. The
        // strip is visible only when createTag reports success.
        tagLay.removeAllViews();
        CategoryTagView categoryTagView = new CategoryTagView(mContext, categoryVOS, tagLay, SearchTabV2Activity.TYPE_SHOP);
        categoryTagView.setTagClickListener(categoryVO -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_choice", null));
            SearchJumpModel model = new SearchJumpModel();
            model.setName(categoryVO.categoryName);
            model.setKeyword(categoryVO.categoryName);
            ZbjBundleJumpProxy.Companion.goSearchTabPage(mContext, model, null);
        });
        if (categoryTagView.createTag()) {
            rootLay.setVisibility(View.VISIBLE);
        } else{
            rootLay.setVisibility(View.GONE);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout rootLay;
        LinearLayout tagLay;
        TextView tvTagTitle;
        RelativeLayout shopLay;
        ImageView imgShop;
        ImageView imgShopSuper;
        TextView tvShopName;
        TextView shopType;
        TextView tvCity;
        TextView promissView;
        TextView tvSaleEvalCount;
        TextView goodShopLeftView;
        LinearLayout shopGoodRoot;
        ZBJFlowLayout shopGood;
        ColorStateList defaultNameColors;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLay = itemView.findViewById(R.id.tag_root);
            tagLay = itemView.findViewById(R.id.tag_lay);
            tvTagTitle = itemView.findViewById(R.id.tv_tag_title);
            shopLay = itemView.findViewById(R.id.item_shop_lay);
            imgShop = itemView.findViewById(R.id.item_shop_img);
            imgShopSuper = itemView.findViewById(R.id.item_shop_super_img);
            tvShopName = itemView.findViewById(R.id.item_shop_name);
            // Captured right after inflation, before any gray is applied, so it holds the layout's
            // default colors for restoring unvisited rows.
            defaultNameColors = tvShopName.getTextColors();
            shopType = itemView.findViewById(R.id.shop_type);
            tvCity = itemView.findViewById(R.id.item_shop_city);
            promissView = itemView.findViewById(R.id.promiss_view);
            tvSaleEvalCount = itemView.findViewById(R.id.item_shop_eval_count_tv);
            goodShopLeftView = itemView.findViewById(R.id.item_shop_good_left_view);
            shopGoodRoot = itemView.findViewById(R.id.item_shop_good_root);
            shopGood = itemView.findViewById(R.id.item_shop_good);

        }
    }



    //添加数据
    public void addMoreItemData(List<ShopInfo> d) {
        // Null or empty pages are ignored. New shops are appended and the visited map is extended
        // to cover them.
        if (d != null && d.size() > 0) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(d);
            addSelectItem();
            notifyDataSetChanged();
        }
    }

    //是否选中位置

    private void initSelectItem() {
        // Resets the map to exactly one false flag per current position.
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {
        // Fills only the new positions: growing from 20 to 30 entries adds keys 20 to 29. This
        // relies on the keys being 0 to size-1 without gaps.
        for (int i = isSelectItem.size(); i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    /**
     * The shop id is passed as a string under "user_id", together with the tab to open.
     */
    public void toShop(long shopId, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "" + shopId);
        bundle.putInt("tabIndex", tabIndex);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    private void updateItemSelect(int position) {
        // Does not notify; the flag is read on the next bind of this position.
        isSelectItem.put(position, true);
    }

    //清除所有数据
    public void removeAllItemData() {
        // Clears the list and the visited flags together, so the count drops to 1 (the footer
        // alone).
        if (mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    //重置数据
    public void resetItemData(List<ShopInfo> d) {
        // Null or empty input leaves the list unchanged; use removeAllItemData to empty it. A real
        // page replaces the contents and resets all visited flags.
        if (d != null && d.size() > 0) {
            if (mDataList != null) {
                mDataList.clear();
            } else {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(d);
            initSelectItem();
            notifyDataSetChanged();
        }
    }

}
