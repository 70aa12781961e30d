package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading cover of a list page: a spinner while the page loads, and a "network error" text
 * that reloads through the listener when tapped. Each part is shown and hidden on its own.
 */
public class ListLoadingView extends FrameLayout {

    private final ProgressBar loading;
    private final TextView netWork;
    private OnClickListener netWorkListener;

    public ListLoadingView(Context context) {
        this(context, null);
    }

    public ListLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        netWork = new TextView(context);
        netWork.setText("网络异常，点击重试");
        netWork.setGravity(Gravity.CENTER);
        netWork.setVisibility(GONE);
        netWork.setOnClickListener(v -> {
            if (netWorkListener != null) {
                netWorkListener.onClick(v);
            }
        });
        addView(netWork, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Called when the user taps the network-error text to load again. */
    public void setNetWorkListener(OnClickListener listener) {
        netWorkListener = listener;
    }

    public void setLoadingVisible() {
        loading.setVisibility(VISIBLE);
    }

    public void setLoadingGone() {
        loading.setVisibility(GONE);
    }

    public void setNetWorkVisible() {
        netWork.setVisibility(VISIBLE);
    }

    public void setNetWorkGone() {
        netWork.setVisibility(GONE);
    }
}
