/*
 * Category tab label that shows a category name and marks selection with a text colour and an
 * underline.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.model.CounselorsCategoryVo;
import com.alvatia.client.R;

public class CounselorsCategoryView extends FrameLayout {

    private TextView mCategoryText;
    private View mCategoryLine;

    public CounselorsCategoryView(@NonNull Context context, CounselorsCategoryVo vo) {
        super(context);

        // Inflates the layout straight into this frame, so the text and line views are found on
        // this view.
        LayoutInflater.from(context).inflate(R.layout.view_counselors_category,this);
        mCategoryText = (TextView) findViewById(R.id.counselor_category_text);
        mCategoryText.setText(vo.getCategoryNameShow());
        mCategoryLine = findViewById(R.id.counselor_category_line);
    }

    @Override
    public void setSelected(boolean selected) {
        // Keeps the framework's selected state, then swaps the colour and the line; INVISIBLE
        // keeps the line's space so the tab height does not jump when deselected.
        super.setSelected(selected);
        if (selected){
            mCategoryText.setTextColor(getResources().getColor(R.color._ff6900));
            mCategoryLine.setVisibility(View.VISIBLE);
        }else {
            mCategoryText.setTextColor(getResources().getColor(R.color._666666));
            mCategoryLine.setVisibility(View.INVISIBLE);
        }
    }
}
