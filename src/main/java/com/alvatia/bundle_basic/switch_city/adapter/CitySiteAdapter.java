/*
 * Feeds a RecyclerView one flat list built from two site lists. Row 0 is the community title, rows
 * 1 to n are the n community sites, row n+1 is the school title, and the remaining rows are the
 * campus sites. getItemViewType maps a position to one of four row types, onCreateViewHolder
 * inflates a title or site layout for that type, and onBindViewHolder maps the position back to a
 * list index. Tapping a site opens either a web page or a community detail screen through the
 * container. Both title rows are always counted, and a title whose list is empty is collapsed
 * rather than removed.
 */
package com.alvatia.bundle_basic.switch_city.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.switch_city.model.CitySiteData;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.List;

public class CitySiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The four view types are the row kinds in display order; the two title types share one layout
     * and holder, and so do the two site types.
     */
    private static final int TYPE_COMMUNITY_TITLE = 0;

    private static final int TYPE_COMMUNITY_SITE = 1;

    private static final int TYPE_SCHOOL_TITLE = 2;

    private static final int TYPE_SCHOOL_SITE = 3;

    /**
     * Community sites, shown between the two title rows; never null after construction.
     */
    private List<CitySiteData> zworkSites;

    private List<CitySiteData> campusSites;

    /**
     * Used for inflation, resources, dp conversion and navigation.
     */
    private Context context;

    public CitySiteAdapter(Context context, List<CitySiteData> zworkSites, List<CitySiteData> campusSites) {
        this.context = context;
        // Null lists become empty ones so the size arithmetic in getItemCount, getItemViewType and
        // onBindViewHolder never dereferences null.
        this.zworkSites = zworkSites == null ? new ArrayList<>() : zworkSites;
        this.campusSites = campusSites == null ? new ArrayList<>() : campusSites;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the four types returned by getItemViewType reach here. Title types get the title
        // layout wrapped in SiteTileHolder, and site types get the item layout in CitySiteHolder.
        switch (viewType) {
            case TYPE_COMMUNITY_TITLE: {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_city_site_title, parent, false);
                return new SiteTileHolder(view);
            }
            case TYPE_COMMUNITY_SITE: {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_city_site_item, parent, false);
                return new CitySiteHolder(view);
            }
            case TYPE_SCHOOL_TITLE: {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_city_site_title, parent, false);
                return new SiteTileHolder(view);
            }
            case TYPE_SCHOOL_SITE: {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_city_site_item, parent, false);
                return new CitySiteHolder(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the view type, picks the branch; the position alone then tells
        // which list, or which title, the row belongs to.
        if (holder instanceof CitySiteHolder) {
            CitySiteHolder siteHolder = (CitySiteHolder) holder;
            CitySiteData data;
            // Skip the community title row, and for campus sites also the school title row
            if (position<=zworkSites.size()) {
                data=zworkSites.get(position-1);
            }else {
                data=campusSites.get(position-zworkSites.size()-2);
            }
            siteHolder.siteNameView.setText(data.getSiteName());
            // The listener captures this row's data, so rebinding a recycled holder replaces it
            // with the new row's site.
            siteHolder.siteNameView.setOnClickListener(v -> {
                // Site type 1 opens the web bundle at UNIVERSITY_URL followed by the site id. Type
                // 0 opens the community detail screen with the site's id and name, then logs a
                // click. Any other type does nothing.
                if (data.getSiteType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Config.UNIVERSITY_URL + data.getSiteId());
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                }else if(data.getSiteType()==0){
                    Bundle bundle = new Bundle();
                    bundle.putInt("spaceId", data.getSiteId());
                    bundle.putString("spaceName", data.getSiteName());
                    ZbjContainer.getInstance().goBundle(context, "activity_communtity_detail", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", data.getSiteName()));
                }
            });
        } else if (holder instanceof SiteTileHolder) {
            SiteTileHolder siteTileHolder = (SiteTileHolder) holder;
            // Position 0 is the community title; the only other title position is the school title
            // at zworkSites.size() + 1.
            if (position == 0) {
                // Visibility is set in both directions on every bind because title holders are
                // recycled and may still be collapsed from an earlier bind.
                if (zworkSites.size() == 0) {
                    siteTileHolder.setVisibility(false);
                } else {
                    siteTileHolder.setVisibility(true);
                }
                // Bounds must be set before setCompoundDrawables, which draws with the drawable's
                // bounds; here they are its minimum size.
                Drawable drawable = context.getResources().getDrawable(R.drawable.community_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                siteTileHolder.titleNameView.setCompoundDrawables(drawable, null, null, null);
                // The title text is three HTML font spans in different colors, separated by a bar
                // with a space on each side.
                siteTileHolder.titleNameView.setText(Html.fromHtml("<font color='#555555'>八戒工场</font><font color='#F2F2F2'>&nbsp;|&nbsp;</font><font color='#999999'>社区精英人才为你服务</font>"));
            } else {
                if (campusSites.size() == 0) {
                    siteTileHolder.setVisibility(false);
                } else {
                    siteTileHolder.setVisibility(true);
                }
                Drawable drawable = context.getResources().getDrawable(R.drawable.school_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                siteTileHolder.titleNameView.setCompoundDrawables(drawable, null, null, null);
                siteTileHolder.titleNameView.setText(Html.fromHtml("<font color='#555555'>八戒校园</font><font color='#F2F2F2'>&nbsp;|&nbsp;</font><font color='#999999'>高校人才为你服务</font>"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both title rows are counted even when both lists are empty, so the count is never below
        // 2.
        return zworkSites.size() + campusSites.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With no community sites, position 1 fails position <= 0 and matches 0 + 1, so the school
        // title directly follows the hidden community title.
        if (position == 0) {
            return TYPE_COMMUNITY_TITLE;
        } else if (position <= zworkSites.size()) {
            return TYPE_COMMUNITY_SITE;
        } else if (position == zworkSites.size() + 1) {
            return TYPE_SCHOOL_TITLE;
        } else {
            return TYPE_SCHOOL_SITE;
        }
    }


    /**
     * Holds the site name view that onBindViewHolder fills in and makes clickable.
     */
    class CitySiteHolder extends RecyclerView.ViewHolder {
        private TextView siteNameView;
        private View siteLineView;

        public CitySiteHolder(View itemView) {
            super(itemView);
            siteNameView = itemView.findViewById(R.id.city_site_name);
            siteLineView = itemView.findViewById(R.id.city_site_line);
        }
    }

    class SiteTileHolder extends RecyclerView.ViewHolder {
        private TextView titleNameView;

        public SiteTileHolder(View itemView) {
            super(itemView);
            titleNameView = itemView.findViewById(R.id.city_site_title);
        }

        /**
         * Hiding sets GONE and also zeroes the row's layout params, so the collapsed title takes
         * no space in the list. Showing restores full width and a height of 40 dp converted to
         * pixels. The params are set again at the end so the change is applied.
         */
        public void setVisibility(boolean isvisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView
                    .getLayoutParams();
            if (isvisible) {
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                param.height = ZbjConvertUtils.dip2px(context, 40);
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }
}
