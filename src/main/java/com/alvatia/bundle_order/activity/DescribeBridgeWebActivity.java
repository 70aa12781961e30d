/*
 * Shows a web page whose title back button and hardware Back key open the "pub_bid_demand_success"
 * bundle, with mExtraParams under "extra_params", once the web view has no history left. Both
 * paths then pass the event to the base class, so its usual back handling still runs after the
 * jump.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.client.R;

public class DescribeBridgeWebActivity extends BridgeWebActivity {

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.brige_back) {
            if (!webView.canGoBack()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_params", mExtraParams);
                ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_success", bundle);
            }
        }
        super.onClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack() == false) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_params", mExtraParams);
                ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_success", bundle);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
