/*
 * Feeds a list view with case entries, each row showing the author's avatar and nickname, a
 * platform badge, a cover picture, a title and a yen amount. Data arrives through addDataAll,
 * which replaces the entries, or addDataItem, which appends them; both refresh the view. Before
 * either call the list is null and getCount reports zero. getView reuses recycled rows through a
 * cached Holder and binds them in setDataView. Tapping a row opens the case detail page by route
 * name with the shop and case ids, then records a click log and an analytics event.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.find.modle.FindAdTempObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.im.view.AutoFitImageView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SimpleTypeAdapter extends BaseAdapter {

    /**
     * Host activity used for inflation and passed to the router and the analytics call.
     */
    private Activity mContext = null;
    /**
     * Backing entries; null until a data call, so getCount guards against null.
     */
    private List<FindChildAdChildObject> mFindChildAdChildObjects = null;

    public SimpleTypeAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mFindChildAdChildObjects != null ? mFindChildAdChildObjects.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflates and looks up the child views only when no recycled row is offered; otherwise it
        // reuses the Holder from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_find_ad_simple_item, null);

            holder.findSimpleHeaderImageView = (CircleImageView) convertView.findViewById(R.id.find_simple_header_image_view);
            holder.findSimpleNameTextView = (TextView) convertView.findViewById(R.id.find_simple_name_text_view);
            holder.findSimpleTianPengTextView = (TextView) convertView.findViewById(R.id.find_simple_tianpeng);
            holder.findSimpleContentPicImageView = (AutoFitImageView) convertView.findViewById(R.id.find_simple_content_pic_image_view);
            holder.findSimpleDescTextView = (TextView) convertView.findViewById(R.id.find_simple_desc_text_view);
            holder.findSimpleMoneyTextView = (TextView) convertView.findViewById(R.id.find_simple_money_text_view);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setDataView(holder, position);

        // Set again on every bind so the captured position matches the entry this row now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FindChildAdChildObject obj = mFindChildAdChildObjects.get(position);
                Bundle bundle = new Bundle();
                // The user id, turned into a string, is both the shopId route argument and the
                // click log value.
                String shopId = obj.getUserId() + "";
                bundle.putString("shopId", shopId);
                bundle.putString("form", "find");
                bundle.putLong("directoryId", obj.getCaseId());
                // The page is opened by its registered name, with a bundle carrying the shop id, a
                // source marker and the case id as a long.
                PageRouter.getInstance().openPage(mContext, "shopcase_detail", bundle);

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case", shopId));

                TCAgent.onEvent(mContext, Settings.resources.getString(R.string.click_on_a_case_in_the_case_library));
            }
        });

        return convertView;
    }

    private void setDataView(Holder holder, int position) {

        FindChildAdChildObject obj = (FindChildAdChildObject) mFindChildAdChildObjects.get(position);
        if (obj != null) {

            ZbjImageCache.getInstance().downloadImage(holder.findSimpleHeaderImageView, obj.getFace());
            holder.findSimpleNameTextView.setText(obj.getNickName());

            // The badge shows only for platform value 2; every other value hides it, which also
            // resets recycled rows.
            if (obj.getPlatform() == 2) {
                holder.findSimpleTianPengTextView.setVisibility(View.VISIBLE);
            } else {
                holder.findSimpleTianPengTextView.setVisibility(View.GONE);
            }

            ZbjImageCache.getInstance().downloadImage(holder.findSimpleContentPicImageView, obj.getCoverFileUrl());

            holder.findSimpleDescTextView.setText(obj.getTitle());

            // The amount is appended after a yen sign and a space with no number formatting.
            holder.findSimpleMoneyTextView.setText("¥ " + obj.getAmount());
        }
    }

    /**
     * Replaces the current items with the given list.
     */
    public void addDataAll(List<FindChildAdChildObject> list) {
        // Refills the existing list in place; a null argument leaves the adapter empty.
        if (mFindChildAdChildObjects == null) {
            mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
        } else {
            mFindChildAdChildObjects.clear();
        }
        if (list != null) {
            mFindChildAdChildObjects.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends the given list to the current items.
     */
    public void addDataItem(List<FindChildAdChildObject> list) {
        // Appends without clearing; a null argument still refreshes the view.
        if (mFindChildAdChildObjects == null) {
            mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
        }
        if (list != null) {
            mFindChildAdChildObjects.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Wraps all current items.
     */
    public FindAdTempObject getAllData() {
        // Hands the adapter's own list reference to the wrapper, which is null before any data
        // call.
        FindAdTempObject tempObject = new FindAdTempObject();
        tempObject.setmFindChildAdChildObject(mFindChildAdChildObjects);
        return tempObject;
    }

    static class Holder {
        CircleImageView findSimpleHeaderImageView;
        TextView findSimpleNameTextView;
        TextView findSimpleTianPengTextView;
        AutoFitImageView findSimpleContentPicImageView;
        TextView findSimpleDescTextView;
        TextView findSimpleMoneyTextView;

    }
}
