/*
 * Fills a vertical LinearLayout with one row per marketing entry. setItems clears the container
 * and adds a row for each model in list order. createLayout inflates each row, loads its tag icon,
 * sets its description and hides the divider on the last row. Every row shares the click listener
 * passed to the constructor and carries its jump URL as the view tag, so one listener can serve
 * all rows.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_server_new.model.MarketReturnModel;
import com.alvatia.client.R;

import java.util.List;

/**
 * 服务详情 营销 对应的layout设置类
 */
public class ServiceDetailMarketItems {

    /**
     * Used only as the context for inflating rows.
     */
    Activity activity;
    View.OnClickListener onClickListener;
    public ServiceDetailMarketItems(Activity activity,View.OnClickListener onClickListener){
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    public void setItems(LinearLayout lay, List<MarketReturnModel> list) {

        // Removing old rows first makes repeated calls replace the content instead of appending to
        // it.
        if (lay.getChildCount()>0){
            lay.removeAllViews();
        }

        LinearLayout.LayoutParams IsInvoiceParams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lay.setOrientation(LinearLayout.VERTICAL);

        // An empty list leaves the container empty; the list itself must not be null.
        for (int i = 0; i < list.size(); i++) {
            MarketReturnModel media = list.get(i);
            RelativeLayout relativeLayout = createLayout(media, i == list.size()-1);
            lay.addView(relativeLayout, IsInvoiceParams);
            relativeLayout.setOnClickListener(onClickListener);
            // The tag is how the shared listener can tell which row's jump URL was tapped.
            relativeLayout.setTag(media.getJumpUrl());
        }
    }

    private RelativeLayout createLayout(MarketReturnModel model, boolean isLast) {
        // Inflated without a parent, so the row's size comes from the params given to addView; the
        // layout root must be a RelativeLayout for the cast on return.
        View view = LayoutInflater.from(activity).inflate(R.layout.service_detail_market_item, null);
        View line = view.findViewById(R.id.service_return_item_line);
        ImageView receiveTypePic = (ImageView) view.findViewById(R.id.service_get_return_flag);
        TextView receiveTypeTxt = (TextView) view.findViewById(R.id.service_get_return_text);
        // tui_img is shown as the placeholder for the tag icon.
        ZbjImageCache.getInstance().downloadImage(receiveTypePic,model.getActivityTagUrl(),R.drawable.tui_img);
        receiveTypeTxt.setText(model.getActivityDesc());
        // Only the last row drops its divider; with three entries, rows 0 and 1 show it and row 2
        // does not.
        if (isLast){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        return (RelativeLayout)view;
    }

}
