package com.alvatia.bundle_basic.web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.web.WebProxy;

/**
 * The buyer's jumps out of a web page: a link to one of the buyer's orders opens the order's
 * native page; any other link stays in the web page.
 */
public class BuyerWebJumpProxy implements WebProxy.IZBJWebJumpProxy {

    @Override
    public boolean jump(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url) || !QrRule.isOrderUrl(url)) {
            return false;
        }
        String orderId = QrRule.getOrderId(url);
        try {
            Long.parseLong(orderId);
        } catch (Exception e) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("jmp", 1);
        ZbjContainer.getInstance().goBundle(context, "order_info", bundle);
        return true;
    }
}
