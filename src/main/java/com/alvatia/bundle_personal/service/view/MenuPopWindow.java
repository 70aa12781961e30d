/*
 * Focusable drop-down menu built from a content view supplied by the caller. Its five items
 * forward taps to an optional listener. The constructor binds the item click handlers through
 * MenuPopWindow_ViewBinding and computes the horizontal offset that show uses later.
 */
package com.alvatia.bundle_personal.service.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.bundle_personal.R;

/**
 * 菜单弹出框
 */
public class MenuPopWindow extends PopupWindow {

    private OnMenuPopWindowClickListener listener;
    /**
     * Number of pixels to shift the window left of the anchor: the window width minus 37 dp.
     */
    private int xOff;

    public MenuPopWindow(View contentView, int width) {
        super(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ButterKnife.bind(this, contentView);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37,
                contentView.getContext().getResources().getDisplayMetrics());
        // Example: a width of 400 px at density 2 gives 37 dp = 74 px, so xOff = 326.
        xOff = (int) (width - size);
        setTouchable(true);
        setOutsideTouchable(true);
        // Outside taps dismiss the window. The transparent background keeps the content view's own
        // appearance.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getContentView().setFocusable(true);
    }

    public void show(View view) {
        // The window's left edge sits xOff pixels left of the anchor's left edge, so its right
        // edge ends 37 dp to the right of it. With the numbers above, the window spans from 326 px
        // left of the anchor's left edge to 74 px right of it.
        showAsDropDown(view, -xOff, 0);
    }

    @OnClick(R.id.service_popwindow_index)
    void onIndexClick() {
        // Each item handler does nothing when no listener is set.
        if (listener != null) {
            listener.onIndexClick();
        }
    }

    @OnClick(R.id.service_popwindow_search)
    void onSearchClick() {
        if (listener != null) {
            listener.onSearchClick();
        }
    }

    @OnClick(R.id.service_popwindow_msg)
    void onMsgClick() {
        if (listener != null) {
            listener.onMsgClick();
        }
    }

    @OnClick(R.id.service_popwindow_order)
    void onOrderClick() {
        if (listener != null) {
            listener.onOrderClick();
        }
    }

    @OnClick(R.id.service_popwindow_share)
    void onShareClick() {
        if (listener != null) {
            listener.onShareClick();
        }
    }

    public void setOnMenuPopWindowClickListener(OnMenuPopWindowClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuPopWindowClickListener {
        void onIndexClick();

        void onSearchClick();

        void onMsgClick();

        void onOrderClick();

        void onShareClick();
    }
}
