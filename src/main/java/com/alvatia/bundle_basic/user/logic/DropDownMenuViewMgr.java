/*
 * Builds a full-screen popup that shows one text row per given string below an anchor view, keeps
 * track of which row is selected, and reports changes to a listener. showDropDownWindow builds the
 * popup on its first call and then re-shows the same window. Each row stores its position as a
 * tag. A click on a row updates mCurIndex, recolors the old and new rows through updateItemColor,
 * and then calls onItemClick. On API 24 and later, showAsDropDown sizes the window to fill the
 * space under the anchor. The popup, the row list and the selected index persist between calls.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;

public class DropDownMenuViewMgr {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private View mParent;
    private String mItemTexts[];
    private OnEventListener mOnEventListener;
    private PopupWindow.OnDismissListener mDismissListener;
    /**
     * Position in mItems of the highlighted row. It starts at 0, so the first row is highlighted
     * before any click. It is used as a list index without a bounds check.
     */
    private int mCurIndex;
    /**
     * Holds one TextView per item text, in array order, so the index stored in each row's tag
     * equals its position here.
     */
    private ArrayList<TextView> mItems;

    public interface OnEventListener {
        void onItemClick(int index);
    }

    public DropDownMenuViewMgr(Context context, View parent, String itemTexts[],
                               OnEventListener onEventListener, PopupWindow.OnDismissListener dismissListener) {
        this.mContext = context;
        this.mParent = parent;
        this.mItemTexts = itemTexts;
        this.mOnEventListener = onEventListener;
        this.mDismissListener = dismissListener;
        this.mCurIndex = 0;
        mItems = new ArrayList<TextView>(2);
    }

    /**
     * After the first call, this only re-shows the existing window, with the same offsets and height
     * fix from showAsDropDown below. A null or empty item array shows nothing and leaves the popup
     * unbuilt, so the next call tries again.
     */
    public void showDropDownWindow() {
        if (mPopupWindow != null) {
            showAsDropDown(mPopupWindow, mParent, 0, 50);
            return;
        }
        if (mItemTexts == null || mItemTexts.length == 0) {
            return;
        }
        View view = View.inflate(mContext, R.layout.view_drop_down_window, null);
        // Both dimensions are FILL_PARENT, so the popup's root view covers the whole area. Touches
        // outside the rows still land on that view and reach the touch listener below.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT, true) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        // A touch that reaches the root view dismisses the popup, which closes it on a tap outside
        // the rows. Returning false leaves the event unconsumed.
        view.setOnTouchListener((v, event) -> {
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    try {
                        mPopupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
            return false;
        });
        if (null != mDismissListener) {
            mPopupWindow.setOnDismissListener(mDismissListener);
        }
        mPopupWindow.setAnimationStyle(R.style.alphaAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sets a non-null background, which PopupWindow needs on older platform versions before
        // outside touches and the back key can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);

        int i = 0;
        for (final String text : mItemTexts) {

            // A 1-pixel divider comes before every row, including the first. For n items,
            // main_layout therefore gains 2n children.
            View line1 = new View(mContext);
            line1.setBackgroundColor(Color.parseColor("#E3E3E3"));
            mainLayout.addView(line1,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            TextView textView = (TextView) View.inflate(mContext, R.layout.view_drop_down_window_item, null);
            LinearLayout.LayoutParams params
                    = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setText(text);
            mainLayout.addView(textView, params);
            // The tag holds the row's position. onClick reads it back to learn which row was
            // tapped.
            textView.setTag(i);
            mItems.add(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer) v.getTag();
                    // Tapping the row that is already selected only closes the popup. The listener
                    // is not called.
                    if (mCurIndex == index) {
                        /***
                         * 点击已经选中的item吗，关闭PopupWindow
                         */
                        if (mPopupWindow != null) {
                            if (mPopupWindow.isShowing()) {
                                try {
                                    mPopupWindow.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        }
                        return;
                    }
                    // The old index is kept so updateItemColor can reset that row's color after
                    // mCurIndex moves. For example, moving from 0 to 2 greys row 0 and highlights
                    // row 2.
                    int saveIndex = mCurIndex;
                    mCurIndex = index;
                    updateItemColor(saveIndex);
                    // The listener runs before the dismiss, so it sees the new selection while the
                    // popup is still showing. mOnEventListener is not null-checked here.
                    mOnEventListener.onItemClick(index);
                    if (mPopupWindow != null) {
                        if (mPopupWindow.isShowing()) {
                            try {
                                mPopupWindow.dismiss();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            });
            i++;
        }
        // Passing -1 skips the grey reset and only highlights mCurIndex, which is row 0 on first
        // build.
        updateItemColor(-1);
        showAsDropDown(mPopupWindow, mParent, 0, 50);
    }

    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height becomes the screen height minus the anchor's visible bottom edge. For
            // example, a 1920-px screen with the anchor ending at 300 gives a 1620-px window. yoff
            // then shifts the window down by that offset.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Below API 24 the offsets are ignored and the window keeps the height it was created
            // with.
            pw.showAsDropDown(anchor);
        }
    }

    /**
     * A negative saveIndex skips the grey reset. mCurIndex must always be a valid index into
     * mItems.
     */
    private void updateItemColor(int saveIndex) {
        if (saveIndex >= 0) {
            mItems.get(saveIndex).setTextColor(Color.parseColor("#666666"));
        }
        mItems.get(mCurIndex).setTextColor(Color.parseColor("#e53953"));
    }
}
