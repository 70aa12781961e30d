/*
 * Builds the favorite-services block. It binds vo.getCollectServiceData() to a list through a
 * RecentCollectServiceAdapter. Its "more" link logs "guide_hover_recent_collect_more" and opens
 * the "favorite" bundle.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.guide.adapter.RecentCollectServiceAdapter;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.client.widgets.NotMoveListView;

/**
 * 收藏服务
 */
public class CollectServiceView extends GuiderBaseView{

    /**
     * create view
     *
     * @param context
     * @param vo
     * @return
     */
    @Override
    public View createView(final Context context, GuiderInfoVo vo) {
        // Inflated with a null parent, so this view's root layout parameters wait until the caller
        // adds it somewhere.
        View view = LayoutInflater.from(context).inflate(R.layout.collect_service_view,null);
        NotMoveListView serviceList = (NotMoveListView)view.findViewById(R.id.collect_service_list_view);
        TextView goService = (TextView)view.findViewById(R.id.go_collect_service_tv);
        RecentCollectServiceAdapter adapter = new RecentCollectServiceAdapter(context);
        serviceList.setAdapter(adapter);
        // Data goes in after setAdapter, so the list draws from the adapter once it is populated.
        adapter.setServiceData(vo.getCollectServiceData());
        goService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_collect_more",null));
                // Uses the two-argument goBundle form with no Bundle, unlike the browse views,
                // which pass an explicit null.
                ZbjContainer.getInstance().goBundle(context, "favorite");
            }
        });
        return view;
    }
}
