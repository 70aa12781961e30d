/*
 * Dropdown popup that lists PopModel options under a title bar. The constructor builds the bar
 * through linkTitleBar first, then inflates the content layout holding the ListView and its
 * adapter. getTitleBar exposes the bar for the caller to place, and the popup drops down from it.
 * Tapping the bar toggles the popup, and each opening reloads the adapter with the stored list and
 * the last picked position. Picking an item records its position, relabels the bar in orange with
 * the pressed icon, dismisses the popup and then notifies IOnItemSelectListener.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.bundle_category.adapter.CategoryPopupAdapter;
import com.alvatia.bundle_category.model.PopModel;
import com.alvatia.client.R;

import java.util.List;

/**
 * 选项列表PopupWindow
 */
public class CategoryPopupWindow extends PopupWindow implements
        OnClickListener, OnItemClickListener {


    private Context mContext;
    private TextView popItemText;
    private ImageView popItemIcon;
    private View titleBar;
    private List<PopModel> titleListData;
    private CategoryPopupAdapter mAdapter;
    /**
     * Index handed to the adapter each time the list opens; it is 0 until an item is picked and
     * afterwards holds the last picked index.
     */
    private int mCurrentPosition;

    public interface IOnItemSelectListener {
        void onItemChooseClick(PopModel item);
    }

    public CategoryPopupWindow(Context context, int viewId, List<PopModel> listData, String title) {
        super(context);
        mContext = context;
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.popu_background));

        // The title bar is built before the adapter exists, which works because its click handler
        // only reaches the adapter later, through setList.
        linkTitleBar(listData, title);

        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(viewId, null);
        layout.setBackgroundColor(Color.WHITE);
        // Taps on the content background land in onClick and dismiss the popup.
        layout.setOnClickListener(this);
        ListView listView = (ListView) layout.findViewById(R.id.popup_choose_listview);
        mAdapter = new CategoryPopupAdapter(mContext);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        this.setContentView(layout);

        View lineView = new View(mContext);
        lineView.setBackgroundColor(context.getResources().getColor(R.color.view_line_1));
        // A 1 px divider is appended after the inflated children, so it sits at the bottom below
        // the list.
        layout.addView(lineView, ViewGroup.LayoutParams.MATCH_PARENT, 1);

    }

    public View getTitleBar() {
        return titleBar;
    }

    /**
     * 与title绑定
     */
    public void linkTitleBar(List<PopModel> listData, String title) {
        this.titleListData = listData;

        // Each call inflates a fresh bar and replaces titleBar and its child views, so a caller
        // holding the bar from getTitleBar must fetch it again.
        titleBar = LayoutInflater.from(mContext).inflate(
                R.layout.item_category_pop_title_bar, null);
        LinearLayout popTitle = (LinearLayout) titleBar
                .findViewById(R.id.pop_item_title);
        popItemText = (TextView) titleBar.findViewById(R.id.pop_item_text);

        popItemText.setText(title);

        popItemIcon = (ImageView) titleBar.findViewById(R.id.pop_item_icon);
        popTitle.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                setAnimationStyle(R.style.AnimationFade);
                if (isShowing()) {
                    dismiss();
                } else {
                    setList(titleListData, mCurrentPosition);
                    // Drops the popup 1 px below the bar.
                    showAsDropDown(titleBar, 0, 1);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

    }

    public void setList(List<PopModel> data, int currentPosition) {
        mAdapter.setData(data, currentPosition);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private IOnItemSelectListener mItemSelectListener;

    public void setChooseItemListener(IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes titleListData. Opening from the title bar loads that same list into the
        // adapter, but an outside setList call with a different list would put the two out of
        // step.
        mCurrentPosition = position;
        // 在这里会给Title赋值
        popItemText.setText(titleListData.get(position).name);
        int colorRes = com.lanvevio.bobowitkey.R.color.orange;
        popItemText.setTextColor(mContext.getResources()
                .getColor(colorRes));
        popItemIcon.setImageResource(R.drawable.choose_line_press);

        // The popup is dismissed before the listener runs, so the listener sees it already closed.
        dismiss();

        if (mItemSelectListener != null) {
            mItemSelectListener.onItemChooseClick(titleListData.get(position));
        }
    }

}
