/*
 * Shows a row of small framed badges for a list of labels. Every constructor calls initView, which
 * adds one horizontal inner LinearLayout that holds the badges. currentLabelView clears that row
 * and adds one TextView per known label type. Each type maps to a fixed title taken from the enum,
 * a text color and a frame background.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_find.model.Label;
import com.alvatia.client.R;

import java.util.List;

public class LabelLinearLayout extends LinearLayout {

    private LinearLayout parentLayout;
    private Context context;

    public LabelLinearLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LabelLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LabelLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        parentLayout = new LinearLayout(context);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(parentLayout);
    }


    /**
     * Null or empty input returns before clearing, so badges from the previous call stay on
     * screen.
     */
    public void currentLabelView(List<Label> labelList) {

        if (labelList == null || labelList.size() == 0) return;
        parentLayout.removeAllViews();
        // One params object is shared by every badge after the first, giving each a 10px gap to
        // its left. The first badge keeps default params and no gap.
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.setMargins(10, 0, 0, 0);
        for (int i = 0; i < labelList.size(); i++) {
            Label.LabelType labelType = labelList.get(i).getType();
            String title = "";
            // Both start empty; a type that matches no branch keeps an empty title and gets no
            // badge.
            int iconResId = 0;
            TextView textView = new TextView(context);
            if (i != 0) {
                textView.setLayoutParams(labelParams);
            }
            // ENTERPRISE and PERSON use orange; GRADE, CROWN, DIAMOND and TONG use blue; BRAND
            // uses the e3e3e3 grey with its own border.
            if (labelType == Label.LabelType.ENTERPRISE) {
                title = Label.LabelType.ENTERPRISE.getValue();
                textView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                iconResId = R.drawable.corner_orange_frame;
            } else if (labelType == Label.LabelType.PERSON) {
                title = Label.LabelType.PERSON.getValue();
                textView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                iconResId = R.drawable.corner_orange_frame;
            } else if (labelType == Label.LabelType.GRADE) {
                title = Label.LabelType.GRADE.getValue();
                textView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.blue));
                iconResId = R.drawable.corner_blue_frame;
            } else if (labelType == Label.LabelType.CROWN) {
                title = Label.LabelType.CROWN.getValue();
                textView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.blue));
                iconResId = R.drawable.corner_blue_frame;
            } else if (labelType == Label.LabelType.DIAMOND) {
                title = Label.LabelType.DIAMOND.getValue();
                textView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.blue));
                iconResId = R.drawable.corner_blue_frame;
            } else if (labelType == Label.LabelType.TONG) {
                title = Label.LabelType.TONG.getValue();
                textView.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.blue));
                iconResId = R.drawable.corner_blue_frame;
            } else if (labelType == Label.LabelType.BRAND) {
                title = Label.LabelType.BRAND.getValue();
                textView.setTextColor(getResources().getColor(R.color._e3e3e3));
                iconResId = R.drawable.border_e3e3e3;
            }
            // Only labels that matched a type are added. Text size 8 is in sp, the TextView
            // default, and the 8/2 padding is in pixels.
            if (!"".equals(title)) {
                textView.setText(title);
                textView.setBackgroundResource(iconResId);
                textView.setTextSize(8);
                textView.setPadding(8, 2, 8, 2);
                parentLayout.addView(textView);
            }
        }
    }


}
