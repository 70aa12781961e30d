package com.alvatia.bundle_basic.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alvatia.container.ZbjContainer;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

/**
 * Short-link callback of the main screen. A link that carries a url opens it in the web page;
 * a link that names a bundle ("bundle" or the path's first segment) opens that bundle with the
 * rest of the query as its extras.
 */
public class LinkAdapter implements UMLinkListener {

    private final Activity activity;

    public LinkAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLink(String path, HashMap<String, String> query) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (query != null) {
            for (String key : query.keySet()) {
                bundle.putString(key, query.get(key));
            }
        }
        String url = query == null ? null : query.get("url");
        if (!TextUtils.isEmpty(url)) {
            ZbjContainer.getInstance().goBundle(activity, "web", bundle);
            return;
        }
        String target = query == null ? null : query.get("bundle");
        if (TextUtils.isEmpty(target) && !TextUtils.isEmpty(path)) {
            String p = path.startsWith("/") ? path.substring(1) : path;
            int slash = p.indexOf('/');
            target = slash < 0 ? p : p.substring(0, slash);
        }
        if (!TextUtils.isEmpty(target)) {
            ZbjContainer.getInstance().goBundle(activity, target, bundle);
        }
    }

    @Override
    public void onError(String error) {
    }
}
