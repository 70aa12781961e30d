/*
 * Turns a list of ServiceInfo records into RecyclerView rows, followed by one extra footer row
 * that shows the load-more state. getItemCount reports the data size plus one, and getItemViewType
 * marks the last position as the footer, so each item's adapter position equals its index in
 * dataList. Binding an item fills in the service, price tag, shop and ad views; a click logs the
 * event, opens a service, web or shop screen through ZbjContainer, and records the position in
 * isSelectItem so the title stays grey when the row is bound again. addMoreItemData appends rows,
 * resetItemData replaces them and clears the selection, and changeState sets the footer state;
 * each of these refreshes the whole list.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Footer state read by onBindViewHolder; it starts as LOADING_MORE and changeState may set it to
   * any of LOADING_MORE, NO_MORE or LOAD_FINISH.
   */
  private int footer_state = LOADING_MORE;
  public static final int TYPE_FOOTER = 1;
  public static final int TYPE_ITEM = 0;
  public static final int LOADING_MORE = 1;// 上拉加载更多
  public static final int NO_MORE = 2;// 没有加载更多
  public static final int LOAD_FINISH = -1;// 加载完成
  /**
   * The constructor stores the caller's list reference, so addMoreItemData and resetItemData also
   * change that caller's list.
   */
  protected List<ServiceInfo> dataList = new ArrayList<ServiceInfo>();
  private Context context;//当前上下文
  /**
   * Keyed by adapter position; true means the row was clicked. A missing key counts as not
   * selected, so positions added later need no entry.
   */
  private HashMap<Integer, Boolean> isSelectItem;//记录当前条目是否被选中

  /**
   * A null list is replaced with an empty one, so getItemCount returns 1 and only the footer is
   * shown.
   */
  public IndexServiceAdapter(Context context, List<ServiceInfo> dataList) {
    super();
    this.dataList = dataList;
    if(this.dataList == null){
      this.dataList = new ArrayList<ServiceInfo>();
    }

    this.context = context;
    this.isSelectItem = new HashMap<>();
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType == TYPE_FOOTER) {
      View v = LayoutInflater.from(context).inflate(R.layout.layout_service_provider_load_more, parent, false);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              (int) MeasureViewUtils.display2dp(context, 50));
      v.setLayoutParams(layoutParams);
      holder = new FootViewHolder(v);
    } else if (viewType == TYPE_ITEM) {
      View v = LayoutInflater.from(context).inflate(R.layout.item_service_globe, parent, false);
      holder = new ItemViewHolder(v);
    } else {
      holder = null;
    }
    return holder;
  }

  /**
   * Only the final position is the footer: with 3 items the count is 4, positions 0–2 are items
   * and 3 is the footer; with no items, position 0 is the footer.
   */
  public int getItemViewType(int position) {
    if (position + 1 == getItemCount()) {
      return TYPE_FOOTER;
    } else {
      return TYPE_ITEM;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    if (holder instanceof ItemViewHolder) {
      final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      // Safe to index directly because the footer position is never an ItemViewHolder; null
      // entries are skipped.
      final ServiceInfo serviceInfo = dataList.get(position);
      if (serviceInfo == null) {
        return;
      }

      ZbjImageCache.getInstance().downloadImage(itemViewHolder.imgService, serviceInfo.getImgUrl(), R.drawable.default_face);//服务图片
      // An empty score hides the evaluation view; otherwise the score is shown after a light grey
      // " | " separator built with Html.fromHtml.
      if (TextUtils.isEmpty(serviceInfo.getComprehensiveScore())) {
        itemViewHolder.tvEvaluate.setVisibility(View.GONE);
      } else {
        itemViewHolder.tvEvaluate.setVisibility(View.VISIBLE);
        itemViewHolder.tvEvaluate.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>" + context.getResources().getString(R.string.service_eveluate) + serviceInfo.getComprehensiveScore()));
      }
      itemViewHolder.tvSaleCount.setText(context.getResources().getString(R.string.deal) + " " + serviceInfo.getSaleCount());
      itemViewHolder.tvServiceName.setText(serviceInfo.getTitle());

      // Resets the default colour first because holders are reused, so a grey title from a clicked
      // row does not carry over to another row; it then turns grey again only if this position is
      // marked true.
      itemViewHolder.tvServiceName.setTextColor(context.getResources().getColor(R.color._333333));
      if (isSelectItem != null && isSelectItem.size() > 0) {
        if (isSelectItem.get(position) != null) {

          if (isSelectItem.get(position)) {
            itemViewHolder.tvServiceName.setTextColor(context.getResources().getColor(R.color._999999));
          }
        }
      }

      itemViewHolder.tvServicePrice.setText(context.getResources().getString(R.string.en_rmb) + serviceInfo.computePriceByRule() + serviceInfo.getUnit());
      // Tag priority: red packet, then HuiTiYan, then a non-empty app price. All three show the
      // preferential description on a different background, and setTagDescripe still hides the tag
      // when that description is empty.
      if (serviceInfo.isHasRadpacket()) {
        setTagDescripe(itemViewHolder.tvServiceLessPrice, serviceInfo.getPreferentialDescribe(), R.drawable.bg_ff4e4a);
      } else if (serviceInfo.isHuiTiYan()) {
        setTagDescripe(itemViewHolder.tvServiceLessPrice, serviceInfo.getPreferentialDescribe(), R.drawable.bg_8566ee);
      } else if (!TextUtils.isEmpty(serviceInfo.getAppPriceShow())) {
        setTagDescripe(itemViewHolder.tvServiceLessPrice, serviceInfo.getPreferentialDescribe(), R.drawable.bg_ff9f4a);
      } else {
        itemViewHolder.tvServiceLessPrice.setVisibility(View.GONE);
      }

      // 如果服务商名称为空不去展示shop相关的内容
      if (TextUtils.isEmpty(serviceInfo.getShopName())) {
        // The shop block and its divider are shown or hidden together, based only on whether the
        // shop name is empty.
        itemViewHolder.shopLay.setVisibility(View.GONE);
        itemViewHolder.line.setVisibility(View.GONE);
      } else {
        itemViewHolder.shopLay.setVisibility(View.VISIBLE);
        itemViewHolder.line.setVisibility(View.VISIBLE);
        ZbjImageCache.getInstance().downloadImage(itemViewHolder.imgShop, serviceInfo.getShopPhoto(), R.drawable.default_face);
        itemViewHolder.tvShopName.setText(serviceInfo.getShopName());
        ZbjCommonUtils.setTextIfNotNull(itemViewHolder.tvShopCity, serviceInfo.getCityName());
        if (!TextUtils.isEmpty(serviceInfo.getDistanceShow())) {
          ZbjCommonUtils.setTextIfNotNull(itemViewHolder.tvShopDistance, "  距离" + serviceInfo.getDistanceShow());
        } else {
          // Cleared explicitly so a reused holder does not keep the distance text from an earlier
          // row.
          itemViewHolder.tvShopDistance.setText("");
        }

      }

      // No ad info or adType 0 hides the tag. Types 1 and 2 get blue text with a background
      // drawable, and any other non-zero type gets the plain ad label with no background.
      if (serviceInfo.getAdInfo() != null && serviceInfo.getAdInfo().getAdType() != 0) {
        itemViewHolder.tvAdv.setVisibility(View.VISIBLE);
        switch (serviceInfo.getAdInfo().getAdType()) {
          case 1:
            updateAdvText(itemViewHolder.tvAdv, R.string.extreme, R.color._43a6fd, R.drawable.straight_air_bule);
            break;
          case 2:
            updateAdvText(itemViewHolder.tvAdv, R.string.king_of_bid, R.color._43a6fd, R.drawable.straight_air_bule);
            break;
          default:
            updateAdvText(itemViewHolder.tvAdv, R.string.adv, R.color._eeeeee, 0);
            break;
        }
      } else {
        itemViewHolder.tvAdv.setVisibility(View.GONE);
      }
      ZbjCommonUtils.setTextIfNotNull(itemViewHolder.tvGoldStatusTag, serviceInfo.getGoldStatusDescripe());
      // Listeners are set again on every bind, so each one captures the serviceInfo and position
      // of the current bind.
      itemViewHolder.shopLay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_shop_in_service", serviceInfo.getShopId() + ""));
          toShop(serviceInfo.getShopId());
        }
      });
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_service", serviceInfo.getShopId() + ""));
          // A service with no URL opens the "service" bundle by id; otherwise the URL is passed to
          // the "web" bundle.
          if (TextUtils.isEmpty(serviceInfo.getUrl())) {
            toService(serviceInfo.getServiceId());
          } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", serviceInfo.getUrl());
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
          }
          // Greys the title at once and records the position, so later rebinds keep the visited
          // colour until resetItemData runs.
          itemViewHolder.tvServiceName.setTextColor(
                  context.getResources().getColor(R.color._999999));
          updateItemSelect(position);
          onAdvClick(v, serviceInfo);
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", serviceInfo.getServiceId() + ""));

          // The extra TCAgent event is sent only when the top activity is the search tab screen.
          if (ZbjContainer.getInstance().getTopActivity() instanceof SearchTabV2Activity) {
            TCAgent.onEvent(context, Settings.resources.getString(R.string.search_list_page_for_a_service));
          }
        }
      });

    } else if (holder instanceof FootViewHolder) {
      FootViewHolder footHolder = (FootViewHolder) holder;

      // Position 0 means the data list is empty. The switch below sets these views again for each
      // of the three known states, so this hiding lasts only for other state values.
      if (position == 0) {
        footHolder.loadMoreProgressBar.setVisibility(View.GONE);
        footHolder.loadMoreTextView.setVisibility(View.GONE);
      }
      switch (footer_state) {
        case LOADING_MORE:// 加载更多
          footHolder.itemView.setVisibility(View.VISIBLE);
          footHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
          footHolder.loadMoreTextView.setVisibility(View.VISIBLE);
          footHolder.loadMoreTextView.setText(context.getResources().getString(R.string.new_loading));
          break;
        case LOAD_FINISH:// 加载完成
          footHolder.itemView.setVisibility(View.GONE);
          footHolder.loadMoreProgressBar.setVisibility(View.GONE);
          footHolder.loadMoreTextView.setVisibility(View.GONE);
          footHolder.loadMoreTextView.setText(context.getResources().getString(R.string.new_load_finish));
          break;
        case NO_MORE:// 没有加载更多
          footHolder.itemView.setVisibility(View.VISIBLE);
          footHolder.loadMoreProgressBar.setVisibility(View.GONE);
          footHolder.loadMoreTextView.setVisibility(View.VISIBLE);
          footHolder.loadMoreTextView.setText(context.getResources().getString(R.string.new_load_over));
          break;
      }
    }
  }

  /**
   * A bg of 0 removes any background left by an earlier bind instead of loading a resource.
   */
  private void updateAdvText(TextView tvadvtag, int text, int textcolor, int bg) {
    tvadvtag.setText(context.getResources().getString(text));
    tvadvtag.setTextColor(context.getResources().getColor(textcolor));
    if(bg == 0){
      tvadvtag.setBackgroundDrawable(null);
    }else{
      tvadvtag.setBackgroundResource(bg);
    }
  }

  /**
   * Visibility depends only on whether the description is empty; text and background are set
   * either way. The color parameter is a drawable resource id.
   */
  private void setTagDescripe(TextView tvServiceLessPrice, String preferentialDescribe,
                              int color) {

    if (!TextUtils.isEmpty(preferentialDescribe)) {
      tvServiceLessPrice.setVisibility(View.VISIBLE);
    } else {
      tvServiceLessPrice.setVisibility(View.GONE);
    }
    tvServiceLessPrice.setText(preferentialDescribe);
    tvServiceLessPrice.setBackgroundResource(color);
  }

  @Override
  public int getItemCount() {
    // The extra one is the footer row, which always exists.
    return dataList.size()+1;
  }

  /**
   * Looks up every child view once, when the holder is created, so binding only updates cached
   * references.
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    CircleImageView imgShop;
    ImageView imgService;
    TextView tvSaleCount, tvEvaluate, tvServiceName, tvServicePrice, tvServiceLessPrice, tvShopName, tvShopCity,
            tvShopDistance;
    TextView tvGoldStatusTag;
    TextView tvAdv;
    View itemView;
    RelativeLayout shopLay;
    View line;

    public ItemViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      imgShop = (CircleImageView) itemView.findViewById(R.id.item_shop_img_in_service);
      imgService = (ImageView) itemView.findViewById(R.id.item_service_img);
      tvSaleCount = (TextView) itemView.findViewById(R.id.item_service_sale_count);
      tvEvaluate = (TextView) itemView.findViewById(R.id.item_service_evaluate);
      tvServiceName = (TextView) itemView.findViewById(R.id.item_service_name);
      tvServicePrice = (TextView) itemView.findViewById(R.id.item_service_price);
      tvServiceLessPrice = (TextView) itemView.findViewById(R.id.item_service_price_tag);
      tvShopName = (TextView) itemView.findViewById(R.id.item_shop_name_in_service);
      tvShopCity = (TextView) itemView.findViewById(R.id.item_shop_city_in_service);
      tvShopDistance = (TextView) itemView.findViewById(R.id.item_shop_distance_in_service);
      tvAdv = (TextView) itemView.findViewById(R.id.adv_tag);
      shopLay = (RelativeLayout) itemView.findViewById(R.id.shop_lay_in_service);
      tvGoldStatusTag = (TextView) itemView.findViewById(R.id.item_service_gold_status_tag);
      line = itemView.findViewById(R.id.shop_line);
    }

  }

  /**
   * Holds the progress bar and text whose visibility onBindViewHolder sets from footer_state.
   */
  public static class FootViewHolder extends RecyclerView.ViewHolder {
    private ProgressBar loadMoreProgressBar;
    private TextView loadMoreTextView;

    public FootViewHolder(View view) {
      super(view);
      loadMoreProgressBar = (ProgressBar) view.findViewById(R.id.load_more_progress_bar);
      loadMoreTextView = (TextView) view.findViewById(R.id.load_more_text_view);
    }
  }

  /**
   * Passes the id as a string under "serviceId" to the "service" bundle.
   */
  public void toService(long serviceid) {
    Bundle bundle = new Bundle();
    bundle.putString("serviceId", serviceid + "");
    ZbjContainer.getInstance().goBundle(context, "service", bundle);
  }

  /**
   * Passes the shop id as a string under "user_id" to the "shop_detail" bundle.
   */
  public void toShop(long shopid) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", shopid + "");
    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);

  }

  /**
   * Services with no ad info report nothing; the rest are reported with the index guess-you-like
   * service location id.
   */
  private void onAdvClick(View v, ServiceInfo serviceInfo) {
    if (serviceInfo.getAdInfo() == null) {
      return;
    }
    AdvClickUtils.Companion.onAdvClick(serviceInfo.getAdInfo(), AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE);
  }

  /**
   * Null or empty input is ignored. New rows are appended without any isSelectItem entries, and
   * the full refresh also rebinds the footer at its new last position.
   */
  public void addMoreItemData(List<ServiceInfo> itemData) {
    if (itemData == null || itemData.size() <= 0) {
      return;
    }
    if (dataList == null) {
      dataList = new ArrayList<>();
    }
    dataList.addAll(itemData);
    // 为了替换View中的数据
    notifyDataSetChanged();
  }

  /**
   * Fills one false entry for each current data index, removing every earlier selection.
   */
  private void initSelectItem() {
    isSelectItem.clear();
    for (int i = 0, length = dataList.size(); i < length; i++) {
      isSelectItem.put(i, false);
    }
  }

  private void updateItemSelect(int position) {
    isSelectItem.put(position, true);
  }

  /**
   * Null or empty input leaves the current rows and selections as they are, so this method cannot
   * empty the list. Otherwise the rows are replaced in place and all selections are reset.
   */
  public void resetItemData(List<ServiceInfo> itemData) {
    if (itemData == null || itemData.size() <= 0) {
      return;
    }
    if (itemData != null) {
      dataList.clear();
    } else {
      dataList = new ArrayList<ServiceInfo>();
    }
    dataList.addAll(itemData);
    initSelectItem();
    // 为了替换View中的数据
    notifyDataSetChanged();
  }

  /**
   * Stores the value without checking it; the full refresh rebinds the footer so the new state
   * becomes visible.
   */
  public void changeState(int status) {
    this.footer_state = status;
    // 为了替换View中的数据
    notifyDataSetChanged();
  }
  /**
   * True only for NO_MORE; LOAD_FINISH and LOADING_MORE both return false.
   */
  public boolean isLoadingFinish() {
    if (footer_state != NO_MORE) {
      return false;
    }
    return true;
  }
}
