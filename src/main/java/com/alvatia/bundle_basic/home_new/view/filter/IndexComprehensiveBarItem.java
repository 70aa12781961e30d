/*
 * Sort tab that shows the current general sort choice on the shared filter item layout, using the
 * same icons as the city tab. setSort stores the chosen label's value, so getSort can pass it back
 * to the sort popup as the current choice. It also maps that value to a display title. setSelected
 * only switches between orange text with the selected icon and grey text with the plain icon.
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

import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.client.R;

public class IndexComprehensiveBarItem extends LinearLayout {

    @BindView(R.id.filter_text)
    TextView filterText;

    @BindView(R.id.filter_ico)
    ImageView filterIco;

    /**
     * Null until the first setSort, so the first popup is opened with no current sort.
     */
    private String sort;

    public IndexComprehensiveBarItem(Context context) {
        super(context);
        initView();
    }

    public IndexComprehensiveBarItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_service_filter_item, this);
        ButterKnife.bind(this);
        filterText.setText("综合");
        filterIco.setImageResource(R.drawable.ico_filter_city);
    }

    public void setText(String text) {
        filterText.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        if(selected){
            filterText.setTextColor(getContext().getResources().getColor(R.color._ff6900));
            filterIco.setImageResource(R.drawable.ico_filter_city_selected);
        }else{
            filterText.setTextColor(getContext().getResources().getColor(R.color._666666));
            filterIco.setImageResource(R.drawable.ico_filter_city);
        }
    }

    public String getSort() {
        return sort;
    }

    public void setSort(FilterLabel label) {
        // The label must not be null; its value is kept even when it matches no known title.
        sort = label.getValue();
        // Default title: any value other than "5" or "4" shows the comprehensive title. For
        // example, "2" keeps title_comprehensive.
        String title = getContext().getResources().getString(R.string.title_comprehensive);
        if ("1".equals(sort)) {        //综合
            title = getContext().getResources().getString(R.string.title_comprehensive);
        } else if ("5".equals(sort)) {  //销量优先
            title = getContext().getResources().getString(R.string.sale_first);
        } else if ("4".equals(sort)) {  //好评优先
            title = getContext().getResources().getString(R.string.evaluate_first);
        }
        filterText.setText(title);
    }
}
