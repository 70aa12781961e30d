/*
 * Builds one tappable tile for a row of service and tool entries. The caller constructs it with
 * the image mode, calls initView with an item and its slot index, then takes the inflated layout
 * from getItemView and adds it to a horizontal parent. A tap first records a click log keyed by
 * the slot's tag, then passes the item's target type and value to the shared ad click handler.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.model.AllServiceToolsResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

/**
 * 类描述：服务商城,特色服务,服务工具 元素布局
 */
public class ServiceToolsItemView {

    private Context context;
    /**
     * Null until initView runs; each initView call inflates a new layout and replaces the old one.
     */
    private LinearLayout itemView;

    private boolean isFull;

    private String en;

    /**
     * Click-log tags by slot: position 0 gives "service_market", 1 gives "characteristic_market",
     * 2 gives "tool".
     */
    private String[] EN = {"service_market", "characteristic_market", "tool"};

    public LinearLayout getItemView() {
        return itemView;
    }

    public ServiceToolsItemView(Context context, boolean isFull) {
        this.context = context;
        this.isFull = isFull;
    }

    public void initView(final AllServiceToolsResponse.ServiceToolsItemInfo aInfo, int position) {
        itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.service_tools_item, null);
        // Width 0 with weight 1 makes sibling tiles split the row equally, so three tiles each
        // take a third.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        itemView.setLayoutParams(params);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.tools_item_imageview);
        TextView title = (TextView) itemView.findViewById(R.id.tools_item_text);

        // 图片铺满宽度
        if (isFull) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // INVISIBLE rather than GONE keeps the empty slot's width, so the other tiles stay
        // aligned. The early return skips the listener, so an empty slot cannot be tapped.
        if (aInfo == null) {
            itemView.setVisibility(View.INVISIBLE);
            return;
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
        ZbjImageCache.getInstance().downloadImage(imageView, aInfo.imgUrl, 0);
        if (ZbjStringUtils.isEmpty(aInfo.content)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(aInfo.content + "");
        }
        // For position 3 or more, en keeps its earlier value, which is null if it was never set.
        if (position < EN.length) {
            en = EN[position];
        }
        itemView.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(en, aInfo.imgTargetValue));
            itemClick(aInfo);
        });
    }

    /**
     * item 点击
     *
     * @param aInfo
     */
    private void itemClick(AllServiceToolsResponse.ServiceToolsItemInfo aInfo) {
        NewAdItem adItem = new NewAdItem();
        // Concatenating with "" turns the type into the String that the ad item holds.
        adItem.imgTargetType = aInfo.imgTargetType + "";
        adItem.imgTargetValue = aInfo.imgTargetValue;

        AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListenerCustomer(
                context, null, adItem, 1, 0).onClick(null);
    }
}
