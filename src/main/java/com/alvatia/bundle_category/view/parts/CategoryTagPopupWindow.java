/*
 * Filter popup that shows a CategoryPopTagLayView of tags under a tap-to-toggle title bar.
 * rootView always starts with a hidden head title, and each added tag view is followed by a
 * divider. In MODE_DEFAULT rootView is the content. In MODE_SCROLL it sits in a ScrollView inside
 * a layout with a left space, reset and confirm buttons, and a swipe-right gesture that dismisses.
 * Confirm copies the tag view's selection into selectItems, passes it to ICategorySelectedListener
 * and restyles the bar, and each later opening pushes selectItems back into the tag view.
 * onTagItemClick handles a single tag pick by relabelling the bar and notifying
 * IOnItemSelectListener.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_category.model.PopTagModel;
import com.alvatia.bundle_category.view.CategoryPopTagLayView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

/**
 * 包含TagView的PopupWindow
 */
public class CategoryTagPopupWindow extends PopupWindow implements OnClickListener {

    private Context mContext;
    private TextView popItemText;
    private ImageView popItemIcon;
    private View titleBar;
    /**
     * Set only when confirm is tapped; it is reapplied to the tag view every time the popup opens
     * from the title bar.
     */
    private List<PopTagModel.TagModel> selectItems;
    /**
     * Stays null until a setTagView call gets a non-empty list; while it is null, tapping the
     * title bar shows emptyTips instead of opening.
     */
    private CategoryPopTagLayView tagView;

    public interface IOnItemSelectListener {
        void onItemChooseClick(PopTagModel.TagModel item);
    }

    /**
     * select clicked
     */
    public interface ICategorySelectedListener {
        public void onCategorySelected(List<PopTagModel.TagModel> selectItems);
    }

    private String title;
    private String emptyTips;
    private ICategorySelectedListener listener;
    private IOnItemSelectListener mItemSelectListener;
    private TextView headTitle;
    private LinearLayout rootView;
    private RelativeLayout rootLay;
    /**
     * When set, the popup opens at the top-left of this view's window instead of dropping down
     * from the title bar.
     */
    private View showParent;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SCROLL = 1;

