/*
 * Builds the recently-browsed-cases block. It inflates the layout, fills its list through a
 * RecentBrowseCaseAdapter fed from vo.getBrowsCaseData(), and wires a "more" link that logs a
 * click and opens the "foot" bundle. The view is inflated without a parent, so the caller must
 * attach it.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.guide.adapter.RecentBrowseCaseAdapter;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.client.widgets.NotMoveListView;

/**
 * 最近浏览案例
 */
public class BrowseCaseView extends GuiderBaseView{
    /**
     * create view
     *
     * @param context
     * @param vo
     * @return
     */
    @Override
    public View createView(final Context context, GuiderInfoVo vo) {
        View view = LayoutInflater.from(context).inflate(R.layout.browse_case_view,null);
        NotMoveListView lv = (NotMoveListView) view.findViewById(R.id.brows_case_list_view);
        TextView goCase = (TextView)view.findViewById(R.id.go_case_tv);
        RecentBrowseCaseAdapter adapter = new RecentBrowseCaseAdapter(context);
        // The adapter is attached before it gets data, so the list shows the data as soon as
        // setCaseserviceData runs.
        lv.setAdapter(adapter);
        adapter.setCaseserviceData(vo.getBrowsCaseData());
        goCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click tag and target here match those in BrowseServiceView and
                // BrowseShopView.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_watch_more",null));
                ZbjContainer.getInstance().goBundle(context,"foot",null);
            }
        });
        return view;
    }
}
