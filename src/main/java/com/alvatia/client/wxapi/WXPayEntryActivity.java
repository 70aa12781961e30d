package com.alvatia.client.wxapi;

import com.alvatia.bundle_pay.PayOverActivity;

/**
 * The entry WeChat pay returns to (a "wxapi.WXPayEntryActivity" by the SDK's naming rule). The
 * cashier sets webUrl and payType here before it hands a payment to WeChat; the result handling and
 * the pay-success page are PayOverActivity's, whose statics these are.
 */
public class WXPayEntryActivity extends PayOverActivity {
}
