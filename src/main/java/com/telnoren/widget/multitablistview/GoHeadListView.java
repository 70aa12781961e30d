package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.jios.elemt.widget.ZBJAbsListView;

/**
 * A SimpleListView with a "back to top" button, shown once the list is scrolled past row 30.
 */
public class GoHeadListView extends SimpleListView {

    private final TextView mGoHead;

    public GoHeadListView(Context context, ContentBaseLogic logic, ContentViewListener listener) {
        super(context, logic, listener);
        float density = getResources().getDisplayMetrics().density;
        mGoHead = new TextView(context);
        mGoHead.setText("顶部");
        mGoHead.setTextColor(Color.WHITE);
        mGoHead.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0x99000000);
        mGoHead.setBackground(bg);
        mGoHead.setVisibility(GONE);
        int size = (int) (44 * density);
        LayoutParams params = new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, (int) (16 * density), (int) (24 * density));
        addView(mGoHead, params);
        mGoHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListView.setSelection(0);
                mGoHead.setVisibility(GONE);
            }
        });
        mListView.setOnScrollListener(new ZBJAbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ZBJAbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(ZBJAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mGoHead.setVisibility(firstVisibleItem > 29 ? VISIBLE : GONE);
            }
        });
    }
}
