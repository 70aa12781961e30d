/*
 * A drop-down menu built item by item. addShow appends a text row for each entry number,
 * addTargeView or show(anchor) says where it appears, and a tap dismisses the menu and dispatches
 * the number to the matching callback of OnSeletedListener. The chain setters return this, so a
 * caller can build and show it in one expression.
 */
package com.alvatia.bundle_server_new.view;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "more" menu under a title bar button: entries are added with addShow in the order wanted,
 * and a tap on one closes the menu and calls the listener.
 * Entries: 1 message, 2 home, 3 search, 4 share, 5 report, 6 category, 7 feedback, 8 snapshot.
 */
public class BoxPopupWindow extends PopupWindow {

    /**
     * Indexed directly by the entry number. Slot 0 is an unused placeholder, so numbers 1 to 8
     * need no offset.
     */
    private static final String[] TITLES = {"", "消息", "首页", "搜索", "分享", "举报", "分类", "反馈", "截图"};

    private final LinearLayout itemLayout;
    private View targetView;
    private OnSeletedListener listener;

    public BoxPopupWindow(View contentView, int width) {
        // The last argument makes the window focusable, so it takes key and touch input while
        // shown.
        super(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a tap outside the menu
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        // Rows must go into a vertical LinearLayout. A LinearLayout content view is used as it is.
        // Another ViewGroup gets a new one appended. A plain view is replaced by a new
        // LinearLayout as the window's content.
        if (contentView instanceof LinearLayout) {
            itemLayout = (LinearLayout) contentView;
        } else {
            itemLayout = new LinearLayout(contentView.getContext());
            if (contentView instanceof ViewGroup) {
                ((ViewGroup) contentView).addView(itemLayout);
            } else {
                setContentView(itemLayout);
            }
        }
        itemLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The view that show() places the menu under.
     */
    public BoxPopupWindow addTargeView(View view) {
        targetView = view;
        return this;
    }

    /**
     * Adds the entry of this number (see the class comment) at the end of the menu.
     */
    public BoxPopupWindow addShow(final int type) {
        // Numbers outside 1 to 8, such as 0 or 9, add nothing and still return this, so a chain
        // goes on.
        if (type < 1 || type >= TITLES.length) {
            return this;
        }
        TextView item = new TextView(itemLayout.getContext());
        item.setText(TITLES[type]);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER_VERTICAL);
        // 12dp turned into pixels for the current screen; at density 2 this is 24px on every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                itemLayout.getResources().getDisplayMetrics());
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the callback runs, so a callback that opens another
                // screen or dialog does not leave the menu on top.
                dismiss();
                select(type);
            }
        });
        itemLayout.addView(item, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public BoxPopupWindow setOnSeletedListener(OnSeletedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the menu under the view given to addTargeView.
     */
    public void show() {
        if (targetView != null) {
            show(targetView);
        }
    }

    public void show(View anchor) {
        // Skips the call while already showing, so a second tap on the anchor does not show the
        // menu again.
        if (anchor != null && !isShowing()) {
            showAsDropDown(anchor);
        }
    }

    private void select(int type) {
        // Without a listener a tap only closes the menu.
        if (listener == null) {
            return;
        }
        switch (type) {
            case 1: listener.onMessage(); break;
            case 2: listener.onIndex(); break;
            case 3: listener.onSearch(); break;
            case 4: listener.onShare(); break;
            case 5: listener.onReport(); break;
            case 6: listener.onCategory(); break;
            case 7: listener.onFeedBack(); break;
            case 8: listener.onSnapshoot(); break;
            default: break;
        }
    }

    /**
     * Every callback has an empty default, so a listener overrides only the entries it added.
     */
    public interface OnSeletedListener {
        default void onMessage() {
        }

        default void onIndex() {
        }

        default void onSearch() {
        }

        default void onShare() {
        }

        default void onReport() {
        }

        default void onCategory() {
        }

        default void onFeedBack() {
        }

        default void onSnapshoot() {
        }
    }
}
