package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvatia.bundle_search_tab.adapter.ComprehensiveSortAdapter;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the "comprehensive" sort button of the search filter bars: comprehensive, price
 * ascending, price descending and evaluation. The row whose value equals the current sort is
 * marked; a tap tells the listener, which closes the window itself.
 */
public class ComprehensiveSortPopWindow extends PopupWindow {

    private final ComprehensiveSortAdapter mAdapter;
    private final List<FilterLabel> mLabels = new ArrayList<>();
    private OnSeletedListener onSeletedListener;

    public ComprehensiveSortPopWindow(Context context) {
        super(context);
        mLabels.add(new FilterLabel(FilterLabel.TYPE_COMPREHENSIVE, "综合", FilterLabel.RES_COMPREHENSIVE));
        mLabels.add(new FilterLabel(FilterLabel.TYPE_COMPREHENSIVE, "价格从低到高", FilterLabel.RES_PRICE_ASC));
        mLabels.add(new FilterLabel(FilterLabel.TYPE_COMPREHENSIVE, "价格从高到低", FilterLabel.RES_PRICE_DESC));
        mLabels.add(new FilterLabel(FilterLabel.TYPE_COMPREHENSIVE, "好评优先", FilterLabel.RES_EVALUATE));

        View contentView = View.inflate(context, R.layout.view_comprehensive_sort_pop, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.comprehensive_sort_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ComprehensiveSortAdapter(mLabels);
        mAdapter.setOnItemClickListener(new ComprehensiveSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilterLabel item, int pos, boolean isChecked) {
                if (onSeletedListener != null) {
                    onSeletedListener.onItemSelect(item, pos);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        // Outside taps dismiss only a window with a background, hence the transparent one.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A tap on the dimmed area below the list closes the window.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Marks the row whose value is sort (none when no row has it) and shows the window under
     * anchor. height is the window's height in pixels; 0 or less keeps wrap_content.
     */
    public void showWithData(View anchor, String sort, int height) {
        int select = -1;
        for (int i = 0; i < mLabels.size(); i++) {
            if (mLabels.get(i).getValue().equals(sort)) {
                select = i;
                break;
            }
        }
        mAdapter.setSelectPos(select);
        mAdapter.notifyDataSetChanged();
        if (height > 0) {
            setHeight(height);
        }
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onSeletedListener != null) {
            onSeletedListener.onDismiss();
        }
    }

    public void setOnSeletedListener(OnSeletedListener onSeletedListener) {
        this.onSeletedListener = onSeletedListener;
    }

    public interface OnSeletedListener {
        void onItemSelect(FilterLabel data, int pos);

        void onDismiss();
    }
}
