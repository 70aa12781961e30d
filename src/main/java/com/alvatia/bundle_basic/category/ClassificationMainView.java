/*
 * Builds its whole layout in code: a fixed-width left scroll column of first-level names, a
 * weighted right scroll column of CategoryItemView blocks, and a full-size error text. upDateUI
 * stores the list and makes one TextView per first-level item. It then calls select(0), which
 * recolours those items and rebuilds the right column from the stored list. select therefore
 * depends on upDateUI having stored the same list that leftItems was built from. initErrorView
 * hides both columns, and a later upDateUI shows them again.
 */
package com.alvatia.bundle_basic.category;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.View.CategoryItemView;
import com.alvatia.bundle_basic.category.model.FirstCategoryItem;
import com.alvatia.bundle_basic.category.model.SecondCategoryItem;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The category lists of the category page: the first-level categories down the left, and on the
 * right the blocks (second level, each with its grid of third-level categories) of the one
 * chosen. initErrorView shows a load failure instead.
 */
public class ClassificationMainView extends LinearLayout {

    /**
     * The inner column of the left ScrollView. Its parent is the view that initErrorView hides.
     */
    private final LinearLayout leftList;
    private final LinearLayout rightContent;
    private final ScrollView rightScroll;
    private final TextView errorView;
    /**
     * Kept parallel to categories: the TextView at index i names categories.get(i), and select
     * uses the same index for both.
     */
    private final List<TextView> leftItems = new ArrayList<>();
    /**
     * Set by upDateUI and read by select.
     */
    private List<FirstCategoryItem> categories;

    public ClassificationMainView(Context context) {
        this(context, null);
    }

    public ClassificationMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ScrollView leftScroll = new ScrollView(context);
        leftScroll.setBackgroundColor(Color.parseColor("#f5f5f5"));
        leftList = new LinearLayout(context);
        leftList.setOrientation(VERTICAL);
        leftScroll.addView(leftList);
        // The left column is 90dp converted to pixels. The right column takes width 0 with weight
        // 1, so it fills whatever width remains.
        addView(leftScroll, new LayoutParams(ZbjConvertUtils.dip2px(context, 90f), LayoutParams.MATCH_PARENT));
        rightScroll = new ScrollView(context);
        rightContent = new LinearLayout(context);
        rightContent.setOrientation(VERTICAL);
        rightScroll.addView(rightContent);
        addView(rightScroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        errorView = new TextView(context);
        errorView.setText("加载失败，请稍后重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(GONE);
        // A third child at full width. While it is GONE it takes no space; when shown, the two
        // columns are GONE.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the categories, the first one chosen. */
    public void upDateUI(List<FirstCategoryItem> list) {
        // Stored before the empty check, so select never reads a list older than the current rows.
        categories = list;
        errorView.setVisibility(GONE);
        leftList.setVisibility(VISIBLE);
        // Undoes initErrorView: the right scroll here, and on the next line the left scroll, which
        // is leftList's parent.
        rightScroll.setVisibility(VISIBLE);
        ((View) leftList.getParent()).setVisibility(VISIBLE);
        leftList.removeAllViews();
        leftItems.clear();
        // For a null or empty list, the right column is cleared and select is skipped, because
        // select(0) would index an empty list.
        if (list == null || list.isEmpty()) {
            rightContent.removeAllViews();
            return;
        }
        // Each left row is 50dp high.
        int height = ZbjConvertUtils.dip2px(getContext(), 50f);
        for (int i = 0; i < list.size(); i++) {
            // A final copy for the listener; tapping the third name calls select(2).
            final int index = i;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(14f);
            item.setText(list.get(i).getName());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            leftItems.add(item);
            leftList.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        // Every update starts on the first category, whatever was chosen before.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < leftItems.size(); i++) {
            TextView item = leftItems.get(i);
            // The chosen item gets orange text on white. All the others get grey text on a
            // transparent background.
            item.setTextColor(Color.parseColor(i == index ? "#ff6900" : "#333333"));
            item.setBackgroundColor(i == index ? Color.WHITE : Color.TRANSPARENT);
        }
        rightContent.removeAllViews();
        // If blocks is null, the right column stays empty after being cleared.
        List<SecondCategoryItem> blocks = categories.get(index).getBlocks();
        if (blocks != null) {
            for (SecondCategoryItem block : blocks) {
                CategoryItemView itemView = new CategoryItemView(getContext());
                itemView.setOrientation(VERTICAL);
                itemView.buildView(getContext(), block);
                rightContent.addView(itemView);
            }
        }
        // Returns to the top so a newly chosen category starts at its first block rather than the
        // previous scroll offset.
        rightScroll.scrollTo(0, 0);
    }

    /** Shows the load failure in place of the lists. */
    public void initErrorView() {
        ((View) leftList.getParent()).setVisibility(GONE);
        rightScroll.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
    }
}
