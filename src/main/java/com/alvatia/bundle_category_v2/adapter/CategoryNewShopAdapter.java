/*
 * Turns a list of ServiceInfo records into RecyclerView rows, each holding one newly inflated
 * service card, followed by a single footer row whose look follows a load state. getItemCount
 * reports the list size plus one, and getItemViewType marks the last position as the footer, so
 * onCreateViewHolder and onBindViewHolder choose holders from that split. Callers replace, append
 * or clear data through resetItemData, addMoreItemData and removeAllItemData, and set the footer
 * through changeState; each of these refreshes the whole list. A SparseBooleanArray of
 * per-position flags is rebuilt or extended along with the list and set when a row is tapped. The
 * tenth row also shows the category tags given to setCategoryVOS, and tapping a tag opens a search
 * page.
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

public class CategoryNewShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, never null after construction. A non-null constructor argument is stored as
     * the same object, so the clear and addAll calls in resetItemData change the caller's list
     * too.
     */
    protected List<ServiceInfo> mDataList;
    private Context mContext;
    private static final String TAG = CategoryNewShopAdapter.class.getSimpleName();
    private static final int DEFAULT_SERVICE_COUNT = 1;//默认显示一个服务案例
    public static final int ADAPTER_FROM_INDEX = -1;
    public static final int ADAPTER_FROM_SEARCH = 0;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Footer states for changeState: LOAD_FINISH hides the whole footer, LOADING_MORE shows
     * spinner and text, and NO_MORE shows only the text.
     */
    public static final int LOAD_FINISH = -1;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
    public City city;
    /**
     * Starts as LOADING_MORE, so a new adapter shows the spinner footer until changeState is
     * called.
     */
    private int footer_state = LOADING_MORE;
    private LayoutInflater inflater;
    private int pageId;
    private int pageIndex;
    /**
     * Keyed by adapter position; initSelectItem and addSelectItem keep keys 0 to size-1 present
     * with false, and a row tap sets its key to true.
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    //yx
    private static final int SHOP_TYPE_YAN_XUAN = 2;// 店铺类型yx
    /**
     * Compared with the service type in goService to send the tap to the web container instead of
     * the service page.
     */
    private static final int SERVICE_TYPE_YAN_XUAN = 2;// 服务类型yx
    /**
     * Category tags shown at position 9; while null or empty, no row shows the tag block.
     */
    private List<CategoryVO> categoryVOS;

    public CategoryNewShopAdapter(Context context, List<ServiceInfo> list, int pageId, int pageIndex) {
        mDataList = list;
        if (mDataList == null) {
            mDataList = new ArrayList<ServiceInfo>();
        }

        mContext = context;
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        inflater = LayoutInflater.from(mContext);
        initSelectItem();
    }

    public void setCategoryVOS(List<CategoryVO> vos) {
        categoryVOS = vos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer's height is fixed at 50dp converted to pixels, and it spans the parent's
        // width.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ZbjConvertUtils.dip2px(mContext, 50));
            view.setLayoutParams(lp);
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_shop_category, parent, false);
            return new ViewHolder(view);
        }
        // Reached only for a view type other than TYPE_ITEM or TYPE_FOOTER, which getItemViewType
        // never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;//分类
            // Only position 9, the tenth row, shows the tag block, and only when categories are
            // set. Every other row hides it explicitly, because a recycled holder may still show
            // tags from an earlier bind at position 9.
            if (position == 9 && categoryVOS != null && !categoryVOS.isEmpty()) {
                createTag(viewHolder.rootLay, viewHolder.tagLay);
                viewHolder.tagTitle.setText("细选");
            } else {
                viewHolder.rootLay.setVisibility(View.GONE);
            }
            // Safe to index here because the only position equal to mDataList.size() is the
            // footer, which binds a FootViewHolder.
            ServiceInfo service = mDataList.get(position);
            if (service != null) {
                // A fresh card is inflated on every bind rather than reused; it replaces the
                // previous card in serviceLayout further down.
                View convertView = inflater.inflate(R.layout.item_shop_service_b, null);
                ImageView header = (ImageView) convertView.findViewById(R.id.service_img);
                ZbjImageCache.getInstance().downloadImage(header, service.getImgUrl(), R.mipmap.favorite_place_image);
                TextView tvAdv = (TextView) convertView.findViewById(R.id.tv_adv);
                if (service.hasAdv()) {
                    tvAdv.setVisibility(View.VISIBLE);
                } else {
                    tvAdv.setVisibility(View.GONE);
                }
                ((TextView) convertView.findViewById(R.id.item_inner_service_name)).setText(service.getTitle());
                renderShopServiceFlags((ZBJFlowLayout) convertView.findViewById(R.id.item_shop_service_flags), service.getSalePoint());
                String unit = service.getUnit();
                // The unit is cut to at most five characters, e.g. a seven-character unit keeps
                // its first five, and a five-character one is unchanged.
                if (unit.length() >= 5) {
                    unit = unit.substring(0, 5);
                }
                // Builds the label as currency string, a space, the rule-computed price, then the
                // unit with no separator.
                String price = mContext.getResources().getString(R.string.en_rmb) + " " + service.computePriceByRule() + unit;
                ((TextView) convertView.findViewById(R.id.item_inner_service_price)).setText(price);
                ((TextView) convertView.findViewById(R.id.item_inner_into)).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.tv_sale_num)).setVisibility(View.GONE);
                ((LinearLayout) convertView.findViewById(R.id.item_inner_service_score)).setVisibility(View.GONE);
                // On tap: record the ad click with a 1-based position, grey the title to mark it
                // visited, open the service, then report the ad click when ad info exists.
                convertView.setOnClickListener(v -> {
                    AdvClickUtils.Companion.onAdServiceClick(mContext, service,
                            "service_detail", "" + service.getServiceId(), pageId, pageIndex, position + 1, 1);

                    ((TextView) v.findViewById(R.id.item_inner_service_name)).setTextColor(
                            mContext.getResources().getColor(R.color._999999));

                    goService(service);
                    onAdvClick(v, service, pageId);
                });
                // Clearing first keeps exactly one card in the container when a recycled holder is
                // bound again.
                viewHolder.serviceLayout.removeAllViews();
                viewHolder.serviceLayout.addView(convertView);
                // Taps on the row outside the card mark this position as selected.
                viewHolder.itemView.setOnClickListener(v -> updateItemSelect(position));
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder viewHolder = (FootViewHolder) holder;
            // With an empty list, the footer sits at position 0. Its spinner and text are hidden
            // here, but the state switch below sets their visibility again.
            if (position == 0) {
                viewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                viewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
            // A state value outside these three cases leaves the footer views as a previous bind
            // left them.
            switch (footer_state) {
                case LOAD_FINISH:
                    viewHolder.itemView.setVisibility(View.GONE);
                    viewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    viewHolder.loadMoreTextView.setVisibility(View.GONE);
                    viewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_finish));
                    break;
                case LOADING_MORE:
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    viewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    viewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_loading));
                    break;
                case NO_MORE:
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    viewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    viewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_over));
                    break;
            }
        }
    }

    /**
     * Empties the service container, then hands the shop's services on for rendering.
     */
    private void renderServices(ViewHolder viewHolder, ShopInfo shopInfo, int index) {
        viewHolder.serviceLayout.removeAllViews();
        renderServiceCaseViews(viewHolder, shopInfo.getServices(), shopInfo, index);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 services getItemCount is 4, so position 3 is the footer and
        // positions 0 to 2 are items.
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return mDataList.size() + 1;
    }

    /**
     * Stores the footer state and redraws every row, not only the footer.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * True only for NO_MORE; LOAD_FINISH and LOADING_MORE both give false.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    private void renderServiceCaseViews(final ViewHolder viewHolder, List<ServiceInfo> services,
                                        final ShopInfo shopInfo, int index) {
        // Null or empty service lists leave the container as renderServices emptied it.
        if (null != services && services.size() > 0) {
            bindServiceView(viewHolder, services, shopInfo, index);
        }
    }

    /**
     * 渲染评价的方法
     *
     * @param convertView
     * @param service
     */
    private void renderServiceScore(View convertView, ServiceInfo service) {
        LinearLayout serviceScore = (LinearLayout) convertView.findViewById(R.id.item_inner_service_score);
        // An empty comment hides the whole score block, even when a score is present.
        if (service == null || ZbjStringUtils.isEmpty(service.getServiceComment())) {
            serviceScore.setVisibility(View.GONE);
            return;
        } else {
            serviceScore.setVisibility(View.VISIBLE);
        }
        String score = service.getComprehensiveScore();
        if (!ZbjStringUtils.isEmpty(score)) {
            ((TextView) convertView.findViewById(R.id.item_inner_service_score_value)).setText(score);
            LinearLayout startsLayout = (LinearLayout) convertView.findViewById(R.id.item_inner_service_score_start);
            startsLayout.removeAllViews();
            // Whole stars equal the score's integer part; of the remaining 5-full slots, the first
            // is a half star when the fraction exceeds 0.5. For example, "3.7" gives three full
            // stars, one half star and one empty star, while "3.5" gives three full and two empty.
            // A score above 5 makes the second loop run zero times.
            int full = ZbjStringUtils.parseDouble(score).intValue();
            for (int i = 0; i < full; i++) {
                ImageView star = (ImageView) View.inflate(mContext, R.layout.item_shop_service_score_start, null);
                star.setImageResource(R.drawable.service_good_start);
                startsLayout.addView(star);
            }
            for (int i = 0; i < (5 - full); i++) {
                ImageView star = (ImageView) View.inflate(mContext, R.layout.item_shop_service_score_start, null);
                if (ZbjStringUtils.parseDouble(score) - full > 0.5 && i == 0) {
                    star.setImageResource(R.drawable.service_half_start);
                } else {
                    star.setImageResource(R.drawable.service_no_start);
                }
                startsLayout.addView(star);
            }
        }
        TextView scoreContent = (TextView) convertView.findViewById(R.id.item_inner_service_score_cotent);
        // The comment is shown in curly quotes first; the ellipsis step then runs after layout,
        // once the view's size is known.
        scoreContent.setText("“" + service.getServiceComment() + "”");
        scoreContent.post(() -> ShowUtils.setEllipsisText(scoreContent, service.getServiceComment()));

    }

    private void goService(ServiceInfo service) {
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service));
        // Services of this type open the web container with their product URL; all others open the
        // service page by id.
        if (service.getServiceType() == SERVICE_TYPE_YAN_XUAN) {
            Bundle bundle = new Bundle();
            bundle.putString("url", service.getYxProductServiceUrl());
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);

        } else {
            long serviceId = service.getServiceId();
            toService(service.getShopId() + "", serviceId + "");
        }
    }

    private void renderShopServiceFlags(ZBJFlowLayout layout, List<String> flags) {
        // Null or empty flags leave the layout untouched, so the card keeps its inflated default
        // for this view.
        if (null == flags || flags.size() == 0) {
            return;
        }
        layout.setVisibility(View.GONE);
        layout.removeAllViews();
        layout.setVisibility(View.VISIBLE);
        for (int i = 0; i < flags.size(); i++) {
            // Only indices 0 to 4 are considered, and empty strings use up a slot without being
            // shown. For example, flags a, "", b, c, d, e display a, b, c and d.
            if (i > 4) {
                return;
            }
            LinearLayout flayout = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.item_shop_service_flags, null);
            TextView textView = (TextView) flayout.findViewById(R.id.shop_service_flag_name);
            if (!ZbjStringUtils.isEmpty(flags.get(i))) {
                textView.setText(flags.get(i));
                layout.addView(flayout);
            }
        }
    }

    private void onAdvClick(View v, ServiceInfo serviceInfo, final int pageId) {
        // Services without ad info report nothing here; the AdvClickUtils service click in the
        // card listener still runs.
        if (serviceInfo.getAdInfo() == null)
            return;
        AdvClickUtils.Companion.onAdvClick(serviceInfo.getAdInfo(), pageId);
    }

    /**
     * Caches the tag area and the container that holds the single service card for one item row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout serviceLayout;
        LinearLayout rootLay;
        LinearLayout tagLay;
        TextView tagTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLay = itemView.findViewById(R.id.tag_root);
            tagLay = itemView.findViewById(R.id.tag_lay);
            tagTitle = itemView.findViewById(R.id.tv_tag_title);
            this.serviceLayout = (LinearLayout) itemView.findViewById(R.id.flt_service_container);
        }
    }

    /**
     * Builds the tag view over tagLay, and the whole block is shown only when createTag returns
     * true. Each tag tap logs a click; a non-null category then opens the search tab with its name
     * as both name and keyword.
     */
    private void createTag(LinearLayout rootLay, LinearLayout tagLay) {
        tagLay.removeAllViews();
        CategoryTagView mTagView = new CategoryTagView(mContext, categoryVOS, tagLay, SearchTabV2Activity.TYPE_SHOP);
        mTagView.setTagClickListener((CategoryVO data) -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_choice", null));
            if (data != null) {
                SearchJumpModel model = new SearchJumpModel();
                model.setName(data.categoryName);
                model.setKeyword(data.categoryName);
                ZbjBundleJumpProxy.Companion.goSearchTabPage(mContext, model, null);
            }
        });
        if (mTagView.createTag()) {
            rootLay.setVisibility(View.VISIBLE);
        } else {
            rootLay.setVisibility(View.GONE);
        }
    }

    public void setCity(City city) {
        this.city = city;
    }

    /**
     * Holds the spinner and text that onBindViewHolder toggles according to footer_state.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View view) {
            super(view);
            loadMoreProgressBar = view.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = view.findViewById(R.id.load_more_text_view);
        }
    }

    /**
     * Opens the service bundle, passing the id under the "serviceId" key.
     */
    public void toService(String toServiceId, String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }

    public List<ServiceInfo> getDataList() {
        return mDataList;
    }

    /**
     * Null or empty input is ignored. Otherwise the data is appended, flags are added only for the
     * new positions, and every row is redrawn.
     */
    public void addMoreItemData(List<ServiceInfo> data) {
        if (null != data && data.size() > 0) {
            if (mDataList == null) {
                mDataList = new ArrayList<ServiceInfo>();
            }
            mDataList.addAll(data);
            addSelectItem();
            notifyDataSetChanged();
        }
    }

    /**
     * Resets the flags to one false entry per current item, keys 0 to size-1.
     */
    private void initSelectItem() {
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {
        // Starts at the current flag count, relying on keys staying contiguous from 0. For
        // example, with 10 flags and 25 items, keys 10 to 24 are added.
        for (int i = isSelectItem.size(); i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void updateItemSelect(int index) {
        isSelectItem.put(index, true);
    }

    /**
     * Empties both the list and the flags, leaving only the footer row.
     */
    public void removeAllItemData() {
        if (mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input is ignored, so clearing the list goes through removeAllItemData.
     * Otherwise the existing list object is cleared and refilled in place, then the flags are
     * rebuilt and every row is redrawn.
     */
    public void resetItemData(List<ServiceInfo> data) {
        if (null != data && data.size() > 0) {
            if (mDataList != null) {
                mDataList.clear();
            } else {
                mDataList = new ArrayList<ServiceInfo>();
            }
            mDataList.addAll(data);
            initSelectItem();
            notifyDataSetChanged();
        }
    }

    private void bindServiceView(final ViewHolder holder, List<ServiceInfo> services,
                                 final ShopInfo shopInfo, final int index) {
    }
}
