/*
 * Keeps one lazily inflated footer view for a list and switches which of its three children is
 * visible: the tip, the spinner or the "load more" view. Together these show the idle, loading and
 * finished states. Every other method does nothing, or returns false or the cached height, until
 * initLoadView has created the view.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.view.View;

import com.alvatia.client.R;

public class ZbjLoadView {
    private View loadingView;
    private int height;

    /**
     * Inflates the layout only on the first call and returns that same view afterwards, so the
     * context passed to any later call is ignored.
     */
    public View initLoadView(Context context) {
        if (loadingView == null) {
            loadingView = View.inflate(context, R.layout.category_index_tab_loading, null);
        }
        return loadingView;
    }

    /**
     * 显示滚动到底部时加载
     */
    public void showTabLoading() {
        if (loadingView == null) return;
        loadingView.findViewById(R.id.index_load_tip).setVisibility(View.GONE);
        loadingView.findViewById(R.id.index_loading).setVisibility(View.VISIBLE);
        loadingView.findViewById(R.id.index_load_more).setVisibility(View.GONE);
    }

    /**
     * 隐藏加载
     */
    public void hideTabLoading() {
        if (loadingView == null) return;
        loadingView.findViewById(R.id.index_load_tip).setVisibility(View.VISIBLE);
        loadingView.findViewById(R.id.index_loading).setVisibility(View.GONE);
        loadingView.findViewById(R.id.index_load_more).setVisibility(View.GONE);
    }

    public void tabLoadingComplete() {
        if (loadingView == null) return;
        loadingView.findViewById(R.id.index_load_tip).setVisibility(View.GONE);
        loadingView.findViewById(R.id.index_load_more).setVisibility(View.VISIBLE);
        loadingView.findViewById(R.id.index_loading).setVisibility(View.GONE);
    }

    /**
     * The negated inequality amounts to "is VISIBLE". It is true only after tabLoadingComplete and
     * before the next show or hide call.
     */
    public boolean isLoadingComplete() {
        if (loadingView == null) return false;
        View loadMoreView = loadingView.findViewById(R.id.index_load_more);
        return !(loadMoreView.getVisibility() != View.VISIBLE);
    }

    /**
     * Copies the height from the view's last measure pass, so it is 0 until the view has been
     * measured. With no view yet it returns the field as it stands, which is 0.
     */
    public int getHeight() {
        if (loadingView != null) {
            height = loadingView.getMeasuredHeight();
        }
        return height;
    }
}
