/*
 * Builds the recently-browsed-services block. It inflates browse_service_view, binds
 * vo.getBrowsServiceData() through a RecentBrowseServiceAdapter, and wires a "more" link that logs
 * "guide_hover_recent_watch_more" and opens the "foot" bundle.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.guide.adapter.RecentBrowseServiceAdapter;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.client.widgets.NotMoveListView;

/**
 * 最近浏览服务
 */
public class BrowseServiceView extends GuiderBaseView{

    /**
     * create view
     *
     * @param context
     * @param vo
     * @return
     */
    @Override
    public View createView(final Context context, GuiderInfoVo vo) {
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here. View.inflate with a null parent returns that root itself, not
        // yet attached.
        LinearLayout view = (LinearLayout) View.inflate(context, R.layout.browse_service_view,null);
        NotMoveListView lv = (NotMoveListView) view.findViewById(R.id.brows_service_list_view);
        TextView goService = (TextView)view.findViewById(R.id.go_service_tv);
        RecentBrowseServiceAdapter adapter = new RecentBrowseServiceAdapter(context);
        lv.setAdapter(adapter);
        adapter.setServiceserviceData(vo.getBrowsServiceData());
        // Each click logs before navigating, so the log is written even if goBundle fails.
        goService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_watch_more",null));
                ZbjContainer.getInstance().goBundle(context,"foot",null);
            }
        });
        return view;
    }
}
