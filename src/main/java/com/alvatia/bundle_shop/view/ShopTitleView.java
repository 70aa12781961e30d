/*
 * Builds a clickable title row for a shop content item and routes each tap by the item's URL type.
 * A "service" type opens service info through the host BaseActivity's proxy. A "diy" type opens
 * the "shop_custom" bundle with the URL as diyId together with the shop id. Any other type only
 * reports the tap. Every tap also sends an analytics event keyed by the raw URL type.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.HashMap;
import java.util.Map;

public class ShopTitleView extends LinearLayout {
    private String mEn;
    /**
     * Recorded by buildWith and read when the row is tapped.
     */
    String shopId;

    public ShopTitleView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Returns null without inflating when the title is empty. The shop id is recorded from the
     * content before that check.
     */
    public ShopTitleView buildWith(final ShopContentVo contentVo) {
        shopId = contentVo.getShopId();
        String title = contentVo.getTitle();
        if (ZbjStringUtils.isEmpty(title)) {
            return null;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_title_moudle, this, true);
        TextView textViewTitle = (TextView) findViewById(R.id.textview_shop_title_moudle_content);
        textViewTitle.setText(title);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns a null type into "null", which matches neither
                // branch. Both comparisons ignore case and surrounding spaces.
                String urlType = "" + contentVo.getUrltype();
                if ("service".equalsIgnoreCase(urlType.trim())) { // 商品
                    // This branch requires the hosting context to be a BaseActivity.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, Settings.resources.getString(R.string.service)));
                    ((BaseActivity) getContext()).mCommonProxy.goServerInfo(contentVo.getUrl());
                } else if ("diy".equalsIgnoreCase(urlType.trim())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, Settings.resources.getString(R.string.custom)));
                    String diyId = contentVo.getUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("diyId", diyId);
                    bundle.putString("shopId", shopId);
                    ZbjContainer.getInstance().goBundle(getContext(), "shop_custom", bundle);
                }
                Map<String, String> eMap = new HashMap<String, String>();
                // The key is the original, untrimmed URL type, not the normalised one used for
                // routing.
                eMap.put(contentVo.getUrltype(), contentVo.getUrl());
                TCAgent.onEvent(ShopTitleView.this.getContext(),
                        Settings.resources.getString(R.string.shop_home_click_on_the_decoration_of_advertising),
                        "2", eMap);
            }
        });
        return this;
    }


    public void onClickValue(String mEn, String mEc){
        this.mEn = mEn;
    }
}
