/*
 * Loads recommended services for one page over the network and shows them in a RecyclerView,
 * either as a two-column grid of tall cards or as single-column rows with a thumbnail beside the
 * text. Callers set the fields through the setters and then call renderView. renderView picks the
 * layout from card, requests services for pageSign and the selected city, and on reply refills the
 * services list that the adapter reads. The empty view shows whenever that list is empty after a
 * reply or a failure. A tap logs the click under the card or list position code and opens the
 * service bundle.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.BaseView;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home_new.model.GuessUlikeRequest;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The personalised service list (qrqm: a different list for each user) below a page's modules:
 * renderView loads the services recommended for the page (pageSign) in the selected city and
 * shows them as cards, two to a row (card), or as rows. A tap opens the service. The callers set
 * the IM scene, the chance-source texts and signs, the click-log positions and the live code
 * that the service's consultation and publish entries use.
 */
public class QrqmServiceListView extends BaseView {

    /**
     * Both are set in loadView, and renderView and toTop use recyclerView, so loadView must have
     * run before either is called.
     */
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * This is the only list the adapter reads. It is refilled in place and never replaced, so the
     * adapter always sees the same list object.
     */
    private final List<ServiceInfo> services = new ArrayList<>();
    private final ServiceAdapter adapter = new ServiceAdapter();

    private Integer[] sceanIm;
    private String pageSign;
    private int positionListCode;
    private int positionCardCode;
    private String officeDesStr;
    private String pubSignIm;
    private String publishSign;
    private int marginSpace;
    /**
     * Defaults to the two-column card layout. Set it before renderView, because the layout manager
     * is chosen there and each holder's shape is fixed when the holder is created.
     */
    private boolean card = true;
    private String liveCode;
    private Integer fromHomePage;
    private boolean goServiceList;
    private String sjSign;
    /**
     * Holds the bundle last passed to renderView; openService reads the chance source from it. It
     * stays null until renderView runs.
     */
    private Bundle params;

    public QrqmServiceListView(Context context) {
        super(context);
    }

