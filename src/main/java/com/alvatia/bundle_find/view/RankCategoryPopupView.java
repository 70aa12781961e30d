/*
 * Builds the popup's content once in the constructor; setData then fills the grid and creates the
 * PopupWindow on its first call. showAsDropDown and dismissView act only once that window exists.
 * The grid adapter keeps the highlighted position, and tabs holds the same list the adapter was
 * given, so a tapped position maps back to its group. Every dismissal, whether by the back key,
 * the close icon or a pick, passes through the window's dismiss listener.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alvatia.bundle_find.adapter.RankPopupCategoryAdapter;
import com.alvatia.bundle_find.interfaces.CategorySwitchListener;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单页分类选择弹出框: the ranking pages' category groups in a grid, dropped down below the tab
 * bar. Picking a group or closing the popup is told to the CategorySwitchListener.
 */
public class RankCategoryPopupView implements View.OnClickListener, AdapterView.OnItemClickListener {

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private RankPopupCategoryAdapter categoryAdapter;
    private CategorySwitchListener categorySwitchListener;
    /**
     * Starts empty and is replaced by the caller's list in setData rather than copied, and
     * onItemClick indexes it by the grid position.
     */
    private List<GroupCategory> tabs = new ArrayList<>();

    public RankCategoryPopupView(Context context) {
        this.context = context;
        // Inflated with a null parent, so the layout root's own size is not applied, and the
        // PopupWindow sets the size instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.popupview_category, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.category_grid_view);
        ImageView closeImageView = (ImageView) contentView.findViewById(R.id.category_close_image_view);
        closeImageView.setImageResource(R.drawable.category_more_close);
        closeImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Pads the close icon 20 dp on the left and right, with the dp value cut down to whole
        // pixels by the int cast.
        closeImageView.setPadding((int) MeasureViewUtils.display2dp(context, 20), 0,
                (int) MeasureViewUtils.display2dp(context, 20), 0);
        closeImageView.setOnClickListener(this);
        categoryAdapter = new RankPopupCategoryAdapter(context);
        gridView.setAdapter(categoryAdapter);
        gridView.setOnItemClickListener(this);
        // The content view has to be focusable in touch mode to receive key events, which is what
        // lets the back-key listener below close the popup.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it does not reach anything else, while
                // other keys are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissView();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * topHeight is the height of the bar above the popup: the window fills the screen below it.
     */
    public void setData(int topHeight, int currentItem, List<GroupCategory> categories) {
        this.tabs = categories;
        categoryAdapter.setData(categories);
        categoryAdapter.setCurrentSelectedPosition(currentItem);
        categoryAdapter.notifyDataSetChanged();
        // The window is created only once: later calls refresh the grid but keep the first height,
        // so a different topHeight then has no effect. For example, a 1920 px screen with
        // topHeight 200 gives a window 1720 px tall.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    MeasureViewUtils.getScreenHeight(context) - topHeight);
            // A focusable window takes key focus, so the back key reaches the content view;
            // outside touches do not dismiss it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (categorySwitchListener != null) {
                        categorySwitchListener.popuDismiss();
                    }
                }
            });
        }
    }

    public void setCategoryItemSwitchListener(CategorySwitchListener categorySwitchListener) {
        this.categorySwitchListener = categorySwitchListener;
    }

    /**
     * Does nothing before setData has created the window or while the window is already showing,
     * so repeated calls do not stack popups.
     */
    public void showAsDropDown(View view, int x, int y) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, x, y);
        }
    }

    public void dismissView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Highlights the pick first, then reports it, then closes, so the listener gets
        // popuItemSwitchListener before popuDismiss.
        categoryAdapter.setCurrentSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        if (categorySwitchListener != null) {
            // Assumes the grid positions match tabs, which holds when the adapter was given this
            // same list in setData.
            categorySwitchListener.popuItemSwitchListener(tabs.get(position), position);
        }
        dismissView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.category_close_image_view) {
            dismissView();
        }
    }
}
