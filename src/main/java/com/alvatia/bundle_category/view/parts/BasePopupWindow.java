/*
 * Builds a full-screen, focusable popup that is paired with a separately inflated title bar.
 * Tapping the title area toggles the popup. When it opens, the title list is passed to setList and
 * the popup drops down under that bar. The constructor reads the list from a string-array resource
 * and inflates the bar before it inflates and sets the content view, so getTitleBar returns a
 * usable view once construction ends. setList and onItemClick are empty hooks for subclasses, and
 * a click on the content root dismisses the popup.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.Arrays;
import java.util.List;

/**
 * PopupWindow基础类
 */
public class BasePopupWindow extends PopupWindow implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    protected Context mContext;
    /**
     * Passed as the selected index to setList each time the title bar opens the popup; nothing in
     * this class changes it from its default of 0.
     */
    protected int mCurrentPosition;
    protected List<String> titleListData;
    protected View titleBar;
    protected View rootView;

    protected TextView popItemText;
    protected TextView popItemIcon;
    protected LinearLayout popItemTitle;

    public BasePopupWindow(Context context, int viewResId, int titleListResId, String title, int current) {
        super(context);
        this.mContext = context;
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        // With a background drawable set and outside touches allowed, a touch outside the popup
        // dismisses it.
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.drawable.popu_background));
        // 联动标题栏
        this.linkTitleBar(titleListResId, title, current);
        // 加载视图
        rootView = LayoutInflater.from(context).inflate(viewResId, null);
        // Clicks on the content root land in onClick, which dismisses the popup.
        rootView.setOnClickListener(this);
        this.setContentView(rootView);
    }

    /**
     * 将资源中的字符串数组读入列表
     */
    private List<String> getListFromResource(Context context, int idx) {
        // Arrays.asList returns a fixed-size list backed by the array, so adding to or removing
        // from titleListData throws UnsupportedOperationException.
        return Arrays.asList(context.getResources().getStringArray(idx));
    }


    public View getTitleBar() {
        return titleBar;
    }

    /**
     * 联动标题栏
     */
    public void linkTitleBar(int titleListResId, String popItemTitleSting, int current) {
        // Each call inflates a fresh bar and replaces titleBar, and the popup always anchors under
        // the latest bar.
        this.titleListData = this.getListFromResource(this.mContext, titleListResId);

        // 视图配置
        this.titleBar = LayoutInflater.from(this.mContext).inflate(R.layout.view_pop_title_bar, null);

        this.popItemTitle = (LinearLayout) this.titleBar.findViewById(R.id.pop_item_title);
        this.popItemText = (TextView) this.titleBar.findViewById(R.id.pop_item_text);
        this.popItemText.setText(popItemTitleSting);

        this.popItemIcon = (TextView) this.titleBar.findViewById(R.id.pop_item_icon);
        popItemTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same tap closes an open popup; otherwise it refreshes the list with unit 0
                // and the stored selection, then anchors below the bar.
                if (BasePopupWindow.this.isShowing()) {
                    BasePopupWindow.this.dismiss();
                } else {
                    BasePopupWindow.this.setList(BasePopupWindow.this.titleListData, 0, BasePopupWindow.this.mCurrentPosition);
                    BasePopupWindow.this.showAsDropDown(BasePopupWindow.this.titleBar);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * 子类重写此方法，自定义listview的数据显示
     *
     * @param listData- listview的数据
     * @param unit      -单位
     * @param selected  -根据索引选中listview的条目
     */
    public void setList(List<String> listData, int unit, int selected) {
    }

    /**
     * 点击宽泛条目触发此事件，实现页面收缩
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    /**
     * 点击非宽泛条目触发此事件，由子列表根据需求重写
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
