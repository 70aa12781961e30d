/*
 * Builds and fills one page of a ConvenientBanner carousel for a banner entry. createView inflates
 * the page and keeps its image view, and UpdateUI must follow it on the same holder because it
 * uses those fields to load the picture and store the entry as the page's tag. A click reads that
 * tag back, logs a "banner" click and opens the entry's bannerUrl in the "web" bundle, using the
 * context saved by createView.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.community.modle.CommunityBannerResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class BannerPagerHolder implements Holder<CommunityBannerResponse.ZWorkHeadBanner> {

    private Context context;
    private ImageView cover;
    private View itemView;

    @Override
    public View createView(Context context) {
        this.context = context;
        itemView = View.inflate(context, R.layout.community_banner_item, null);
        cover = itemView.findViewById(R.id.community_banner_cover);
        return itemView;
    }

    @Override
    public void UpdateUI(Context context, int position, CommunityBannerResponse.ZWorkHeadBanner data) {
        itemView.setTag(data);
        itemView.setOnClickListener(mBannerClickListener);
        ZbjImageCache.getInstance().downloadImage(cover, data.bannerPic, R.drawable.icon_zwork_default_bg);
    }

    /**
     * One listener object serves the page across rebinds and reads whichever entry UpdateUI stored
     * in the tag last.
     */
    private View.OnClickListener mBannerClickListener = (view) -> {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("banner", null));
        CommunityBannerResponse.ZWorkHeadBanner data = (CommunityBannerResponse.ZWorkHeadBanner) view.getTag();
        Bundle bundle = new Bundle();
        bundle.putString("url", data.bannerUrl);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
    };

}
