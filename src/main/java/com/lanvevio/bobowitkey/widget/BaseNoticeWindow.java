/*
 * Declares an abstract PopupWindow base with no members of its own, and nests the three-callback
 * button listener that ImMessageBox calls for its left, middle and right buttons.
 */
package com.lanvevio.bobowitkey.widget;

import android.view.View;
import android.widget.PopupWindow;

public abstract class BaseNoticeWindow extends PopupWindow {
    public static interface OnButtonListener {
        /**
         * 确定或者左边按钮
         *
         * @param anchor
         */
        public void onSureListener(View anchor);

        /**
         * 取消：只有两个按钮时的中间按钮，或者右边按钮
         *
         * @param anchor
         */
        public void onDismissListener(View anchor, int resoult);

        /**
         * 有三个按钮时的中间按钮
         *
         * @param anchor
         */
        public void onDiscardListener(View anchor);
    }

}
