/*
 * Builds a grouped grid of service tool entries. bindView clears this view, then for each group
 * inflates a titled section, splits the group's ads into rows of rownum cells and appends the
 * section. Each cell is a ServiceToolsItemView, and short final rows are padded with cells built
 * from null. A group whose rownum is 4 gets different spacing, and the last group hides its
 * divider line. The context stored at construction is used for every later inflation.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.home.model.AllServiceToolsResponse;
import com.alvatia.client.R;

import java.util.List;

/**
 * 全部服务工具
 */
public class AllServicesView extends LinearLayout {
    private Context context;

    public AllServicesView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public AllServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * Inflates the base layout into this view; the removeAllViews call in bindView later removes
     * it along with everything else.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_all_service_tools_view, AllServicesView.this, true);
    }

    /**
     * The list must be non-null because its size is read directly, while null entries are skipped
     * by bindItemView. The third argument is the last index, so only the final group has position
     * equal to count.
     */
    public void bindView(List<AllServiceToolsResponse.ServiceToolsItem> data) {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            bindItemView(data.get(i), i, data.size() - 1);
        }
    }

    private void bindItemView(AllServiceToolsResponse.ServiceToolsItem data,int position,int count) {
        if (data == null) {
            return;
        }
        LinearLayout itemView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.layout_all_service_tools_item, null);
        TextView name = (TextView) itemView.findViewById(R.id.all_service_item_name);
        name.setText(data.title + "");
        LinearLayout itemlayout = (LinearLayout) itemView.findViewById(R.id.all_service_item);
        List<AllServiceToolsResponse.ServiceToolsItemInfo> infos = data.ads;
        int num = data.rownum;
        View line = itemView.findViewById(R.id.all_service_item_line);
        if(position == count){
            line.setVisibility(View.GONE);
        }
        LayoutParams layoutParams = (LayoutParams) line.getLayoutParams();
        if (num == 4) {
            layoutParams.setMargins(0,0,0,0);
            line.setLayoutParams(layoutParams);
        }
        // Rounds the row count up: 10 entries with rownum 4 give 10 / 4 = 2, plus one for the
        // remainder of 2, so 3 rows. rownum must be above zero or the division throws.
        int rownum = infos.size() / num;
        if (infos.size() % num != 0) {
            rownum++;
        }
        for (int i = 0; i < rownum; i++) {
            LinearLayout lineartLayout = new LinearLayout(context);
            LayoutParams lparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (num == 4) {
                lparams.setMargins(ZbjConvertUtils.dip2px(context, 10), 0, ZbjConvertUtils.dip2px(context, 10), 0);
            }
            lineartLayout.setLayoutParams(lparams);
            lineartLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < num; j++) {
                ServiceToolsItemView serviceToolsItemView = new ServiceToolsItemView(context, num == 4);
                // Row-major index. In the 10-entry example the third row reaches indexes 8 to 11,
                // and 10 and 11 fall past the list, so those cells get null.
                int index = i * num + j;
                if (index < infos.size()) {
                    serviceToolsItemView.initView(infos.get(index),position);
                } else {
                    serviceToolsItemView.initView(null,position);
                }
                if (num == 4 && i == 0) {
                    if(serviceToolsItemView.getItemView() != null){
                        serviceToolsItemView.getItemView().setPadding(0, 5, 0, 0);
                    }
                }
                lineartLayout.addView(serviceToolsItemView.getItemView());
            }
            itemlayout.addView(lineartLayout);
        }
        addView(itemView);
    }
}