    public CategoryTagPopupWindow(Context context, String topTitle, int mode, ICategorySelectedListener listener, String emptyTips) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.emptyTips = emptyTips;
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.popu_background));

        this.title = topTitle;
        // linkTitleBar reads this.title, so the title must be assigned before this call.
        linkTitleBar();

        rootView = new LinearLayout(context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(rootParams);
        rootView.setOnClickListener(this);
        addHeadText();

        // A mode other than the two constants leaves no content view set.
        if (mode == MODE_DEFAULT) {
            rootView.setBackgroundColor(Color.WHITE);
            this.setContentView(rootView);
        } else if (mode == MODE_SCROLL) {
            setNamedContentView();
        }

    }

    private ScrollView sv;
    /**
     * Left edge used by the swipe check. Only getLeftMargin updates it, so until that is called
     * the check measures from 0.
     */
    private int leftMargin = 0;

    private void setNamedContentView() {
        rootLay = (RelativeLayout) View.inflate(mContext, R.layout.category_pop_continue, null);

        leftSpace = rootLay.findViewById(R.id.left_space);
        sv = (ScrollView) rootLay.findViewById(R.id.category_pop_scroll);
        sv.setHorizontalScrollBarEnabled(false);
        sv.setVerticalScrollBarEnabled(true);
        // rootView becomes the scroll view's only child, which the swipe check later measures as
        // the full content height.
        sv.addView(rootView);
        this.setContentView(rootLay);

        TextView reset = (TextView) rootLay.findViewById(R.id.category_pop_foot_reset);
        TextView sure = (TextView) rootLay.findViewById(R.id.category_pop_foot_sure);
        reset.setOnClickListener(this);
        sure.setOnClickListener(this);
        leftSpace.setOnClickListener(this);
        addTouchEvent();
    }

    private View leftSpace;
    private int lastX = 0;
    private int lastY = 0;

    private void addTouchEvent() {
        this.setTouchable(true);
        // 向右滑动时关闭弹窗
        this.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                boolean isDissmiss = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // lastX and lastY are set only on ACTION_DOWN, so both deltas are measured
                        // from the first touch point.
                        final int deltX = x - lastX;
                        final int detY = y - lastY;
                        final int h = sv.getChildAt(0).getMeasuredHeight();//总高度
                        final int currentH = sv.getScrollY();//当前开始点。
                        // Dismisses when four things hold: the touch is more than 60 px right of
                        // leftMargin, it has moved more than 60 px right, its vertical drift is
                        // under 0.57 of that distance, and the scroll is at the top or not yet at
                        // the bottom. Example: down at (100,200) and move to (180,230) give deltX
                        // 80 and detY 30. Since 0.57*80 = 45.6 > 30, the popup closes with
                        // leftMargin 0.
                        if (x - leftMargin > 60 && deltX > 60
                                && Math.abs(detY) < .57 * deltX
                                && (currentH == 0 || currentH > 0 && currentH + sv.getHeight() < h)) {
                            CategoryTagPopupWindow.this.dismiss();
                            isDissmiss = true;
                        }
                        break;
                }
                // Returns true, consuming the event, only when the popup was dismissed; other
                // touches pass on to the content.
                return isDissmiss;
            }
        });

    }


    /**
     * A null or empty list returns early and leaves tagView as it was. Each successful call
     * appends another tag view and divider, and tagView points at the newest one.
     */
    public void setTagView(Context context, List<PopTagModel> tagListData) {
        if (tagListData == null || tagListData.size() == 0) {
            return;
        }
        CategoryPopTagLayView tagView = new CategoryPopTagLayView(context, tagListData, this);
        addTagViewRoot(tagView);
        this.tagView = tagView;
    }

    /**
     * Clearing rootView also removes the head title, so a new hidden one is added and any earlier
     * setHeadText is lost. The final onTagItemClick(null) resets the bar label and style, notifies
     * the item listener with null and dismisses.
     */
    public void updateTagView(Context context, List<PopTagModel> tagListData) {
        rootView.removeAllViews();
        this.tagView = null;
        addHeadText();
        setTagView(context, tagListData);
        this.onTagItemClick(null);
    }

    public void setTagView(Context context, List<PopTagModel> tagListData, int space, int TagSpace, int rowNum) {
        if (tagListData == null || tagListData.size() == 0) {
            return;
        }
        CategoryPopTagLayView tagView = new CategoryPopTagLayView(context, tagListData, this, space, TagSpace, rowNum);
        addTagViewRoot(tagView);
        this.tagView = tagView;
    }

    private void addTagViewRoot(CategoryPopTagLayView tagView) {
        rootView.addView(tagView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View lineView = new View(mContext);
        lineView.setBackgroundColor(mContext.getResources().getColor(R.color.view_line_1));
        LinearLayout.LayoutParams lineLay = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // The divider is 1 px tall, with 30 px above it and 1 px below.
        lineLay.setMargins(0, 30, 0, 1);
        rootView.addView(lineView, lineLay);
    }

    /**
     * headTitleMode is passed straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE
     * or View.GONE.
     */
    public void setHeadText(String title, int headTitleMode) {
        headTitle.setText(title);
        headTitle.setVisibility(headTitleMode);
    }

    private void addHeadText() {
        headTitle = (TextView) View.inflate(mContext, R.layout.item_category_pop_head_title, null);
        headTitle.setVisibility(View.GONE);
        rootView.addView(headTitle);
    }

    public View getTitleBar() {
        return titleBar;
    }

    /**
     * 与title绑定
     */
    public void linkTitleBar() {

        titleBar = LayoutInflater.from(mContext).inflate(
                R.layout.item_category_pop_title_bar, null);
        popItemText = (TextView) titleBar.findViewById(R.id.pop_item_text);

        // An empty title falls back to the screen_one string resource; onTagItemClick(null)
        // restores this same label.
        popItemText.setText(TextUtils.isEmpty(title) ? Settings.resources.getString(R.string.screen_one) : title);

        popItemIcon = (ImageView) titleBar.findViewById(R.id.pop_item_icon);
        // Unlike the other popups, the listener sits on the whole bar view rather than an inner
        // child.
        titleBar.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                if (tagView == null) {
                    if (!TextUtils.isEmpty(emptyTips)) {
                        ZbjToast.show(mContext, emptyTips);
                    }
                    // Also dismisses, so the popup is not left open without tags.
                    CategoryTagPopupWindow.this.dismiss();
                    return;
                }
                if (isShowing()) {
                    dismiss();
                } else {
                    if (showParent == null) {
                        showAsDropDown(titleBar, 0, 1);
                    } else {
                        showAtLocation(showParent, Gravity.NO_GRAVITY, 0, 0);
                    }

                    if (tagView != null) {
                        // Pushes the last confirmed selection back into the tag view after
                        // showing.
                        tagView.setSelectedItems(selectItems);
                    }

                }
            }
        });
    }

    public void setShowParent(View parent) {
        showParent = parent;
    }

    /**
     * poup 图标的params margin[left,top,right,bt][px]
     */
    public void setPopItemIconDraw(int res, int[] margins) {
        // Only margins[3], the bottom margin, is applied to the icon, so the array needs at least
        // four entries. The icon's params must also be LinearLayout params.
        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) popItemIcon.getLayoutParams();
        params.bottomMargin = margins[3];
        popItemIcon.setLayoutParams(params);
        popItemIcon.setImageResource(res);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    public int getLeftMargin() {

        try {
            // In MODE_DEFAULT rootLay and leftSpace are null, so the exception is swallowed and
            // leftMargin stays 0.
            leftMargin = rootLay.getPaddingLeft() + leftSpace.getLayoutParams().width;
        } catch (Exception e) {

        }
        return leftMargin;
    }

    @Override
    public void onClick(View v) {
        // rootView also routes its clicks here but matches no case, so a tap on its background
        // does nothing.
        switch (v.getId()) {
            case R.id.left_space:
                dismiss();
                break;
            case R.id.category_pop_foot_reset:// passive
                if (tagView == null) return;
                tagView.cleanSelectedItems();
                break;
            case R.id.category_pop_foot_sure:// positive
                // Confirm makes the tag view's current selection the remembered one. The bar turns
                // orange with the selected filter icon when the selection is non-empty, and goes
                // back to the normal colour and icon otherwise.
                selectItems = tagView.getSelectedItems();
                if (listener != null) {
                    listener.onCategorySelected(selectItems);
                }
                if (selectItems != null && selectItems.size() > 0) {
                    popItemText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                    popItemIcon.setImageResource(R.drawable.shaixuan_select);
                } else {
                    popItemText.setTextColor(mContext.getResources().getColor(R.color.shop_choose_text_nomal));
                    popItemIcon.setImageResource(R.drawable.shaixuan);
                }
                dismiss();
                break;
        }
    }

    /**
     * clicked call back
     *
     * @param it
     */
    public void onTagItemClick(PopTagModel.TagModel it) {
        // A null tag means reset, which brings back the default label, the plain icon and the
        // normal colour.
        if (it == null) {
            popItemText.setText(TextUtils.isEmpty(title) ? Settings.resources.getString(R.string.screen_one) : title);
            popItemIcon.setImageResource(R.drawable.choose_line_view_background);
            popItemText.setTextColor(mContext.getResources().getColor(R.color.shop_choose_text_nomal));
        } else {
            String text = it.name;
            // Names over five characters keep four plus an ellipsis, so "Electronics" becomes
            // "Elec..."; a name of exactly five stays whole.
            if (text.length() > 5) {
                text = text.substring(0, 4) + "...";
            }
            popItemText.setText(text);
            popItemIcon.setImageResource(R.drawable.choose_line_press);
            popItemText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        }
        // The item listener runs after relabelling, including for the null reset, and then the
        // popup closes.
        mItemSelectListener.onItemChooseClick(it);
        dismiss();
    }

    public void setOnItemSelectListener(IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }
}
