/*
 * Builds a tappable vertical block that shows a shop's distance and address, and optionally a
 * nested work section, from a map holding an "address" entry and an optional "zwork" entry.
 * buildWith inflates the layout into the view itself. It also sets a click handler that opens the
 * "shop_location" bundle with the coordinates, address, shop name and shop id, and then logs a
 * click using the values stored by onClickValue. Those values are read only at tap time, so
 * onClickValue may be called before or after buildWith.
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
import com.alvatia.bundle_shop.model.bean.index.ShopAddress;
import com.alvatia.bundle_shop.model.bean.index.ShopZwork;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;

import java.util.Map;

public class ShopSmallMoudleView extends LinearLayout {

    /**
     * mEn and mEc stay null until onClickValue runs, and a tap before then logs a click element
     * built from nulls.
     */
    private String mEn;
    private String mEc;
    private Context mContext;

    public ShopSmallMoudleView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Returns null for a null map, so the caller must check before adding the result; otherwise it
     * returns this. Each call inflates into the view again.
     */
    public ShopSmallMoudleView buildWith(final String shopId, final String shopName, Map<String, Object> shopAddressInfo) {
        if (shopAddressInfo == null) {
            return null;
        }
        ShopAddress shopAddressVo = (ShopAddress) shopAddressInfo.get("address");
        ShopZwork zworkVo = (ShopZwork) shopAddressInfo.get("zwork");
        final String address = shopAddressVo.getAddress();
        final Double longitude = shopAddressVo.getLongitude();
        final Double latitude = shopAddressVo.getLatitude();
        String distanceShow = shopAddressVo.getDistanceShow();
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_small_moudle, this, true);
        TextView textViewDistance = (TextView)findViewById(R.id.tv_distance);
        TextView textViewLocal = (TextView)findViewById(R.id.tv_local);
        LinearLayout ZworkLayout = (LinearLayout) findViewById(R.id.zwork_layout);
        // Without a "zwork" entry, the work section keeps whatever visibility the layout file
        // gives it.
        if (zworkVo != null) {
            ZworkLayout.setVisibility(View.VISIBLE);
            ShopZworkMoudleView zworkMoudleView = new ShopZworkMoudleView(mContext);
            ZworkLayout.addView(zworkMoudleView.buildWith(zworkVo));
        }
        // The distance text is shown after a fixed label prefix, exactly as the address entry
        // supplies it.
        textViewDistance.setText("距您" + distanceShow);
        textViewLocal.setText(address);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The coordinates are unboxed from Double. A null latitude throws before either
                // key is set, and a null longitude throws after latitude is set. Either way the
                // exception is logged here, and the address, name, shop id and navigation still go
                // ahead.
                try {
                    bundle.putDouble("latitude", latitude);
                    bundle.putDouble("longitude", longitude);
                } catch (Exception e){
                    ZbjLog.e("ShopSmallMoudleView", "转换异常");
                }
                bundle.putString("address", address);
                bundle.putString("name", shopName);
                bundle.putString("shop_id", shopId);
                ZbjContainer.getInstance().goBundle(mContext, "shop_location", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
            }
        });
        return this;
    }

    public void onClickValue(String en, String ec){
        this.mEc = ec;
        this.mEn = en;
    }
}
