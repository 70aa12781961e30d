package com.telnoren.sdk.login.base;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.sdk.login.LoginSDK;

/**
 * Base of the login SDK's pages: applies the theme given to LoginSDK.theme, takes its primary
 * colour for the page's accents and builds the enabled and disabled button backgrounds from it;
 * initTheme lets a page apply them once its views exist.
 */
public abstract class BaseActivity extends ZbjBaseActivity {

    protected int primaryColor = Color.parseColor("#2F6AEB");
    protected Drawable enanbleDrawable;
    protected Drawable disableDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = LoginSDK.getInstance().getTheme();
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        TypedArray array = obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        primaryColor = array.getColor(0, primaryColor);
        array.recycle();
        enanbleDrawable = roundDrawable(primaryColor);
        disableDrawable = roundDrawable(Color.parseColor("#D8D8D8"));
    }

    /** After onCreate: a page binds its views (ButterKnife) after setContentView, so they exist only by now. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initTheme();
    }

    /** Applies the primary colour and button backgrounds to the page's views. */
    protected abstract void initTheme();

    /** A tip for a failed request: the message, followed by its error code when there is one. */
    public void showTip(String msg, String code) {
        showTip(TextUtils.isEmpty(code) ? msg : msg + "(" + code + ")");
    }

    private Drawable roundDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        return drawable;
    }
}
