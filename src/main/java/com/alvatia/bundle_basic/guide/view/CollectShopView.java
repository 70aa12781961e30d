/*
 * Builds the followed-shops block. It fills a list from vo.getCollectShopData() through a
 * RecentCollectShopAdapter. Its "more" link logs "guide_hover_recent_attention_more" and opens the
 * "user_care" bundle. The view is returned without a parent.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.guide.adapter.RecentCollectShopAdapter;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.client.widgets.NotMoveListView;

/**
 * 收藏商家
 */
public class CollectShopView extends GuiderBaseView{
    @Override
    public View createView(final Context context, GuiderInfoVo vo) {
        // No parent is given, so the caller decides where the view is placed.
        View view = LayoutInflater.from(context).inflate(R.layout.collect_shop_view,null);
        NotMoveListView listView = (NotMoveListView) view.findViewById(R.id.collect_shop_list_view);
        TextView goShop = (TextView)view.findViewById(R.id.go_collect_shop_tv);
        RecentCollectShopAdapter adapter = new RecentCollectShopAdapter(context);
        listView.setAdapter(adapter);
        // The adapter receives the list as given; the view does no empty-list or null check.
        adapter.setShopData(vo.getCollectShopData());
        goShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_attention_more",null));
                ZbjContainer.getInstance().goBundle(context, "user_care",null);
            }
        });
        return view;
    }
}
