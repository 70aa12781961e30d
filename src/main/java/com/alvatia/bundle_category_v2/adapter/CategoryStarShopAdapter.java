/*
 * Shows a list of shops in a RecyclerView, each row holding at most one service card, plus a final
 * footer row that reports paging state. Shops enter mDataList through the constructor,
 * addMoreItemData or resetItemData, and each change refreshes the whole list. onBindViewHolder
 * picks footer or item by holder type. Item rows go through renderServices, renderServiceCaseViews
 * and bindServiceView, which fill the card's image, flags, price, praise count and score stars.
 * Card clicks open the service through goService and report ad clicks. isSelectItem holds one flag
 * per list position and must be resized whenever the list changes.
 */
package com.alvatia.bundle_category_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy;
import com.telnoren.adver_bundle.model.SearchJumpModel;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_category_v2.view.CategoryTagView;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryStarShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CategoryStarShopAdapter";
    public static final int ADAPTER_FROM_SEARCH = 0;
    public static final int ADAPTER_FROM_INDEX = -1;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * Footer states read by the switch in onBindViewHolder; any other value leaves the footer
     * views as the previous bind left them.
     */
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
    public static final int LOAD_FINISH = -1;
    private static final int SHOP_TYPE_YAN_XUAN = 2;
    /**
     * Services of this type open a web page with their own URL instead of the native service
     * screen.
     */
    private static final int SERVICE_TYPE_YAN_XUAN = 2;
    /**
     * Cap on how many services bindServiceView renders per shop, so each row shows only the first
     * service.
     */
    private static final int DEFAULT_SERVICE_COUNT = 1;

    /**
     * Starts at TYPE_FOOTER, whose value 1 equals LOADING_MORE, so until changeState is called the
     * footer binds in its loading look.
     */
    private int footer_state = TYPE_FOOTER;
    public City city;
    private int pageId;
    private int pageIndex;
    private Context mContext;
    /**
     * Backing list for item rows; the footer is not stored here, so every position below its size
     * is a shop.
     */
    protected List<ShopInfo> mDataList;
    private LayoutInflater inflater;
    /**
     * Flag per list position, set to true when a row is tapped; keys are kept as 0 to size-1 by
     * initSelectItem and addSelectItem.
     */
    private SparseBooleanArray  isSelectItem = new SparseBooleanArray();
    /**
     * Categories for the tag strip on the row at position 9; null or empty keeps the strip hidden.
     */
    private List<CategoryVO> categoryVOS;


    /**
     * The passed list is kept by reference, not copied, so later adds and clears through this
     * adapter change the caller's list too; a null list becomes a new empty one so getItemCount
     * never fails.
     */
    public CategoryStarShopAdapter(Context context, List<ShopInfo> datas, int pageId, int pageIndex) {
        this.mDataList = datas;
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<ShopInfo>();
        }
        mContext = context;
        this.pageId = pageId;
        this.pageIndex=pageIndex;
        inflater = LayoutInflater.from(mContext);
        initSelectItem();
    }

    public void setCategoryVOS(List<CategoryVO> categoryVOS) {
        this.categoryVOS = categoryVOS;
    }

    public List<ShopInfo> getDataList() {
        return mDataList;
    }


    public void setCity(City city) {
        this.city = city;
    }

    /**
     * shopId is accepted but only serviceId is put in the bundle handed to the "service" bundle.
     */
    public void toService(String shopId, String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 shops the count is 4 and position 3 is
        // TYPE_FOOTER.
        if (position + 1 == this.getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer is forced to full width and a fixed height of 50dp converted to pixels.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 50)
            ));
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_shop_category, parent, false);
            return new ViewHolder(view);
        }
        // getItemViewType only yields the two handled types, so this is reached only for an
        // unknown type.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only the tenth row (position 9) builds the tag strip; every other row hides it,
            // because holders are reused and a recycled row could still show it.
            if (position1 == 9 && categoryVOS != null && !categoryVOS.isEmpty()) {
                createTag(viewHolder.rootLay, viewHolder.tagLay);
                viewHolder.tagTitle.setText("细选");
            } else {
                viewHolder.rootLay.setVisibility(View.GONE);
            }

            // Item holders are only bound below the footer position, so this index is within the
            // list.
            final ShopInfo shopInfo = mDataList.get(position1);
            if (shopInfo != null) {
                //渲染item中的商铺信息
                renderServices((ViewHolder) holder, shopInfo, position1);
                // Tapping the row itself only records it as selected; navigation comes from the
                // service card's own listeners.
                viewHolder.itemView.setOnClickListener(v -> {
                    updateItemSelect(position1);
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // A footer at position 0 means the list is empty, so its progress bar and text start
            // hidden; the switch below may show them again, as LOADING_MORE and NO_MORE do.
            if (position1 == 0) {
                footHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footHolder.loadMoreTextView.setVisibility(View.GONE);
            }

            switch (footer_state) {
                case LOADING_MORE:
                    footHolder.itemView.setVisibility(View.VISIBLE);
                    footHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_loading));
                    break;
                case NO_MORE:
                    footHolder.itemView.setVisibility(View.VISIBLE);
                    footHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_over));
                    break;
                // LOAD_FINISH hides the whole footer; its text is still set but not shown.
                case LOAD_FINISH:
                    footHolder.itemView.setVisibility(View.GONE);
                    footHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footHolder.loadMoreTextView.setVisibility(View.GONE);
                    footHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_finish));
                    break;
            }
        }
    }


    private void renderServices(ViewHolder viewHolder, final ShopInfo shopInfo, final int position) {
        // The holder may be recycled with an earlier shop's card inside, so old cards are removed
        // before adding new ones or they would pile up.
        viewHolder.serviceLayout.removeAllViews();
        renderServiceCaseViews(viewHolder, shopInfo.getServices(), shopInfo, position);
    }

    /**
     * Redraws every row, not just the footer, so the new state shows at once.
     */
    public void changeState(int status) {
        footer_state = status;
        notifyDataSetChanged();
    }

    /**
     * True only for NO_MORE; LOAD_FINISH and LOADING_MORE both return false.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    private void renderServiceCaseViews(final ViewHolder viewHolder,
                                        final List<ServiceInfo> serviceies,
                                        final ShopInfo shopInfo,
                                        final int shopPosition) {

        // A shop with null or no services is left with an empty service area.
        if (serviceies != null && serviceies.size() > 0) {
            bindServiceView(viewHolder, serviceies, shopInfo, shopPosition);
        }
    }

    private void bindServiceView(final ViewHolder viewHolder,
                                 final List<ServiceInfo> serviceies,
                                 final ShopInfo shopInfo,
                                 final int shopPosition) {
        // serviceCount is the smaller of the list size and DEFAULT_SERVICE_COUNT: 3 services give
        // 1 card, 1 service gives 1 card.
        for (int i = 0, serviceCount = serviceies.size() > DEFAULT_SERVICE_COUNT ? DEFAULT_SERVICE_COUNT : serviceies.size(); i < serviceCount; i++) {
            final ServiceInfo serviceBean = serviceies.get(i);
            // A null entry ends the whole loop, so no card and no later services are added for
            // this shop.
            if (serviceBean == null) {
                return;
            }
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied; addView later gives it the service layout's default ones.
            View serviceView = inflater.inflate(R.layout.item_shop_service_b, null);
            ImageView serviceImg = serviceView.findViewById(R.id.service_img);
            ZbjImageCache.getInstance().downloadImage(serviceImg, serviceBean.getImgUrl(), R.mipmap.favorite_place_image);
            View tv_adv = serviceView.findViewById(R.id.tv_adv);
            if (serviceBean.hasAdv()) {
                tv_adv.setVisibility(View.VISIBLE);
            } else {
                tv_adv.setVisibility(View.GONE);
            }
            TextView innerTitle = (TextView) serviceView.findViewById(R.id.item_inner_service_name);
            innerTitle.setText(serviceBean.getTitle());

            // 服务的特色
            ZBJFlowLayout mShopServiceFlagsView = (ZBJFlowLayout) serviceView.findViewById(R.id
                    .item_shop_service_flags);
            List<String> flags = serviceBean.getSalePoint();
            renderShopServiceFlags(mShopServiceFlagsView, flags);


            // 价格
            TextView innerPrice = (TextView) serviceView.findViewById(R.id.item_inner_service_price);
            String showUnit = serviceBean.getUnit();

            // The unit is cut to at most five characters, for example "per project" becomes "per
            // p"; getUnit must not return null here.
            if (showUnit.length() >= 5) {
                showUnit = showUnit.substring(0, 5);
            }
            // Text is the currency string, a space, the price from computePriceByRule and the
            // unit, with no space before the unit.
            String showPrice = mContext.getResources().getString(R.string.en_rmb) + " " + serviceBean
                    .computePriceByRule() + showUnit;
            innerPrice.setText(showPrice);

            // 好评数
            TextView saleNumView = serviceView.findViewById(R.id.tv_sale_num);

            // The count text is always set, but the view is only shown when the count is above
            // zero.
            saleNumView.setText(serviceBean.getCommentCount() + "好评");
            if (serviceBean.getCommentCount() > 0) {
                saleNumView.setVisibility(View.VISIBLE);
            } else {
                saleNumView.setVisibility(View.GONE);
            }

            TextView intoView = serviceView.findViewById(R.id.item_inner_into);
            // The enter button opens the service and reports the shop's ad click, but skips the
            // service-level ad report and title greying done by the card's listener below.
            intoView.setOnClickListener(view -> {
                goService(serviceBean);
                onAdvClick(view, shopInfo, pageId);
            });

            renderServiceScore(serviceView, serviceBean);

            serviceView.setOnClickListener(view -> {
                // The shop's ad info and spread type are copied onto the service first, so the
                // service click report carries them; the position sent is 1-based, so the first
                // shop is 1.
                serviceBean.setAdInfo(shopInfo.getAdInfo());
                serviceBean.setSpreadType(shopInfo.getSpreadType());
                AdvClickUtils.Companion.onAdServiceClick(mContext, serviceBean, "service_detail", serviceBean.getServiceId() + "", pageId, pageIndex, shopPosition + 1, 1);
                ((TextView)view.findViewById(R.id.item_inner_service_name)).setTextColor(mContext.getResources().getColor(R.color._999999));
                goService(serviceBean);
                onAdvClick(view, shopInfo, pageId);
            });
            viewHolder.serviceLayout.addView(serviceView);
        }
    }

    private void goService(ServiceInfo serviceBean) {
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service));
        // Type 2 services go to the "web" bundle with their own URL; all others go to the native
        // service page with ids turned into strings.
        if (serviceBean.getServiceType() == SERVICE_TYPE_YAN_XUAN) {
            //严选数据走H5
            Bundle bundle = new Bundle();
            bundle.putString("url", serviceBean.getYxProductServiceUrl());
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
        } else {
            long serviceId = serviceBean.getServiceId();
            String shopId = serviceBean.getShopId() + "";
            toService(shopId, serviceId + "");
        }
    }

    private void renderServiceScore(View serviceView, ServiceInfo serviceBean) {
        if (serviceBean == null) {
            return;
        }
        LinearLayout serviceCommentLayout = (LinearLayout) serviceView.findViewById(R.id.item_inner_service_score);
        // Without comment text the whole score and comment block is hidden; with comment text but
        // no score the stars and score value are left as inflated.
        if (ZbjStringUtils.isEmpty(serviceBean.getServiceComment())) {
            serviceCommentLayout.setVisibility(View.GONE);
        } else {
            serviceCommentLayout.setVisibility(View.VISIBLE);
            String scoreValue = serviceBean.getComprehensiveScore();
            if (!ZbjStringUtils.isEmpty(scoreValue)) {
                ((TextView) serviceView.findViewById(R.id.item_inner_service_score_value)).setText(scoreValue);
                LinearLayout startLayout = (LinearLayout) serviceView.findViewById(R.id.item_inner_service_score_start);
                // Stars are removed first so the row always holds exactly the ones added below.
                startLayout.removeAllViews();
                // The integer part of the score gives the full stars and the rest up to five are
                // empty, the first one half-filled if the fraction exceeds 0.5: "4.7" gives four
                // full and one half, "4.3" gives four full and one empty, "3.6" gives three full,
                // one half and one empty.
                int value = ZbjStringUtils.parseDouble(scoreValue).intValue();
                // 实心的星星
                for (int i = 0; i < value; i++) {
                    ImageView startImg = (ImageView) inflater.inflate(R.layout.item_shop_service_score_start, null);
                    startImg.setImageResource(R.drawable.service_good_start);
                    startLayout.addView(startImg);
                }
                // 空心的星星
                for (int i = 0; i < 5 - value; i++) {
                    ImageView startImg = (ImageView) inflater.inflate(R.layout.item_shop_service_score_start, null);
                    if (ZbjStringUtils.parseDouble(scoreValue) - value > 0.5 && i == 0) {
                        startImg.setImageResource(R.drawable.service_half_start);
                    } else {
                        startImg.setImageResource(R.drawable.service_no_start);
                    }
                    startLayout.addView(startImg);
                }
            }
            TextView commentView = (TextView) serviceView.findViewById(R.id.item_inner_service_score_cotent);
            commentView.setText("“" + serviceBean.getServiceComment() + "”");
            // Posted so it runs after layout, when the TextView has its size, and then resets the
            // text through ShowUtils.setEllipsisText.
            commentView.post(() -> ShowUtils.setEllipsisText(commentView, serviceBean.getServiceComment()));
        }
    }

    private void renderShopServiceFlags(ZBJFlowLayout shopServiceFlagsView, List<String> flags) {
        // 服务的特色
        if (flags == null || flags.size() == 0) {
            return;
        }
        shopServiceFlagsView.setVisibility(View.GONE);
        shopServiceFlagsView.removeAllViews();
        shopServiceFlagsView.setVisibility(View.VISIBLE);
        // At most five flags are read (indexes 0 to 4); blank ones are skipped but still count
        // toward the five.
        for (int i = 0, size = flags.size(); i < size && i <= 4; i++) {
            LinearLayout flagsItem = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout
                    .item_shop_service_flags, null);
            TextView flagsTitle = (TextView) flagsItem.findViewById(R.id.shop_service_flag_name);
            String flagsTitleStr = flags.get(i);
            if (!ZbjStringUtils.isEmpty(flagsTitleStr)) {
                flagsTitle.setText(flagsTitleStr);
                shopServiceFlagsView.addView(flagsItem);
            }
        }
    }

    public static class  FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreProgressBar = (ProgressBar) itemView
                    .findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = (TextView) itemView
                    .findViewById(R.id.load_more_text_view);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout serviceLayout;
        LinearLayout rootLay;
        LinearLayout tagLay;
        TextView tagTitle;
        /**
         * Holds the same view as the inherited itemView field.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLay = itemView.findViewById(R.id.tag_root);
            tagLay = itemView.findViewById(R.id.tag_lay);
            tagTitle = itemView.findViewById(R.id.tv_tag_title);
            serviceLayout = (LinearLayout) itemView.findViewById(R.id.ll_service);
        }
    }

    /**
     * Does nothing when the shop carries no ad info; otherwise reports the ad click with the page
     * id.
     */
    private void onAdvClick(View view, ShopInfo shopInfo, int pageId) {
        if (shopInfo.getAdInfo() == null) {
            return;
        }
        AdvClickUtils.Companion.onAdvClick(shopInfo.getAdInfo(), pageId);
    }

    private void createTag(LinearLayout rootLay, LinearLayout tagLay) {
        tagLay.removeAllViews();
        // Builds the category tags for shop search; a tag click always logs a "more_choice" click
        // and, for a non-null category, opens the search tab with its name as both name and
        // keyword.
        CategoryTagView categoryTagView = new CategoryTagView(mContext, categoryVOS, tagLay, SearchTabV2Activity.TYPE_SHOP);
        categoryTagView.setTagClickListener(categoryVO -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_choice", null));
            if (categoryVO != null) {

                SearchJumpModel searchJumpModel = new SearchJumpModel();
                searchJumpModel.setName(categoryVO.categoryName);
                searchJumpModel.setKeyword(categoryVO.categoryName);
                ZbjBundleJumpProxy.Companion.goSearchTabPage(mContext, searchJumpModel, null);
            }
        });
        // createTag reports whether any tags were built; the strip is only shown when it did.
        boolean isTrue = categoryTagView.createTag();
        if (isTrue) {
            rootLay.setVisibility(View.VISIBLE);
        } else {
            rootLay.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input is ignored; new items get false selection flags from addSelectItem
     * before the refresh.
     */
    public void addMoreItemData(List<ShopInfo> list){
        if(list != null && list.size() > 0) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(list);
            addSelectItem();
            notifyDataSetChanged();
        }
    }

    private void initSelectItem(){
        isSelectItem.clear();
        for(int i = 0; i < mDataList.size(); i++){
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem(){
        // Starts at the current flag count, which equals the old list size while keys stay
        // contiguous: with 10 flags and a list grown to 20, keys 10 to 19 are added.
        for(int i = isSelectItem.size(); i < mDataList.size(); i++){
            isSelectItem.put(i, false);
        }
    }

    private void updateItemSelect(int selectPosition){
        isSelectItem.put(selectPosition, true);
    }
    /**
     * Leaves only the footer row, so getItemCount becomes 1.
     */
    public void removeAllItemData(){
        if(mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }
    public void resetItemData(List<ShopInfo> list){
        if(list != null && list.size() > 0) {
            if (mDataList != null) {
                // The input is copied before clearing because it may be this adapter's own list,
                // for example from getDataList; clearing first would empty it and nothing would be
                // added back.
                list = new ArrayList<>(list);
                mDataList.clear();
            } else {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(list);
            initSelectItem();
            notifyDataSetChanged();
        }
    }
}
