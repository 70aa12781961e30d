/*
 * Shows a category grid inside a PopupWindow and reports the chosen GroupCategory to a
 * CategorySwitchListener. initPopupview must run first: it builds the grid adapter, close button
 * and window that setData, setCurrentSelectedPosition, showAsDropDown and dismissView use. A grid
 * tap marks the position as selected, looks it up in tabs, notifies the listener and closes the
 * popup; the close button and the back key also close it.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alvatia.bundle_find.adapter.PopupCategoryAdapter;
import com.alvatia.bundle_find.interfaces.CategorySwitchListener;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型选择弹出框popupview
 */
public class CategoryPopupView implements View.OnClickListener, AdapterView.OnItemClickListener {
    private PopupWindow popupWindow;
    private Context context;
    private GridView gridView;
    private PopupCategoryAdapter categoryAdapter;
    private ImageView closeImageView;
    private CategorySwitchListener categorySwitchListener;
    /**
     * Raw list indexed by grid position in onItemClick, so it must hold GroupCategory items in the
     * order given to the adapter; setData keeps both in step.
     */
    private List tabs = new ArrayList();


    public CategoryPopupView(Context context) {
        this.context = context;
    }

    /**
     * 初始化popupview控件
     */
    public void initPopupview(View parentView) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popupview_category, null);

        gridView = (GridView) view.findViewById(R.id.category_grid_view);
        closeImageView = (ImageView) view.findViewById(R.id.category_close_image_view);
        closeImageView.setImageResource(R.drawable.category_more_close);
        closeImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeImageView.setBackgroundResource(R.drawable.more_close_bg);
        closeImageView.setPadding((int) MeasureViewUtils.display2dp(context, 20), 0,
                (int) MeasureViewUtils.display2dp(context, 20), 0);
        closeImageView.setOnClickListener(this);
        categoryAdapter = new PopupCategoryAdapter(context);
        gridView.setAdapter(categoryAdapter);
        gridView.setOnItemClickListener(this);
        // The content view takes focus so its key listener below receives the back key while the
        // popup is shown.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Below API 24 the window fills the screen; from API 24 its height is the screen height
        // minus parentView's offset from the top, e.g. 1920 - 300 = 1620.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            int screenH = MeasureViewUtils.getScreenHeight(context);
            int titleY = MeasureViewUtils.getView2TopSpace(parentView);
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenH - titleY);
        }
        // A focusable popup takes key input; touches outside do not dismiss it, so it closes
        // through an item tap, the close button or the back key.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the back key, closing the popup; every other key returns false and
                // goes on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Replaces the list used for position lookups and hands the same list to the adapter; needs
     * initPopupview first.
     */
    public void setData(List tabs) {
        this.tabs = tabs;
        categoryAdapter.setData(tabs);
    }

    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        categoryAdapter.setCurrentSelectedPosition(currentSelectedPosition);
    }

    public void setCategoryItemSwitchListener(CategorySwitchListener categorySwitchListener) {
        this.categorySwitchListener = categorySwitchListener;
    }

    /**
     * Does nothing before initPopupview or while already showing, so repeated calls do not show it
     * twice.
     */
    public void showAsDropDown(View view, int x, int y) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, x, y);
        }
    }

    /**
     * Does nothing if the window was never built or is already hidden, so item taps, the close
     * button and outside callers can all call it.
     */
    public void dismissView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is called before the popup closes and must have been set beforehand through
        // setCategoryItemSwitchListener.
        categoryAdapter.setCurrentSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        GroupCategory groupCategory = (GroupCategory) tabs.get(position);
        categorySwitchListener.itemSwitchListener(groupCategory, position);
        dismissView();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so it is the sole id handled.
        switch (v.getId()) {
            case R.id.category_close_image_view:
                dismissView();
                break;
        }
    }
}
