/*
 * Opens the "categoty_independent" bundle for a routed link. It picks a jumpType from a fragment
 * of the raw routed URL and passes the JumpValue extra through unchanged. The activity then
 * finishes either way.
 */
package com.alvatia.af.router;

import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;

@Router
public class CategoryRouter extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        into();
    }

    private void into() {
        String key = getIntent().getStringExtra("JumpValue");
        String url = getIntent().getStringExtra(Routers.KEY_RAW_URL);
        // Checks run in order and the first match wins. A URL containing "feature/hotBuy" gets
        // jumpType 23. A URL that matches none of the three opens nothing and only finishes.
        if (url.contains("feature/child")) {
            Bundle bundle = new Bundle();
            bundle.putString("JumpValue", key);
            bundle.putInt("jumpType", 25);
            ZbjContainer.getInstance().goBundle(this, "categoty_independent", bundle);
        } else if (url.contains("feature/hotBuy")) {
            Bundle bundle = new Bundle();
            bundle.putString("JumpValue", key);
            bundle.putInt("jumpType", 23);
            ZbjContainer.getInstance().goBundle(this, "categoty_independent", bundle);
        } else if (url.contains("feature/caseList")) {
            Bundle bundle = new Bundle();
            bundle.putString("JumpValue", key);
            bundle.putInt("jumpType", 22);
            ZbjContainer.getInstance().goBundle(this, "categoty_independent", bundle);
        }
        finish();
    }

}
