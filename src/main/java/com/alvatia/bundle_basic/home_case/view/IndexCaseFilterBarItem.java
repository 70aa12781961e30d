/*
 * A text tab whose selection is shown only as one of two text colours.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alvatia.client.R;

public class IndexCaseFilterBarItem extends AppCompatTextView {
    public IndexCaseFilterBarItem(Context context) {
        super(context);
    }

    public IndexCaseFilterBarItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super.setSelected is not called, so this changes only the text colour and not the view's own
     * selected state.
     */
    @Override
    public void setSelected(boolean selected) {
        if(selected){
            setTextColor(getContext().getResources().getColor(R.color._ff6900));
        }else {
            setTextColor(getContext().getResources().getColor(R.color._666666));
        }
    }
}
