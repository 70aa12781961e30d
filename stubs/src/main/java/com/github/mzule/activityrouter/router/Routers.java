/* Stand-in for ActivityRouter (not served by any registry): opens the activity whose route matches
   a URL. Routes come from the @Router values of the activities in the app's manifest (read once)
   and from map(). A URL scheme://host/a/b matches the route "host/a/b", "a/b" or, with no path,
   "host"; a route's ":name" part matches any one path segment, handed on decoded as the string
   extra name. The started activity gets the URL's query parameters as string extras (as ints where its
   @Router names them in intParams) and the whole URL as KEY_RAW_URL. */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Routers {
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();
    private static boolean scanned;

    private Routers() {
    }

    /** Adds a route: format is a path such as "me/setting". */
    public static synchronized void map(String format, Class<? extends Activity> activity) {
        ROUTES.put(trim(format), activity);
    }

    public static boolean open(Context context, String url) {
        return url != null && open(context, Uri.parse(url), null);
    }

    public static boolean open(Context context, Uri uri) {
        return open(context, uri, null);
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        Map<String, String> params = new HashMap<>();
        Class<? extends Activity> target = context == null || uri == null ? null : find(context, uri, params);
        if (target == null) {
            if (callback != null) callback.notFound(context, uri);
            return false;
        }
        Intent intent = new Intent(context, target);
        if (uri.isHierarchical()) {
            Router router = target.getAnnotation(Router.class);
            List<String> ints = router == null ? Collections.<String>emptyList() : Arrays.asList(router.intParams());
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (ints.contains(name)) {
                    intent.putExtra(name, Integer.parseInt(value));
                } else {
                    intent.putExtra(name, value);
                }
            }
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        intent.putExtra(KEY_RAW_URL, uri.toString());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (callback != null) callback.afterOpen(context, uri);
        return true;
    }

    private static synchronized Class<? extends Activity> find(Context context, Uri uri, Map<String, String> params) {
        if (!scanned) {
            scan(context);
            scanned = true;
        }
        String host = uri.getHost() == null ? "" : uri.getHost();
        String path = trim(uri.getPath());
        Class<? extends Activity> target = ROUTES.get(trim(host + "/" + path));
        if (target == null && !path.isEmpty()) target = ROUTES.get(path);
        if (target == null && uri.isHierarchical()) {
            List<String> segments = new ArrayList<>(uri.getPathSegments());
            target = match(segments, params);
            if (target == null && !host.isEmpty()) {
                segments.add(0, host);
                target = match(segments, params);
            }
        }
        return target;
    }

    /** The activity of the route with ":name" parts that segments match, its values put in params. */
    private static Class<? extends Activity> match(List<String> segments, Map<String, String> params) {
        for (Map.Entry<String, Class<? extends Activity>> route : ROUTES.entrySet()) {
            String[] parts = route.getKey().split("/");
            if (!route.getKey().contains(":") || parts.length != segments.size()) continue;
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < parts.length && matches; i++) {
                if (parts[i].startsWith(":")) found.put(parts[i].substring(1), segments.get(i));
                else matches = parts[i].equals(segments.get(i));
            }
            if (matches) {
                params.putAll(found);
                return route.getValue();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void scan(Context context) {
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (activities == null) return;
        for (ActivityInfo info : activities) {
            Class<?> type;
            try {
                type = Class.forName(info.name, false, context.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            Router router = type.getAnnotation(Router.class);
            if (router == null || !Activity.class.isAssignableFrom(type)) continue;
            for (String format : router.value()) {
                if (!ROUTES.containsKey(trim(format))) ROUTES.put(trim(format), (Class<? extends Activity>) type);
            }
        }
    }

    private static String trim(String path) {
        if (path == null) return "";
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') start++;
        while (end > start && path.charAt(end - 1) == '/') end--;
        return path.substring(start, end);
    }
}
