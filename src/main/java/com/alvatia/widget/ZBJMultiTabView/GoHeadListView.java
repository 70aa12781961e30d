/*
 * List variant with a go-to-top button in the extended container. Scrolling past the first 30 rows
 * shows the button, and tapping it jumps to the first row and hides it.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.client.R;

public class GoHeadListView extends ExtendedListBaseView {

    private ImageView mGoHead;

    public GoHeadListView(Context context, ContentBaseLogic logic,
                          ContentViewListener listener) {
        super(context, logic, listener);
    }

    @Override
    public void initExtendedView(LinearLayout extendedContainer) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_multi_tab_go_head, extendedContainer, true);
        mGoHead = (ImageView) findViewById(R.id.go_head);
        mGoHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListView != null) {
                    // setSelection(0) jumps straight to the top, and the next scroll callback then
                    // reports row 0 and keeps the button hidden.
                    mListView.getRefreshableView().setSelection(0);
                }
                mGoHead.setVisibility(View.GONE);
            }
        });

        // Registered on the pull-to-refresh wrapper, which passes its inner list's scroll events
        // to this listener.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // With firstVisibleItem at 30 the button appears, and at 29 or lower it is hidden;
                // the check runs on every scroll callback.
                if (firstVisibleItem > 29) {
                    mGoHead.setVisibility(View.VISIBLE);
                } else {
                    mGoHead.setVisibility(View.GONE);
                }
            }
        });
    }
}
