/*
 * Builds a vertical list of shop work items, one row per ShopZwork showing its first image and its
 * name, and opens a detail screen when a row is tapped. The host creates the view, sets the
 * click-log labels through onClickValue, and then calls buildWith. buildWith inflates the module
 * layout into this view and adds one row per item to its content container. Tapping a row passes
 * the item's id and name in a Bundle to the container route, then logs a click using the stored
 * labels.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.bean.index.ShopZwork;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.RoundCornerImageView;

import java.util.List;

public class ShopZworkMoudleView extends LinearLayout {

    private Context mContext;
    /**
     * These click-log labels are set by onClickValue. Each tap logs whatever values they hold at
     * that moment, which is null if onClickValue was never called.
     */
    private String mEc;
    private String mEn;
    public ShopZworkMoudleView(Context context) {
        super(context);
        this.mContext = context;
        setOrientation(VERTICAL);
    }


    /** One item: the same as the list form with that item alone. */
    public ShopZworkMoudleView buildWith(ShopZwork data) {
        // A null item becomes a null list, so the list form returns null for it too.
        return buildWith(data == null ? null : java.util.Collections.singletonList(data));
    }

    public ShopZworkMoudleView buildWith(List<ShopZwork> datas) {
        // Returns null instead of this when there is nothing to show, so callers must check the
        // result before adding it to a parent.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_shop_zwork_moudle, this, true);
        LinearLayout days = findViewById(R.id.iv_shop_zwork_moudle_content);

        for (int i = 0; i < datas.size(); i++) {
            final ShopZwork data = datas.get(i);
            // Only the first image of each item is used, and default_ico is passed to
            // downloadImage as the fallback drawable.
            String zwork_image = "";
            if (data.getZworkImgs() != null && data.getZworkImgs().size() > 0) {
                zwork_image = data.getZworkImgs().get(0);
            }
            String zwork_name = data.getZworkName();

            // The row is inflated with no parent, and addView below attaches it to the content
            // container in list order.
            View view = View.inflate(getContext(), R.layout.item_shop_zwork_moudle, null);
            RoundCornerImageView icon = view.findViewById(R.id.civ_avatar);
            TextView name = view.findViewById(R.id.tv_community);
            ZbjImageCache.getInstance().downloadImage(icon, zwork_image, R.drawable.default_ico);
            name.setText(zwork_name);
            // Each row's listener captures its own item, so a tap opens that row's work.
            view.setOnClickListener(v -> goZworkH5(data));
            days.addView(view);
        }
        return this;
    }

    private void goZworkH5(ShopZwork data) {

        Bundle bundle = new Bundle();
        // The item id and name are passed under the keys spaceId and spaceName.
        bundle.putInt("spaceId", data.getZworkId());
        bundle.putString("spaceName", data.getZworkName());
        ZbjContainer.getInstance().goBundle(mContext, "activity_communtity_detail", bundle);

        // The click is logged after navigation starts, with the labels stored by onClickValue.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
    }


    /**
     * 点击埋点
     *
     * @param en 埋点英文
     * @param ec 埋点中文
     */
    public void onClickValue(String en, String ec) {
        mEc = ec;
        mEn = en;
    }

}
