/*
 * Base for drop-down popups. A subclass passes a target view and its inflated content to
 * buildPopView. That method sizes a full-width PopupWindow to fill the space below the target,
 * applies the shared attributes and shows it anchored under the target. The context and presenter
 * are stored for subclasses. popWindow and popView are set only when buildPopView runs, so
 * setDefaultPopAttr relies on both being assigned first.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.client.R;

public abstract class BasePopWindow {

    protected Context mContext;
    protected PopupWindow popWindow;
    protected View popView;

    protected BasePresenter mPresenter;

    public BasePopWindow(Context context, BasePresenter presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    /**
     * popView is stored before the window is built because setDefaultPopAttr attaches its touch
     * listener to this field.
     */
    protected void buildPopView(final View target, View popView) {
        this.popView = popView;

        int screenHeight = viewBottomDistant(target);
        // The window is created focusable, so it takes key and input focus while shown; the
        // anonymous subclass only passes dismiss through to the parent.
        popWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight, true) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };

        // Attributes are applied before showAsDropDown, so they are already in place when the
        // popup first appears.
        setDefaultPopAttr();
        popWindow.showAsDropDown(target);
    }

    /**
     * Returns the height of the display minus the bottom edge of the view in window coordinates,
     * which is the space left under the view.
     */
    protected int viewBottomDistant(View view) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();

        int[] targetViewLocation = new int[2];
        view.getLocationInWindow(targetViewLocation);
        int targetViewHeight = view.getHeight();

        // For example, a display 1920 tall and a view whose top is at 200 with height 100 gives a
        // popup 1620 tall.
        return screenHeight - targetViewLocation[1] - targetViewHeight;
    }

    protected void setDefaultPopAttr() {
        popWindow.setAnimationStyle(R.style.alphaAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Giving the window a background drawable lets the outside-touchable setting dismiss it on
        // touches outside, which older Android releases require.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // A touch that reaches the content view itself dismisses the popup, and any exception from
        // dismiss is swallowed.
        popView.setOnTouchListener(((view, motionEvent) -> {
            if (popWindow != null && popWindow.isShowing()) {
                try {
                    popWindow.dismiss();
                } catch (Exception exception) {

                }
            }
            // Returning false leaves the touch unconsumed.
            return false;
        }));
    }
}
