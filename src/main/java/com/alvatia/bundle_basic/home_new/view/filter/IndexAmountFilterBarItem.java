/*
 * Price-sort tab of the home filter bar, built on the shared filter item layout. setSelected
 * doubles as a direction toggle: each call with true flips currMode between descending and
 * ascending and swaps the icon, while false only restores the grey text and plain icon. The owning
 * bar selects this tab first and then reads getCurrMode to choose the sort value.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.client.R;

public class IndexAmountFilterBarItem extends LinearLayout {

    public static final int MODE_AESC = 1;
    public static final int MODE_DESC = 2;
    /**
     * 0 until the first selection; afterwards it is always MODE_DESC or MODE_AESC.
     */
    private int currMode;

    @BindView(R.id.filter_text)
    TextView filterText;

    @BindView(R.id.filter_ico)
    ImageView filterIco;

    public IndexAmountFilterBarItem(Context context) {
        super(context);
        initView();
    }

    public IndexAmountFilterBarItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_service_filter_item, this);
        ButterKnife.bind(this);
        filterText.setText("价格");
        filterIco.setImageResource(R.drawable.ico_filter_price);
    }

    public void setText(String text) {
        filterText.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        // Deselecting leaves currMode alone, so the next selection continues from the last
        // direction.
        if (!selected) {
            filterText.setTextColor(getContext().getResources().getColor(R.color._666666));
            filterIco.setImageResource(R.drawable.ico_filter_price);
        } else {
            // Trace of repeated selections: 0 becomes DESC, DESC becomes AESC, AESC becomes DESC
            // again, so the first tap always shows descending.
            if (currMode == MODE_DESC) {
                currMode = MODE_AESC;
                filterText.setTextColor(getContext().getResources().getColor(R.color._ff6900));
                filterIco.setImageResource(R.drawable.ico_filter_price_asc);
            } else if(currMode == MODE_AESC || currMode == 0) {
                currMode = MODE_DESC;
                filterText.setTextColor(getContext().getResources().getColor(R.color._ff6900));
                filterIco.setImageResource(R.drawable.ico_filter_price_desc);
            }
        }
    }

    public int getCurrMode() {
        return currMode;
    }
}
