/*
 * Shows specification text with an arrow icon that appears only when the text wraps past one line.
 * Tapping the icon raises the line cap to the measured count and hides the icon. setText records
 * the line count in the lines field after measuring, and onClick reads that value, so the two
 * methods share this state.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class ExpandTextLayout extends LinearLayout {

    /**
     * The line count that setText's posted runnable measures. onClick uses it as the new line cap
     * so that every line is shown.
     */
    private int lines;
    @BindView(R.id.specification_text)
    TextView mSpecificationText;
    @BindView(R.id.specification_icon)
    ImageView mSpecificationIcon;

    public ExpandTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is inflated with no parent, so the layout root's layout_ attributes are
        // dropped. The explicit MATCH_PARENT/WRAP_CONTENT params below take their place.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_service_order_specification, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        addView(view);
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        mSpecificationText.setText(text);
        // getLineCount is reliable only after the TextView has measured the new text, so the check
        // is posted to run later instead of running inline.
        mSpecificationText.post(new Runnable() {
            @Override
            public void run() {
                lines = mSpecificationText.getLineCount();
                if (lines > 1) {
                    mSpecificationIcon.setVisibility(View.VISIBLE);
                } else {
                    mSpecificationIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.specification_icon)
    public void onClick() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("arrow", null));
        // Example: text that wrapped to 4 lines gets maxLines 4 and is shown in full.
        mSpecificationText.setMaxLines(lines);
        mSpecificationIcon.setVisibility(View.GONE);
    }
}
