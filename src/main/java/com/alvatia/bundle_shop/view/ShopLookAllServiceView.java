/*
 * Shows a fixed "view all services" entry; a tap logs a click, posts a ShopTabSelectEvent with
 * index 1 on the Hermes event bus, and reports a TCAgent event.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.ShopTabSelectEvent;

import java.util.HashMap;
import java.util.Map;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ShopLookAllServiceView extends LinearLayout {
    private String clickCode;
    private String clickName;

    public ShopLookAllServiceView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopLookAllServiceView buildWith() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_look_all_moudle, this, true);

        setOnClickListener(v -> {
            // clickName and clickCode are read when the tap happens, so onClickValue may be called
            // before or after buildWith, but it must come before the first tap or the log gets
            // nulls.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickName, clickCode));
            ShopTabSelectEvent event = new ShopTabSelectEvent();
            event.index = 1;
            HermesEventBus.getDefault().post(event);

            Map<String, Object> map = new HashMap<>();
            map.put("service", Settings.resources.getString(R.string.view_full_service));
            // The event carries the label "9" and a map whose "service" key holds the
            // view_full_service string.
            TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.shop_home_click_on_the_decoration_of_advertising), "9", map);
        });
        return this;
    }

    public void onClickValue(String clickName, String clickCode) {
        this.clickCode = clickCode;
        this.clickName = clickName;
    }
}
