/*
 * Detects the soft keyboard opening and closing by comparing the decor view's visible window
 * height, at each global layout, with a stored baseline. Each setListener call builds one such
 * object and registers it on the window's view tree, which keeps it alive. Only changes larger
 * than the threshold fire a callback and move the baseline.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity opens or closes, by watching the visible height of
 * its window.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    /** A height change smaller than this is taken for a bar, not the keyboard. */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // The first layout only records the baseline. Example: baseline 1920 px, keyboard opens to
        // 1100 px: the drop of 820 exceeds 200, so keyBoardShow fires and 1100 becomes the
        // baseline; going back to 1920 fires keyBoardHide.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A change of 200 px or less fires nothing and leaves the baseline as it was, so
                // later layouts still compare against the last keyboard state.
                if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow();
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide();
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.listener = listener;
    }
}
