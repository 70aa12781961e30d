/*
 * Full-screen hover-menu content with three text boxes, each paired with a button that opens a
 * page for the id typed into it. On a click the matching box is read. An empty box does nothing.
 * Otherwise a HideEvent is posted on the HermesEventBus, and the container opens a named bundle
 * from its top activity with the id in a Bundle. Service and shop ids are passed as they are,
 * while an order id is appended to a web address.
 */
package com.alvatia.hovermenu.introduction;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.telnoren.hover.Content;
import com.alvatia.container.ZbjContainer;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.hovermenu.event.HideEvent;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class BreakContent extends FrameLayout implements Content, View.OnClickListener {

    /**
     * Kept as fields because onClick reads their text; the buttons are needed only while their
     * listeners are set.
     */
    private EditText etService;
    private EditText etShop;
    private EditText etOrder;

    public BreakContent(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Attaching to this frame adds the layout as children, which must happen before initView
        // looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_content_break, this, true);
        initView();
    }

    private void initView() {
        etService = (EditText) findViewById(R.id.view_content_break_et_service);
        Button btnService = (Button) findViewById(R.id.view_content_break_btn_service);

        etShop = (EditText) findViewById(R.id.view_content_break_et_shop);
        Button btnShop = (Button) findViewById(R.id.view_content_break_btn_shop);

        etOrder = (EditText) findViewById(R.id.view_content_break_et_order);
        Button btnOrder = (Button) findViewById(R.id.view_content_break_btn_order);

        // All three buttons share this view as their listener, and onClick tells them apart by id.
        btnService.setOnClickListener(this);
        btnShop.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @NonNull
    @Override
    public View getView() {
        // The content is this frame itself, so no separate view is built.
        return this;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onClick(View v) {
        // Each case reads only its own box; TextUtils.isEmpty rejects just the empty string, so
        // text made of spaces still counts as an id.
        switch (v.getId()) {
            case R.id.view_content_break_btn_service:
                String serviceId = etService.getText().toString();
                if (!TextUtils.isEmpty(serviceId)) {
                    // Posted only after the id proved non-empty, so a click on an empty box leaves
                    // the menu as it is.
                    HermesEventBus.getDefault().post(new HideEvent());
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", serviceId);
                    // Opened from whichever activity the container reports on top, with the id
                    // under the key serviceId.
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "service", bundle);
                }
                break;
            case R.id.view_content_break_btn_shop:
                String shopId = etShop.getText().toString();
                if (!TextUtils.isEmpty(shopId)) {
                    HermesEventBus.getDefault().post(new HideEvent());
                    Bundle bundle = new Bundle();
                    // The shop id is stored under user_id rather than a shop key.
                    bundle.putString("user_id", shopId);
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "shop_detail", bundle);
                }
                break;
            case R.id.view_content_break_btn_order:
                String orderId = etOrder.getText().toString();
                if (!TextUtils.isEmpty(orderId)) {
                    HermesEventBus.getDefault().post(new HideEvent());
                    // The id goes after the hash with no encoding: id 123 gives WAP_URL followed
                    // by taskh5/v/employee-order-detail/index#/123, and any characters typed enter
                    // the URL unchanged.
                    String url = Config.WAP_URL + "taskh5/v/employee-order-detail/index#/" + orderId;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "订单详情");
                    // Besides the URL, the bundle carries a fixed page title and an isbreak flag
                    // set to false.
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "ten_order_web", bundle);
                }
                break;
        }

    }
}
