/* Stand-in for ShareSDK's WeChat helpers (not served by any registry): nothing comes from WeChat here. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

/** The activity WeChat calls back; WeChat never calls here, so it only finishes when opened. */
public class WechatHandlerActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
