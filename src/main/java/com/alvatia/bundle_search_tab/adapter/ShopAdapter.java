/*
 * Drives a RecyclerView of shop search results, where each row shows a shop's avatar, name, type
 * label, city, trade figures, up to five expertise tags, one service or case preview and, on
 * chosen rows, a tag block or a publish-demand view. Unless pageId equals
 * AdvClickUtils.AD_LOCATION_ID_SEARCH_SHOP, one footer row is appended whose look follows
 * footer_state, set through changeState. Callers change the rows through addMoreItemData,
 * resetItemData and removeAllItemData, which keep the per-position click flags in isSelectItem in
 * step with mDataList. Click handlers report ad clicks through AdvClickUtils, open pages by route
 * name through ZbjContainer.goBundle, and grey out the name of a clicked row.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.base.PubDemandFunction;
import com.alvatia.bundle_search_tab.manager.SearchABManager;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.view.SearchPubDemandView;
import com.alvatia.bundle_search_tab.view.TagBlockView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.TagSelectedEvent;
import com.alvatia.utils.GlideUtils;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ShopTagsLabelsViewTools;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Also serves as the PubDemandFunction for its screen, forwarding pubDemand and updateKeyword to
 * the publish-demand view of the item holder created last.
 */
public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PubDemandFunction {

    private static final String TAG = "ShopAdapter";
    /**
     * Used in bindServiceView as the upper bound of services drawn per row, so with 1 only the
     * first service of a shop is shown.
     */
    private static final int DEFAULT_SERVICE_COUNT = 1; //默认展示服务数量
    /**
     * Shops of this type open their product URL in the web route on click and never show a case
     * preview; shop type 1 instead gets the trade-figure line, the zwork block and the native shop
     * page.
     */
    private static final int SHOP_TYPE_YAN_XUAN = 2;
    /**
     * A service of this type opens its yx product URL in the web route instead of the native
     * service page.
     */
    private static final int SERVICE_TYPE_YAN_XUAN = 2; //严选

    /**
     * Footer rows only exist when pageId is not the search-shop ad location; see getItemCount.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Footer states passed to changeState: LOAD_FINISH hides the whole footer, NO_MORE shows only
     * the end text, LOADING_MORE shows the spinner and the loading text.
     */
    public static final int LOADING_MORE = 1;
    public static final int LOAD_FINISH = -1;
    public static final int NO_MORE = 2;
    private List<FacetInfo> facetInfos;
    /**
     * Starts at 1, the value of LOADING_MORE, so a new footer shows the spinner until changeState
     * is called.
     */
    private int footer_state = 1;
    /**
     * Keys are adapter positions in mDataList and a true value means the row was clicked, which
     * greys its name on every later bind.
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    public City city;
    /**
     * Holds the very list passed to the constructor, so appends and clears here also change the
     * caller's list.
     */
    protected List<ShopInfo> mDataList;
    private Context mContext;
    private String categoryId, categoryName;
    private LayoutInflater inflater;
    /**
     * Set in onCreateViewHolder each time an item holder is made, so it refers to the pubView of
     * the holder created last.
     */
    private SearchPubDemandView pubDemandView;
    /**
     * One-based row number of the publish-demand view, where 0 hides it on every row.
     */
    private int pubWeight;
    private String selectCityName;
    /**
     * A non-null value turns on the tag blocks at rows 12 and 19 and the highlighted service
     * titles.
     */
    private Activity searchTabActivity;
    /**
     * Both are passed on with each ad click report, and pageId also decides whether a footer row
     * exists.
     */
    private int pageId,pageIndex;
    /**
     * A null data list is replaced by an empty one before initSelectItem runs, since that method
     * reads mDataList.size().
     */
    public ShopAdapter(Context context, List<ShopInfo> datas, List<FacetInfo> facetInfos, SearchTabV2Activity activity, int pageId, int pageIndex) {
        mDataList = datas;
        this.searchTabActivity = activity;
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.facetInfos = facetInfos;
        initSelectItem();
    }

    /**
     * For the older SearchTabActivity's shop tab.
     */
    public ShopAdapter(Context context, List<ShopInfo> datas, List<FacetInfo> facetInfos, SearchTabActivity activity) {
        // Passes pageId 0 and pageIndex 0, so the footer depends on whether
        // AD_LOCATION_ID_SEARCH_SHOP equals 0, then stores the older activity because the
        // delegated call received null.
        this(context, datas, facetInfos, null, 0, 0);
        this.searchTabActivity = activity;
    }

    /**
     * Does not notify the adapter, so the new facets are used only when createTag next runs during
     * a bind.
     */
    public void updateFacetInfos(List<FacetInfo> facetInfos) {
        this.facetInfos = facetInfos;
    }


    /**
     * pos is one-based, so setPubData(3, ...) places the publish-demand view on adapter position
     * 2; no refresh is triggered here.
     */
    public void setPubData(int pos, String categoryName, String categoryId) {
        pubWeight = pos;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    public void setCity(City city) {
        this.city = city;
    }

    /**
     * The shop id goes out as a decimal string under "user_id"; the row click passes tab 0 and the
     * see-all button passes tab 1.
     */
    public void toShop(long shopId, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId+"");
        bundle.putInt("tabIndex", tabIndex);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    public void toService(String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }

    @Override
    public int getItemCount() {
        // With a footer, 10 shops give a count of 11, and an empty list still gives 1, a lone
        // footer at position 0.
        if(pageId==AdvClickUtils.AD_LOCATION_ID_SEARCH_SHOP) {
            return mDataList.size();
        }else {
            return mDataList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(pageId==AdvClickUtils.AD_LOCATION_ID_SEARCH_SHOP) {
            return TYPE_ITEM;
        }else {
            // Only the last position is the footer; with 11 rows, position 10 gives TYPE_FOOTER.
            return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_FOOTER) {
            // The inflated footer gets new LinearLayout params of full width and a fixed 50dp
            // height, replacing those from the layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 50)));
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_b, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // Kept so pubDemand and updateKeyword can reach a live publish-demand view.
            pubDemandView = holder.pubView;
            return holder;
        }
        // Not reached for the two types getItemViewType returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            // Holders are reused, so every visibility below is set on both branches; the tag block
            // is built only on positions 12 and 19 and only when an activity was given.
            if((position == 12 || position == 19) && searchTabActivity!=null) {
                createTag(viewHolder.rootLay, viewHolder.tagLay, mContext.getResources().getString(R.string.tag_theme));
            }else {
                viewHolder.rootLay.setVisibility(View.GONE);
            }
            final ShopInfo shopInfo = mDataList.get(position);
            // A null entry ends binding here, after the tag block step, so the rest of the row is
            // left as the holder last showed it.
            if (shopInfo == null) {
                return;
            }
            renderShopImg(viewHolder, shopInfo);
            renderTags(viewHolder, shopInfo);

            // A member info value of 1 shows the gold badge.
            if (shopInfo.getMemberInfo() == 1) {
                viewHolder.goldView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.goldView.setVisibility(View.GONE);
            }

            if (shopInfo.getShopType() == SHOP_TYPE_YAN_XUAN && selectCityName != null) {
                viewHolder.tvCity.setText(selectCityName.endsWith("全国")?"重庆":selectCityName);
            }
            // Worked cases for type 1: 5 employers and amount 1200 give the employer part, a
            // separator and the amount part; 0 employers with amount 1200 give only the amount
            // part; both 0 leave the text empty and the view hidden.
            String employeeNum = shopInfo.getEmployeeNums() + "家";
            double amount = shopInfo.getHistoryAmount();
            viewHolder.tvSaleEvalCount.setVisibility(View.GONE);
            if (shopInfo.getShopType() == 1) {
                String employeeNumHtml = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + employeeNum + "</font>";
                String saleAmountHtml = "<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font> <font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNum(Double.toString(amount), false) + "元</font>";

                // Each of these three steps rewrites the string from the one before, so their
                // order matters.
                employeeNumHtml = shopInfo.getEmployeeNums() > 0 ? employeeNumHtml : "";
                employeeNumHtml = shopInfo.getHistoryAmount() > 0 && shopInfo.getEmployeeNums() > 0 ? employeeNumHtml + saleAmountHtml : employeeNumHtml;
                // When there are no employers but an amount exists, the string is rebuilt with
                // only the amount part.
                employeeNumHtml = shopInfo.getHistoryAmount() > 0 && shopInfo.getEmployeeNums() == 0 ? "<font color='#666666'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.Companion.formatNum(Double.toString(amount), false) + "元</font>" : employeeNumHtml;
                // The view was hidden above and is shown only when the HTML string is not empty.
                if (!TextUtils.isEmpty(ZbjStringUtils.isEmpty(employeeNumHtml) ? "" : employeeNumHtml)) {
                    viewHolder.tvSaleEvalCount.setText(Html.fromHtml(employeeNumHtml));
                    viewHolder.tvSaleEvalCount.setVisibility(View.VISIBLE);
                }
            }

            // Both blocks start hidden for this bind; renderShopGood may show the first, and the
            // second is left to createZwork, which runs only for shop type 1.
            viewHolder.shopGoodRoot.setVisibility(View.GONE);
            viewHolder.zworkRoot.setVisibility(View.GONE);
            ShopTagsLabelsViewTools tools = new ShopTagsLabelsViewTools(mContext);
            if (shopInfo.getShopType() == 1) {
                tools.createZwork(viewHolder.zworkRoot, shopInfo.getZwork(), shopInfo.getEmployeeNums(), shopInfo.getHistoryAmount());
            }
            // A positive cash deposit shows the promise label.
            if(shopInfo.getCashDeposit()>0){
                viewHolder.promissView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.promissView.setVisibility(View.GONE);
            }
            renderShopGood(viewHolder, shopInfo);
            renderServices(viewHolder, shopInfo, position);
            renderPubDemanItem(viewHolder, position);
            // Greys names of rows clicked earlier and restores the colors captured when the holder
            // was built for all others.
            if (isSelectItem.get(position)) {
                viewHolder.tvShopName.setTextColor(mContext.getResources().getColor(R.color._999999));
            } else {
                viewHolder.tvShopName.setTextColor(viewHolder.defaultNameColors);
            }
            // Reports the ad click with a one-based position, then goes to the product URL for the
            // special type, to the shop page on tab 0 when no URL is set, or to the web route with
            // the URL.
            viewHolder.itemView.setOnClickListener(view -> {
                TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_of_a_shop));
                //点击广告item
                AdvClickUtils.Companion.onAdShopClick(mContext,shopInfo,"shop_detail",""+shopInfo.getShopId(), pageId,pageIndex,position+1);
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
                // The name is greyed at once because updateItemSelect does not trigger a rebind;
                // the flag keeps it grey later.
                TextView catent = (TextView) view.findViewById(R.id.item_shop_name);
                catent.setTextColor(mContext.getResources().getColor(R.color._999999));
                updateItemSelect(position);
                onAdvClick(view, shopInfo, pageId);
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Position 0 means the list has no shops; the switch below sets these views again for
            // each of the three known states.
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
            switch (footer_state) {
                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_finish));
                    break;
                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_over));
                    break;
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_loading));
                    break;
            }
        }
    }

    /**
     * Rows are reused, so old tag views are removed first; only indices 0 to 4 are drawn, so at
     * most five tags appear.
     */
    private void renderShopGood(ViewHolder viewHolder, ShopInfo shopInfo) {
        viewHolder.shopGood.removeAllViews();
        List<String> serList = shopInfo.getExpertTagNames();
        if (shopInfo.getExpertTagNames() != null && shopInfo.getExpertTagNames().size() > 0) {
            viewHolder.shopGoodRoot.setVisibility(View.VISIBLE);
            // The label before the tags depends on whether the shop type is 1.
            if (shopInfo.getShopType() == 1) {
                viewHolder.goodShopLeftView.setText("擅长：");
            } else {
                viewHolder.goodShopLeftView.setText("严选优势：");
            }
            for (int i = 0; i < serList.size(); i++) {
                if (i <= 4) {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.shop_good_item, null);
                    TextView shop_good_item_name = (TextView) linearLayout.findViewById(R.id.shop_good_item_name);
                    View line = linearLayout.findViewById(R.id.shop_good_item_line);
                    line.setVisibility(View.VISIBLE);
                    // Every tag but the first shows a separator line in front of it.
                    if (i == 0) {
                        line.setVisibility(View.GONE);
                    }
                    shop_good_item_name.setText(serList.get(i));
                    viewHolder.shopGood.addView(linearLayout);
                }

            }

        } else {
            viewHolder.shopGoodRoot.setVisibility(View.GONE);
        }
    }


    /**
     * With pubWeight 4 only adapter position 3 shows the view, filled with the category set
     * through setPubData on a white background.
     */
    private void renderPubDemanItem(ViewHolder viewHolder, int position) {
        if(pubWeight==0){
            viewHolder.pubView.setVisibility(View.GONE);
        }else{
            if (position == pubWeight - 1) {
                viewHolder.pubView.setVisibility(View.VISIBLE);
                viewHolder.pubView.setData(categoryName, categoryId);
                viewHolder.pubView.setEnPn("","");
                viewHolder.pubView.setViewBackground(Color.WHITE);
            } else {
                viewHolder.pubView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The ad icon sets advPos to 1, which shortens the shown name from 16 to 14 characters through
     * ShowUtils.getMaxShowText.
     */
    private void renderTags(ViewHolder viewHolder, ShopInfo shopInfo) {
        int advPos = 0;
        if (shopInfo.hasAdv()) {
            viewHolder.advIcon.setVisibility(View.VISIBLE);
            advPos = 1;
        } else {
            viewHolder.advIcon.setVisibility(View.GONE);
        }
        viewHolder.shopType.setVisibility(View.VISIBLE);
        // User type 1 gets the first label and every other value the second.
        if(1 == shopInfo.getUserType()) {
            viewHolder.shopType.setText("个人");
        } else {
            viewHolder.shopType.setText("企业");
        }
        int shopNameLength = 16;
        switch (advPos) {
            case 1:
                shopNameLength = 14;
                break;
            case 2:
                shopNameLength = 12;
                break;
        }
        if(searchTabActivity!=null){
            String shopName=ShowUtils.getMaxShowText(shopInfo.getShopName(), shopNameLength);
            viewHolder.tvShopName.setText(shopName);
        }else {
            viewHolder.tvShopName.setText(ShowUtils.getMaxShowText(shopInfo.getShopName(), shopNameLength));
        }
        // The city name is cut to at most 3 characters by the same helper.
        viewHolder.tvCity.setText(ShowUtils.getMaxShowText(shopInfo.getCityName(), 3));

    }

    /**
     * Clears views left by a previous bind, hides the dotted line until a service or case is
     * drawn, then sets the see-all text by shop type.
     */
    private void renderServices(ViewHolder viewHolder, ShopInfo shopInfo, final int position) {

        viewHolder.serviceLayout.removeAllViews();
        viewHolder.dottedLineView.setVisibility(View.GONE);
        viewHolder.moreServiceView.setVisibility(View.VISIBLE);
        renderServiceCaseViews(viewHolder, shopInfo.getServices(), shopInfo, position);

        if (shopInfo.getShopType() == SHOP_TYPE_YAN_XUAN) {
            viewHolder.moreServiceView.setText("查看全部服务");
        } else if (shopInfo.getShopType() == 1) {
            viewHolder.moreServiceView.setText("查看全部服务和案例");
        }
        // The see-all button reports an ad click with event "see_more", goes to the shop or
        // product page and then reports the ad info.
        viewHolder.moreServiceRoot.setOnClickListener(view -> {
            //点击广告item
            AdvClickUtils.Companion.onAdShopClick(mContext,shopInfo,"see_more",""+shopInfo.getShopId(), pageId,pageIndex,position+1);
            shopItemClick(shopInfo);
            onAdvClick(view, shopInfo, pageId);
        });
    }

    /**
     * Redraws the whole list, not only the footer, since the footer position changes with the
     * data.
     */
    public void changeState(int status) {
        // 更新底部加载状态并刷新列表
        footer_state = status;
        notifyDataSetChanged();
    }

    /**
     * True only for NO_MORE, not for LOAD_FINISH.
     */
    public  boolean isLoadingFinish(){
        return footer_state== NO_MORE;
    }

    /**
     * Unlike the row click, every shop type other than 1 opens the product URL here, and type 1
     * shops open the shop page on tab 1 when no URL is set.
     */
    private void shopItemClick(ShopInfo shopInfo) {
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_of_a_shop));
        if (shopInfo.getShopType() == 1) {
            if (TextUtils.isEmpty(shopInfo.getUrl())) {
                toShop(shopInfo.getShopId(), 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", shopInfo.getUrl());
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", shopInfo.getProductUrl());
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
        }
    }

    /**
     * A non-empty service list takes the service preview; a null or empty one falls back to the
     * case preview.
     */
    private void renderServiceCaseViews(ViewHolder viewHolder, List<ServiceInfo> serviceInfos, ShopInfo shopInfo, int position) {
        if (serviceInfos != null && serviceInfos.size() > 0) {
            bindServiceView(viewHolder, serviceInfos, shopInfo, position);
        } else {
            bindCaseView(viewHolder, shopInfo, position);
        }
    }

    /**
     * Only the first case item is shown, and the product shop type never shows one.
     */
    private void bindCaseView(ViewHolder viewHolder, ShopInfo shopInfo, int position) {
        if (shopInfo.getShopType() == SHOP_TYPE_YAN_XUAN) {
            return;
        }
        if (shopInfo.getCaseItems() == null || shopInfo.getCaseItems().size() == 0) {
            return;
        } else {
            viewHolder.dottedLineView.setVisibility(View.VISIBLE);
            final CaseInfo caseInfo = shopInfo.getCaseItems().get(0);
            View caseView = View.inflate(mContext, R.layout.item_shop_case_b, null);
            ImageView imageView = (ImageView) caseView.findViewById(R.id.case_img);
            ZbjImageCache.getInstance().downloadImage(imageView, caseInfo.getCoverFileUrl(), R.mipmap.favorite_place_image);
            TextView caseTitleView = (TextView) caseView.findViewById(R.id.item_inner_case_name);
            caseTitleView.setText("案例 " + caseInfo.getTitle());
            ZBJFlowLayout caseFlowLayout = (ZBJFlowLayout) caseView.findViewById(R.id.item_shop_case_flags);
            renderShopServiceFlags(caseFlowLayout, caseInfo.getLabel());
            TextView caseHotView = (TextView) caseView.findViewById(R.id.item_inner_case_hot);
            if (caseInfo.getViews() != 0) {
                caseHotView.setVisibility(View.VISIBLE);
                caseHotView.setText(caseInfo.getViews() + "");
            } else {
                caseHotView.setVisibility(View.GONE);
            }
            TextView caseZanView = (TextView) caseView.findViewById(R.id.item_inner_case_zan);
            if (caseInfo.getThumbsUp() != 0) {
                caseZanView.setVisibility(View.VISIBLE);
                caseZanView.setText(caseInfo.getThumbsUp() + "");
            } else {
                caseZanView.setVisibility(View.GONE);
            }
            TextView serviceIntoView = (TextView) caseView.findViewById(R.id.item_inner_into);
            // Both the enter button and the whole service area open the case detail page for the
            // same case, then report the ad info.
            serviceIntoView.setOnClickListener(v -> {
                goCaseActivity(ZbjStringUtils.parseLong(caseInfo.getCaseId()), Long.toString(caseInfo.getShopId()),shopInfo,position);
                onAdvClick(v, shopInfo, pageId);
            });
            viewHolder.serviceLayout.setOnClickListener(v -> {
                goCaseActivity(ZbjStringUtils.parseLong(caseInfo.getCaseId()), Long.toString(caseInfo.getShopId()),shopInfo,position);
                onAdvClick(v, shopInfo, pageId);
            });
            viewHolder.serviceLayout.addView(caseView);
        }
    }

    /**
     * The case id is sent under the key "directoryId" together with the shop id string, after the
     * ad click is reported with event "case_detail".
     */
    protected void goCaseActivity(long caseId, String shopId,ShopInfo shopInfo,int position) {
        //点击广告item
        AdvClickUtils.Companion.onAdShopClick(mContext,shopInfo,"case_detail",""+caseId,pageId,pageIndex,position+1);
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_for_a_case));
        Bundle bundle = new Bundle();
        bundle.putLong("directoryId", caseId);
        bundle.putString("shopId", shopId);
        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);
    }

    /**
     * Draws min(size, DEFAULT_SERVICE_COUNT) services; a null entry ends the loop, so later
     * services are not drawn.
     */
    private void bindServiceView(ViewHolder viewHolder, List<ServiceInfo> serviceInfos, ShopInfo shopInfo, int position) {
        viewHolder.dottedLineView.setVisibility(View.VISIBLE);
        int defCount = serviceInfos.size() <= DEFAULT_SERVICE_COUNT ? serviceInfos.size() : DEFAULT_SERVICE_COUNT;
        for (int i = 0; i < defCount; i++) {
            final ServiceInfo serviceInfo = serviceInfos.get(i);
            if (serviceInfo == null) {
                return;
            }
            View serviceView = inflater.inflate(R.layout.item_shop_service_b, null);
            ImageView imageView = (ImageView) serviceView.findViewById(R.id.service_img);
            ZbjImageCache.getInstance().downloadImage(imageView, serviceInfo.getImgUrl(), R.mipmap.favorite_place_image);
            TextView serviceTitleView = (TextView) serviceView.findViewById(R.id.item_inner_service_name);
            // The highlighted title is used only when an activity was given and the highlight text
            // is not empty, with #FFFFF2AD as the ARGB highlight color.
            if(searchTabActivity!=null && !TextUtils.isEmpty(serviceInfo.getHighlightTitle())) {
                serviceTitleView.setText(ShowUtils.getHighLightShowV2(serviceInfo.getHighlightTitle(),"#FFFFF2AD"));
            }else{
                serviceTitleView.setText(serviceInfo.getTitle());
            }
            ZBJFlowLayout serviceFlowLayout = (ZBJFlowLayout) serviceView.findViewById(R.id.item_shop_service_flags);
            renderShopServiceFlags(serviceFlowLayout, serviceInfo.getSalePoint());
            String unit = serviceInfo.getUnit();
            // Units of five or more characters are cut to their first five, so "abcdefg" becomes
            // "abcde".
            if (unit.length() >= 5) {
                unit = unit.substring(0, 5);
            }
            // The price reads as the en_rmb string, a space, the result of computePriceByRule and
            // the unit.
            String price = mContext.getResources().getString(R.string.en_rmb) + " " + serviceInfo.computePriceByRule() + unit;
            TextView servicePriceView = (TextView) serviceView.findViewById(R.id.item_inner_service_price);
            servicePriceView.setText(price);
            TextView serviceIntoView = (TextView) serviceView.findViewById(R.id.item_inner_into);
            serviceIntoView.setOnClickListener(view -> {
                goService(serviceInfo);
            });
            renderServiceScore(serviceView, serviceInfo);
            // A click on the service view reports the ad click with event "service_detail", greys
            // the title at once and opens the service.
            serviceView.setOnClickListener(view -> {
                //点击广告item
                AdvClickUtils.Companion.onAdShopClick(mContext,shopInfo,"service_detail",""+serviceInfo.getServiceId(), pageId,pageIndex,position+1);
                TextView catent = (TextView) view.findViewById(R.id.item_inner_service_name);
                catent.setTextColor(mContext.getResources().getColor(R.color._999999));
                goService(serviceInfo);
                onAdvClick(view, shopInfo, pageId);
            });
            viewHolder.serviceLayout.addView(serviceView);
        }
    }

    /**
     * Logs the service event, then opens the yx product URL for the special service type or the
     * native service page by id for any other.
     */
    private void goService(ServiceInfo serviceInfo) {
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service));
        if (serviceInfo.getServiceType() == SERVICE_TYPE_YAN_XUAN) {
            Bundle bundle = new Bundle();
            bundle.putString("url", serviceInfo.getYxProductServiceUrl());
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);

        } else {
            toService(serviceInfo.getServiceId() + "");
        }
    }

    /**
     * The whole score block is hidden when there is no comment text, even if a score exists.
     */
    private void renderServiceScore(View serviceView, final ServiceInfo info) {
        if (info == null) {
            return;
        }
        int intStar = 0;
        LinearLayout serviceScore = (LinearLayout) serviceView.findViewById(R.id.item_inner_service_score);
        if (ZbjStringUtils.isEmpty(info.getServiceComment())) {
            serviceScore.setVisibility(View.GONE);
            return;
        } else {
            serviceScore.setVisibility(View.VISIBLE);
            String score = info.getComprehensiveScore();
            if (!ZbjStringUtils.isEmpty(score)) {
                TextView serviceScoreView = (TextView) serviceView.findViewById(R.id.item_inner_service_score_value);
                serviceScoreView.setText(score);
                LinearLayout serviceStartLayout = (LinearLayout) serviceView.findViewById(R.id.item_inner_service_score_start);
                serviceStartLayout.removeAllViews();
                // The whole part of the score sets the full stars, so "4.7" gives 4.
                intStar = ZbjStringUtils.parseDouble(score).intValue();
                for (int istar = 0; istar < intStar; istar++) {
                    ImageView image = (ImageView) inflater.inflate(R.layout.item_shop_service_score_start, null);
                    image.setImageResource(R.drawable.service_good_start);
                    serviceStartLayout.addView(image);
                }
                // Stars fill up to five: for "4.7" the fraction 0.7 exceeds 0.5, so one half star
                // is drawn; "4.5" gives an empty star; "3" gives 3 full and 2 empty; a score above
                // 5 draws no empty stars.
                for (int istar = 0; istar < 5 - intStar; istar++) {
                    ImageView image = (ImageView) inflater.inflate(R.layout.item_shop_service_score_start, null);
                    if ((ZbjStringUtils.parseDouble(score) - intStar) > 0.5 && istar == 0) {
                        image.setImageResource(R.drawable.service_half_start);
                    } else {
                        image.setImageResource(R.drawable.service_no_start);
                    }
                    serviceStartLayout.addView(image);
                }
            }
            final TextView serviceScoreContentView = (TextView) serviceView.findViewById(R.id.item_inner_service_score_cotent);
            serviceScoreContentView.setText("“" + info.getServiceComment() + "”");
            // post defers the ellipsis step to after the current layout pass, so it replaces the
            // quoted text set just above.
            serviceScoreContentView.post(() -> ShowUtils.setEllipsisText(serviceScoreContentView, info.getServiceComment()));
        }
    }

    /**
     * A null or empty list returns at once and leaves the flow layout as it was.
     */
    private void renderShopServiceFlags(ZBJFlowLayout serviceFlowLayout, List<String> saleBotList) {
        if (saleBotList == null || saleBotList.size() == 0) {
            return;
        }
        serviceFlowLayout.setVisibility(View.GONE);
        serviceFlowLayout.removeAllViews();
        serviceFlowLayout.setVisibility(View.VISIBLE);
        // Looks only at the first five entries and skips empty ones, so fewer than five flags may
        // be shown.
        for (int i = 0; i < saleBotList.size(); i++) {
            if (i <= 4) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_shop_service_flags, null);
                TextView dynamicTV = (TextView) linearLayout.findViewById(R.id.shop_service_flag_name);
                if (!ZbjStringUtils.isEmpty(saleBotList.get(i))) {
                    dynamicTV.setText(saleBotList.get(i));
                    serviceFlowLayout.addView(linearLayout);
                }
            }
        }

    }

    private void renderShopImg(ViewHolder holder, ShopInfo shopInfo) {
        // Loads the shop photo as a circular image into the avatar view.
        GlideUtils.INSTANCE.showImageCircle(holder.imgShop, shopInfo.getShopPhoto());
    }


    /**
     * Reports only when the shop carries ad info; shops without it are skipped.
     */
    private void onAdvClick(View v, ShopInfo entity, int pageID) {
        if (entity.getAdInfo() == null) {
            return;
        }
        AdvClickUtils.Companion.onAdvClick(entity.getAdInfo(), pageID);
    }


    /**
     * Builds a new TagBlockView on every bind from the current facetInfos and shows rootLay only
     * when createTagByType says tags were made.
     */
    private void createTag(LinearLayout rootLay, LinearLayout cLayout, String type) {
        cLayout.removeAllViews();
        TagBlockView tagBlockView = new TagBlockView(mContext,facetInfos, cLayout, SearchTabV2Activity.TYPE_SHOP);
        // A tag click logs a "tag_click" element with the label name and the separator, then posts
        // a TagSelectedEvent on the default HermesEventBus.
        tagBlockView.setTagClickListener(propertie -> {
            TagSelectedEvent selectedEvent = new TagSelectedEvent();
            ClickElement element = new ClickElement("tag_click", propertie.getLabelName()+ SearchABManager.getSeparatorEN());
            ZbjClickManager.getInstance().insertNormalLog(element);
            selectedEvent.propertie = propertie;
            HermesEventBus.getDefault().post(selectedEvent);
        });
        if (tagBlockView.createTagByType(type)) {
            rootLay.setVisibility(View.VISIBLE);
        } else {
            rootLay.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input is ignored; new rows get false flags starting from the current flag
     * count before the full refresh.
     */
    public void addMoreItemData(List<ShopInfo> listDatas) {
        if (listDatas == null || listDatas.size() <= 0) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<ShopInfo>();
        }
        mDataList.addAll(listDatas);
        addSelectItem();
        notifyDataSetChanged();
    }

    /**
     * Resets every flag, giving one false entry per shop, so clicks from the old data are
     * forgotten.
     */
    private void initSelectItem() {
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {
        // Flags start at isSelectItem.size(), so with 20 flags and 30 shops only keys 20 to 29 are
        // added.
        for (int i = isSelectItem.size(); i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    /**
     * Does not notify; the click handler greys the name itself.
     */
    private void updateItemSelect(int position) {
        isSelectItem.put(position, true);
    }


    /**
     * 清空所有数据
     */
    public void removeAllItemData() {
        // Clears the shared list and the flags together so no stale flag greys a new row at the
        // same position.
        if (mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 用新数据替换全部数据
     */
    public void resetItemData(List<ShopInfo> listDatas) {
        // Null or empty input is ignored and keeps the old rows; use removeAllItemData to empty
        // the list.
        if (listDatas == null || listDatas.size() <= 0) {
            return;
        }
        if (mDataList != null) {
            mDataList.clear();
        } else {
            mDataList = new ArrayList<ShopInfo>();
        }
        mDataList.addAll(listDatas);
        // Flags are rebuilt from scratch because positions now refer to different shops.
        initSelectItem();
        notifyDataSetChanged();
    }

    @Override
    public void pubDemand(String s, int sendAddr) {
        // Does nothing until an item holder has been created.
        if(pubDemandView!=null) pubDemandView.subDemandByCategoryName(s,sendAddr);
    }

    @Override
    public void updateKeyword(String keyword) {
        if(pubDemandView!=null) pubDemandView.setCategoryName(keyword);
    }

    /**
     * Looks up every row view once at creation so binds only set data.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout rootLay,tagLay;
        SearchPubDemandView pubView;
        ImageView imgShop;
        TextView tvShopName;
        TextView tvCity;
        LinearLayout zworkRoot;
        TextView tvSaleEvalCount;
        TextView promissView;
        LinearLayout serviceLayout;
        LinearLayout moreServiceRoot;
        TextView moreServiceView;
        View dottedLineView;
        TextView shopType;
        View advIcon;
        ImageView goldView;
        //商家优势
        TextView goodShopLeftView;
        LinearLayout shopGoodRoot;
        ZBJFlowLayout shopGood;
        ColorStateList defaultNameColors;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLay=(LinearLayout)itemView.findViewById(R.id.tag_root);
            tagLay=(LinearLayout)itemView.findViewById(R.id.tag_lay);
            pubView = (SearchPubDemandView) itemView.findViewById(R.id.searcb_pub_view);
            imgShop =(ImageView)itemView.findViewById(R.id.item_shop_img);
            tvShopName =(TextView)itemView.findViewById(R.id.item_shop_name);
            // Captured before any bind can grey the name, so onBindViewHolder can restore the
            // original colors on reused holders.
            defaultNameColors = tvShopName.getTextColors();
            tvCity =(TextView)itemView.findViewById(R.id.item_shop_city);
            zworkRoot = (LinearLayout)itemView.findViewById(R.id.zwork_root);
            tvSaleEvalCount =(TextView)itemView.findViewById(R.id.item_shop_eval_count_tv);
            promissView=(TextView)itemView.findViewById(R.id.promiss_view);
            serviceLayout=(LinearLayout)itemView.findViewById(R.id.item_shop_service);
            moreServiceRoot = (LinearLayout)itemView.findViewById(R.id.more_service_root);
            moreServiceView =(TextView)itemView.findViewById(R.id.more_service_text);
            dottedLineView =itemView.findViewById(R.id.dotted_line_view);
            shopType = (TextView) itemView.findViewById(R.id.shop_type);
            advIcon=itemView.findViewById(R.id.adv_icon);
            goldView=(ImageView)itemView.findViewById(R.id.gold_view);
            goodShopLeftView=(TextView)itemView.findViewById(R.id.item_shop_good_left_view);
            shopGoodRoot=(LinearLayout)itemView.findViewById(R.id.item_shop_good_root);
            shopGood=(ZBJFlowLayout)itemView.findViewById(R.id.item_shop_good);
        }
    }

    /**
     * Holds the spinner and text that onBindViewHolder switches by footer_state.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreProgressBar = (ProgressBar) itemView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = (TextView) itemView.findViewById(R.id.load_more_text_view);
        }
    }
}
