/*
 * Takes the URI from the launching intent and hands it to Routers.open, then finishes. When the
 * URI is login-limited and no user is cached, it first starts the login activity. Routing then
 * resumes only from onActivityResult. The uri field carries the target across that round trip.
 */
package com.alvatia.af.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.RouterLimiteUtils;
import com.alvatia.container.ZbjBundleConfig;

public class CenterRouter extends Activity {

    /**
     * Set once in onCreate and read by into(), possibly only after login returns.
     */
    Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getData();
        // Login is started only for a login-limited URI when no user is cached, for the result that
        // resumes routing. Every other case routes immediately.
        if (null != uri && RouterLimiteUtils.isLoginLimite(uri.toString()) && UserCache.getInstance().getUser() == null) {
            // The login activity class is looked up in ZbjBundleConfig.bundleMap under "login".
            // The same 50008 value serves as both the extra and the request code.
            Intent login = new Intent(this, ZbjBundleConfig.bundleMap.get("login"));
            login.putExtra("from", 50008);
            startActivityForResult(login, 50008);
        } else {
            into();
        }
    }

    private void into() {
        // The callback is null whenever the Application does not implement RouterCallbackProvider.
        RouterCallback routerCallback = getRouterCallback();
        if (null != uri) {
            Routers.open(CenterRouter.this, uri, routerCallback);
        }
        // Runs whether or not a URI was present, so this activity never stays on screen.
        finish();
    }

    private RouterCallback getRouterCallback() {
        RouterCallback routerCallback;
        if (getApplication() instanceof RouterCallbackProvider) {
            routerCallback = ((RouterCallbackProvider) getApplication()).provideRouterCallback();
        } else {
            routerCallback = null;
        }
        return routerCallback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routing resumes only when both the request code and the result code equal 50008. A
        // cancelled login, or any other result, finishes without routing.
        if (requestCode == 50008 && resultCode == 50008) {
            into();
        } else {
            finish();
        }
    }
}
