package com.alvatia.utils;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

/**
 * Meizu SmartBar: the action bar's extra methods exist only on Meizu's framework, so they are
 * called by reflection and silently skipped elsewhere.
 */
public class SmartBarUtils {

    private SmartBarUtils() {
    }

    /** Lets the action bar's view collapse into the SmartBar. */
    public static void setActionBarViewCollapsable(ActionBar actionBar, boolean collapsable) {
        invoke(actionBar, "setActionBarViewCollapsable", boolean.class, collapsable);
    }

    /** The back icon shown on the SmartBar. */
    public static void setBackIcon(ActionBar actionBar, Drawable backIcon) {
        invoke(actionBar, "setBackButtonDrawable", Drawable.class, backIcon);
    }

    private static void invoke(ActionBar actionBar, String name, Class<?> type, Object value) {
        if (actionBar == null) {
            return;
        }
        try {
            Method method = ActionBar.class.getMethod(name, type);
            method.invoke(actionBar, value);
        } catch (Exception e) {
            // not a Meizu framework
        }
    }
}
