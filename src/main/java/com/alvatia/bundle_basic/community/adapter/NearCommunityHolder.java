/*
 * Renders one nearby-community page for a ConvenientBanner Holder. createView inflates the item
 * and caches its text views and the context. UpdateUI relies on those cached views to fill in the
 * name, distance and free-station count. Each item view carries its data as a tag, and a shared
 * click listener reads it back to open the community detail bundle with its id and name, then logs
 * the click.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.community.modle.NearCommunityResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class NearCommunityHolder implements Holder<NearCommunityResponse.NearCommunityVO> {

    private TextView name;
    private TextView distance;
    private TextView freeWorks;
    private View itemView;
    private Context context;

    @Override
    public View createView(Context context) {
        this.context = context;
        itemView = View.inflate(context, R.layout.near_community_item, null);
        name = itemView.findViewById(R.id.near_community_name);
        distance = itemView.findViewById(R.id.near_community_distance);
        freeWorks = itemView.findViewById(R.id.near_community_free_work);
        return itemView;
    }

    @Override
    public void UpdateUI(Context context, int i, NearCommunityResponse.NearCommunityVO nearCommunity) {
        // The tag is reset on every update, so a reused page clicks through to the community it
        // currently shows.
        itemView.setTag(nearCommunity);
        itemView.setOnClickListener(mClickListener);
        name.setText(nearCommunity.spaceName);
        // Distance and free-station count are placed into formatted string resources rather than
        // shown raw.
        distance.setText(context.getString(R.string.distance_km, nearCommunity.distance));
        freeWorks.setText(context.getString(R.string.free_works, nearCommunity.leisureStationCount));
    }

    private View.OnClickListener mClickListener = view -> {
        NearCommunityResponse.NearCommunityVO communityVO = (NearCommunityResponse.NearCommunityVO) view.getTag();
        communityToDetail(communityVO.spaceId, communityVO.spaceName);
    };

    /**
     * Passes the id and name to the detail bundle, then logs the click under the nearby_community
     * element using the community name.
     */
    private void communityToDetail(int spaceId, String spaceName) {
        Bundle bundle = new Bundle();
        bundle.putInt("spaceId", spaceId);
        bundle.putString("spaceName", spaceName);
        ZbjContainer.getInstance().goBundle(context, "activity_communtity_detail", bundle);

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("nearby_community", spaceName));
    }
}
