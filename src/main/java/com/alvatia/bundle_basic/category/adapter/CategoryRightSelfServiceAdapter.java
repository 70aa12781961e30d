/*
 * Binds each self-service entry to a list row. Only the first row shows the section title. The
 * image URL has its "!middle" marker stripped before it is loaded with a placeholder, and name,
 * selling point and price are copied into text views. Tapping a row logs a click with the service
 * URL and then opens that URL in the "web" bundle.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.category.model.SearchSelfServiceResponse.SearchSelfService;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class CategoryRightSelfServiceAdapter extends SimpleBaseAdapter<SearchSelfService> {

    public CategoryRightSelfServiceAdapter(Context context, List<SearchSelfService> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        View mTitle = holder.getView(R.id.service_main_title);
        ImageView mImage = (ImageView) holder.getView(R.id.service_image);
        TextView art = (TextView) holder.getView(R.id.service_name);
        TextView package_price = (TextView) holder.getView(R.id.service_price);
        TextView tips = (TextView) holder.getView(R.id.service_skill_view);
        final SearchSelfService service = data.get(position);
        // The title view is in every row layout, so recycled rows must be reset to GONE, or a
        // reused first row would keep showing the title at another position.
        if (position == 0) {
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        String url = service.serviceImage;
        // The replace runs only when the URL ends with the marker, and it then removes every
        // occurrence. A null or empty URL goes to the image cache unchanged.
        if (!TextUtils.isEmpty(url) && url.endsWith("!middle")) {
            url = url.replaceAll("!middle", "");
        }
        ZbjImageCache.getInstance().downloadImage(mImage, url, R.drawable.discover_server_header);
        art.setText(service.serviceName);
        tips.setText(service.servicePoint);
        package_price.setText(service.price);
        // The listener is set again on every bind, so a recycled row always opens the service it
        // currently shows.
        convertView.setOnClickListener(v -> {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("self_service_detail", service.url));
                    goServiceActivity(service.url);
                }
        );
        return convertView;
    }

    @Override
    public int getItemResource() {
        return R.layout.adapter_category_search_service;
    }

    private void goServiceActivity(String url) {
        Bundle extra = new Bundle();
        extra.putString("url", url);
        ZbjContainer.getInstance().goBundle(context, "web", extra);
    }
}
