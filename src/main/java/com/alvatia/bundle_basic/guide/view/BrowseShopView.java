/*
 * Builds the recently-browsed-shops block. It inflates browse_shop_view, binds
 * vo.getBrowsShopData() through a RecentBrowseShopAdapter, and adds a "more" link. The link shares
 * its click tag and its "foot" destination with the case and service browse views.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.guide.adapter.RecentBrowseShopAdapter;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.client.widgets.NotMoveListView;

/**
 * 最近浏览店铺
 */
public class BrowseShopView extends GuiderBaseView{
    /**
     * create view
     *
     * @param context
     * @param vo
     * @return
     */
    @Override
    public View createView(final Context context, GuiderInfoVo vo) {
        // The root of browse_shop_view must be a LinearLayout, or this cast throws. There is no
        // parent, so the caller attaches the returned view.
        LinearLayout view = (LinearLayout) View.inflate(context, R.layout.browse_shop_view,null);
        NotMoveListView listView = (NotMoveListView) view.findViewById(R.id.brows_shop_list_view);
        TextView goShop = (TextView)view.findViewById(R.id.go_shop_tv);
        RecentBrowseShopAdapter adapter = new RecentBrowseShopAdapter(context);
        // The adapter is set on the list first and then given data. An empty or null shop list is
        // passed on to the adapter unchanged.
        listView.setAdapter(adapter);
        adapter.setShopserviceData(vo.getBrowsShopData());
        goShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_watch_more",null));
                ZbjContainer.getInstance().goBundle(context,"foot",null);
            }
        });
        return view;
    }
}
