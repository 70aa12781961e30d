package com.alvatia.bundle_category.view;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Categories: a tag group that wraps its height, as the tag popups add it, is as tall as its rows of tags. */
@RunWith(RobolectricTestRunner.class)
public class CategoryViewGroupTest {

    @Test
    public void aGroupThatWrapsItsHeightIsAsTallAsItsRow() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        CategoryViewGroup group = new CategoryViewGroup(context);
        for (int i = 0; i < 2; i++) {
            View tag = new View(context);
            tag.setMinimumWidth(50);
            tag.setMinimumHeight(30);
            group.addView(tag);
        }
        column.addView(group, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        column.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(470, MeasureSpec.AT_MOST));

        assertEquals(30 + CategoryViewGroup.VIEW_MARGIN, group.getMeasuredHeight()); // one row of two tags
    }
}
