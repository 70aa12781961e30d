/*
 * Shows a drop-down popup whose radio group picks the sort code for the comprehensive filter
 * label. `showComprehensivePop` inflates the layout, checks the radio that matches the current
 * sort, wires the selection handler, and builds a focusable popup below the anchor. Choosing a
 * radio builds a `FilterLabel` with id 4, its display text and sort code. That label is posted as
 * a `ComprehensiveFilterEvent` on the default event bus. It is also passed to the optional
 * `OnSortChangeListener`, the click is logged, and the popup is dismissed. Each call to
 * `showComprehensivePop` replaces `popView`, `radioGroup` and `popWindow` with fresh instances.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.presenter.TabOfServicePresenter;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.ComprehensiveFilterEvent;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class FilterPopWindow {
    private Context mContext;
    private BasePresenter mPresenter;

    private View popView;
    private PopupWindow popWindow;
    /**
     * Optional receiver of the chosen label; when it is null only the event-bus post and the click
     * log happen.
     */
    private OnSortChangeListener onSortChangeListener;


    public FilterPopWindow(Context mContext, BasePresenter mPresenter) {
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    /**
     * Assigned only inside `showComprehensivePop`, so `initSelectedStatu` must not run before that
     * method has inflated the view.
     */
    private RadioGroup radioGroup;

    /**
     * Maps a sort code to a radio: "1" to comprehensive, "5" to sale, "4" to evaluate. Any other
     * code, including null, leaves no radio checked, because `equals` is called on the literal.
     */
    private void initSelectedStatu(String sort) {
        if ("1".equals(sort)) {
            radioGroup.check(R.id.radio_bt_comprehensive);
        } else if ("5".equals(sort)) {
            radioGroup.check(R.id.radio_bt_sale);
        } else if ("4".equals(sort)) {
            radioGroup.check(R.id.radio_bt_evaluate);
        }
    }

    public void showComprehensivePop(View anchor, String sort, int bottomDistant) {
        popView = View.inflate(mContext, R.layout.search_filter_pop_comprehensive, null);

        radioGroup = (RadioGroup) popView.findViewById(R.id.radio_group);
        // The initial check happens before the change listener is attached, so restoring the
        // current sort does not post an event or close the popup.
        initSelectedStatu(sort);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // These defaults apply when the checked id matches none of the cases, so an
                // unknown id reports code "1" with the comprehensive title.
                String filterSort = "1";
                String filterStr = mContext.getResources().getString(R.string.title_comprehensive);
                switch (checkedId) {
                    case R.id.radio_bt_comprehensive:
                        filterSort = "1";
                        filterStr = mContext.getResources().getString(R.string.title_comprehensive);
                        break;
                    case R.id.radio_bt_sale:
                        filterSort = "5";
                        filterStr = mContext.getResources().getString(R.string.title_sale_count);
                        break;
                    case R.id.radio_bt_evaluate:
                        filterSort = "4";
                        filterStr = mContext.getResources().getString(R.string.good_comment);
                        break;
                }
                boolean isService = (mPresenter instanceof TabOfServicePresenter);
                ComprehensiveFilterEvent comprehensiveFilterEvent = new ComprehensiveFilterEvent(2);
                // Id 4 is the same id `FilterTabBar` uses for its comprehensive label, so
                // receivers can match the result to that tab.
                comprehensiveFilterEvent.label = new FilterLabel(4, filterStr, filterSort);
                HermesEventBus.getDefault().post(comprehensiveFilterEvent);
                if (onSortChangeListener != null) {
                    // The listener gets a separate `FilterLabel` instance from the one carried by
                    // the event, so changing one does not affect the other.
                    onSortChangeListener.onSortChange(new FilterLabel(4, filterStr, filterSort));
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comprehensive_selected", filterStr));
                // The guard and the catch make a selection that arrives after the window has
                // closed a no-op instead of an error.
                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception e) {

                    }
                }
            }
        });
        // The width fills the parent and the height is the pixel value the caller passes in. The
        // focusable flag lets the popup take key and outside-touch events.
        popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, bottomDistant, true) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        // `setDefaultPopAttr` reads both `popWindow` and `popView`, so it must run after both are
        // assigned and before the popup is shown.
        setDefaultPopAttr();
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Shown directly under the anchor. When `bottomDistant` is the anchor-to-screen-bottom
        // distance, the popup covers the rest of the screen.
        popWindow.showAsDropDown(anchor);
    }


    private int viewBottomDistant(View view) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int y = location[1];
        int height = view.getHeight();
        //搜索框到屏幕底部距离
        int distant = screenHeight - (y + height);
        return distant;
    }

    private void setDefaultPopAttr() {
        popWindow.setAnimationStyle(R.style.alphaAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //避免弹出窗口挡住软键盘
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background combined with outside-touchable lets a touch outside the content
        // dismiss the popup.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // Touches that no child view consumes reach this listener and close the popup. Returning
        // false leaves the event unconsumed.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception e) {

                    }
                }
                return false;
            }
        });
    }

    public void setOnSortChangeListener(OnSortChangeListener onSortChangeListener) {
        this.onSortChangeListener = onSortChangeListener;
    }

    /**
     * Callback for the label built from a radio selection; register it with
     * `setOnSortChangeListener` before the user picks.
     */
    public interface OnSortChangeListener {
        public void onSortChange(FilterLabel filterLabel);
    }
}
