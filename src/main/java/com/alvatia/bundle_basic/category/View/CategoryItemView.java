/*
 * Builds one second-level category block: an optional title above a grid of third-level items.
 * buildView inflates the layout into this view, sets or hides the title, pads the item list with
 * blank entries up to a multiple of three, and hands it to SecondCategoryAdapter along with the
 * item's show type.
 */
package com.alvatia.bundle_basic.category.View;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.adapter.SecondCategoryAdapter;
import com.alvatia.bundle_basic.category.model.SecondCategoryItem;
import com.alvatia.bundle_basic.category.model.ThirdCategoryItem;
import com.alvatia.client.R;

import java.util.List;

public class CategoryItemView extends LinearLayout {
    private TextView textViewTitle;
    private CateGoryGridView gradeViewContent;

    public CategoryItemView(Context context) {
        super(context);
    }

    public CategoryItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The title and grid views exist only after this runs; each call inflates another copy of the
     * layout into this view.
     */
    public void buildView(Context context, SecondCategoryItem secondCategoryItem) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_second_category_listitem, this, true);
        textViewTitle = (TextView) findViewById(R.id.second_category_title);
        gradeViewContent = (CateGoryGridView) findViewById(R.id.second_category_gradeview);

        if (secondCategoryItem.getHideTitle()) {
            textViewTitle.setText("");
            textViewTitle.setVisibility(GONE);
        } else {
            textViewTitle.setText(secondCategoryItem.getName());
            textViewTitle.setVisibility(VISIBLE);
        }

        if (secondCategoryItem.getBlockType() == 2) {
        }

        List<ThirdCategoryItem> contentList = secondCategoryItem.getContents();

        // 补齐空项，使条目数为3的倍数
        int size = contentList.size();
        // Example: 7 items gives 7 % 3 = 1, so yu = 2 blank ThirdCategoryItem entries are added to
        // reach 9; 6 items adds none.
        if(size%3!=0) {

            int yu = 3 - size % 3;
            for (int k = 0; k < yu; k++) {

                contentList.add(new ThirdCategoryItem());

            }
        }

        gradeViewContent.setAdapter(new SecondCategoryAdapter(context, secondCategoryItem.getContents(),secondCategoryItem.getShowType()));
    }

}