    @Override
    public View loadView(Context context) {
        // Inflated without attaching to this view; the inflated view is returned to the caller of
        // loadView rather than added here.
        View view = LayoutInflater.from(context).inflate(R.layout.view_index_qrqm_list, this, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        return view;
    }

    /**
     * Loads the list. data holds the chance source ("chanceSource") and the preferential types
     * ("preferentialTypeList") that a consultation from the list is booked under.
     */
    @Override
    public void renderView(Bundle data) {
        params = data;
        // A new layout manager is set on every call: a GridLayoutManager with two spans for cards,
        // or a vertical LinearLayoutManager for rows.
        recyclerView.setLayoutManager(card ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // setPadding replaces all four sides, so a positive marginSpace leaves only a bottom
        // padding of that many pixels. Zero or a negative value leaves the padding as it was.
        if (marginSpace > 0) {
            recyclerView.setPadding(0, 0, 0, marginSpace);
        }
        GuessUlikeRequest request = new GuessUlikeRequest();
        request.pageSign = pageSign;
        // The city and province are those selected at the moment of the call, so a later change of
        // city needs another renderView.
        request.setCityId(ZbjCommonUtils.getSelectCity().getCityId());
        request.setProvinceId(ZbjCommonUtils.getSelectCity().getProvinceId());
        // The request runs asynchronously, and until a reply arrives the list keeps whatever it
        // showed before.
        Tina.build().call(request).callBack(new TinaSingleCallBack<GuessULikeResponse>() {
            @Override
            public void onSuccess(GuessULikeResponse response) {
                // Clearing before adding makes a second render replace the list rather than append
                // to it. A null response or null data leaves the list empty, which shows the empty
                // view.
                services.clear();
                if (response != null && response.getData() != null) {
                    services.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(services.isEmpty() ? VISIBLE : GONE);
            }

            @Override
            public void onFail(TinaException e) {
                // A failure keeps the earlier services, so the empty view appears only when
                // nothing had loaded before.
                emptyView.setVisibility(services.isEmpty() ? VISIBLE : GONE);
            }
        }).request();
    }

    /** The cards hold no playing video; nothing to pause. */
    public void pauseVideo() {
    }

    /** Scrolls the list back to its first service. */
    public void toTop() {
        // Jumps to the first item without animation.
        recyclerView.scrollToPosition(0);
    }

    private void openService(ServiceInfo info, int position) {
        // The element name is the card or list position code as text, chosen by the current value
        // of card, and the service id is the label.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(String.valueOf(card ? positionCardCode : positionListCode),
                String.valueOf(info.getServiceId())));
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", String.valueOf(info.getServiceId()));
        // When renderView has not run, or was given a null bundle, the service opens without a
        // chance source.
        if (params != null) {
            bundle.putString("chanceSource", params.getString("chanceSource"));
        }
        ZbjContainer.getInstance().goBundle(getContext(), "service", bundle);
    }

    /**
     * Builds each item view in code and tags its parts with resource ids, so that onBindViewHolder
     * can find them by id.
     */
    private class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            // card is read when the holder is created: a card stacks the image above the text, and
            // a row puts the text to the right of the image.
            item.setOrientation(card ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            item.setBackgroundColor(Color.WHITE);
            int space = ZbjConvertUtils.dip2px(context, 4f);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(space, space, space, space);
            item.setLayoutParams(lp);
            ImageView image = new ImageView(context);
            image.setId(R.id.img_service);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A card gets a full-width image 150 dp tall; a row gets a square thumbnail of 90 dp.
            int size = ZbjConvertUtils.dip2px(context, card ? 150f : 90f);
            item.addView(image, card ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                    : new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(space * 2, space, space * 2, space);
            TextView title = new TextView(context);
            title.setId(R.id.tv_title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(14f);
            title.setMaxLines(2);
            texts.addView(title);
            TextView price = new TextView(context);
            price.setId(R.id.tv_price);
            price.setTextColor(Color.parseColor("#ff6900"));
            price.setTextSize(14f);
            texts.addView(price);
            TextView shop = new TextView(context);
            shop.setId(R.id.tv_shop_name);
            shop.setTextColor(Color.parseColor("#999999"));
            shop.setTextSize(11f);
            shop.setSingleLine(true);
            shop.setGravity(Gravity.START);
            texts.addView(shop);
            // In row mode the text block has width 0 and weight 1, so it fills the space left
            // beside the thumbnail. In card mode it matches the card's width and has no weight.
            item.addView(texts, new LinearLayout.LayoutParams(card ? ViewGroup.LayoutParams.MATCH_PARENT : 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, card ? 0f : 1f));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final ServiceInfo info = services.get(position);
            View view = holder.itemView;
            ZbjImageCache.getInstance().downloadImage((ImageView) view.findViewById(R.id.img_service), info.getImgUrl(),
                    R.drawable.default_cover_image);
            ((TextView) view.findViewById(R.id.tv_title)).setText(info.getTitle());
            // The app price comes first. For example, an empty app price with a price of "99"
            // shows "¥99", and when both are empty the view shows nothing rather than a bare
            // symbol.
            String price = !TextUtils.isEmpty(info.getAppPriceShow()) ? info.getAppPriceShow() : info.getPriceShow();
            ((TextView) view.findViewById(R.id.tv_price)).setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
            ((TextView) view.findViewById(R.id.tv_shop_name)).setText(info.getShopName());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The service comes from the info captured at bind time, and the position is
                    // read from the holder when the tap happens.
                    openService(info, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return services.size();
        }
    }

    public Integer[] getSceanIm() {
        return sceanIm;
    }

    public void setSceanIm(Integer[] sceanIm) {
        this.sceanIm = sceanIm;
    }

    public String getPageSign() {
        return pageSign;
    }

    public void setPageSign(String pageSign) {
        this.pageSign = pageSign;
    }

    public int getPositionListCode() {
        return positionListCode;
    }

    public void setPositionListCode(int positionListCode) {
        this.positionListCode = positionListCode;
    }

    public int getPositionCardCode() {
        return positionCardCode;
    }

    public void setPositionCardCode(int positionCardCode) {
        this.positionCardCode = positionCardCode;
    }

    public String getOfficeDesStr() {
        return officeDesStr;
    }

    public void setOfficeDesStr(String officeDesStr) {
        this.officeDesStr = officeDesStr;
    }

    public String getPubSignIm() {
        return pubSignIm;
    }

    public void setPubSignIm(String pubSignIm) {
        this.pubSignIm = pubSignIm;
    }

    public String getPublishSign() {
        return publishSign;
    }

    public void setPublishSign(String publishSign) {
        this.publishSign = publishSign;
    }

    public int getMarginSpace() {
        return marginSpace;
    }

    public void setMarginSpace(int marginSpace) {
        this.marginSpace = marginSpace;
    }

    public boolean getCard() {
        return card;
    }

    public void setCard(boolean card) {
        this.card = card;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public Integer getFromHomePage() {
        return fromHomePage;
    }

    public void setFromHomePage(Integer fromHomePage) {
        this.fromHomePage = fromHomePage;
    }

    public boolean getGoServiceList() {
        return goServiceList;
    }

    public void setGoServiceList(boolean goServiceList) {
        this.goServiceList = goServiceList;
    }

    public String getSjSign() {
        return sjSign;
    }

    public void setSjSign(String sjSign) {
        this.sjSign = sjSign;
    }
}
