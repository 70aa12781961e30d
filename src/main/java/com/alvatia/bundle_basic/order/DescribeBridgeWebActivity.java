/*
 * Web bridge screen that also opens the "pub_bid_demand_success" bundle, passing mExtraParams,
 * when back is pressed and the web view has no history left. Both the title back button and the
 * hardware back key do this, and both then still defer to the base class.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.client.R;

/**
 * 网页无法后退时，返回操作跳转到需求发布成功页
 */
public class DescribeBridgeWebActivity extends BridgeWebActivity {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brige_back:
                // Navigation happens only when the page history is empty; otherwise the base class
                // alone handles the back press.
                if (!webView.canGoBack()) {
                    Bundle b = new Bundle();
                    b.putSerializable("extra_params", mExtraParams);
                    ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_success", b);
                }
        }
        super.onClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key follows the same rule, and super's return value still decides
        // whether the key counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            Bundle b = new Bundle();
            b.putSerializable("extra_params", mExtraParams);
            ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_success", b);
        }
        return super.onKeyDown(keyCode, event);
    }
}
