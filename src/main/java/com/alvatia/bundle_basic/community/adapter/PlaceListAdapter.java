/*
 * Binds place entries into RecyclerView rows and routes taps on each row's button. convert fills a
 * recycled ItemViewHolder from one Place and stores that Place as the button's tag. The one
 * listener built in the constructor reads the tag back and checks login and the place's isOpen
 * value. It then opens a subscribe page in the web bundle, asks the hosting CommunityPlaceActivity
 * to handle login, or shows a member dialog. addMoreData appends further pages to the inherited
 * mData list.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.community.CommunityPlaceActivity;
import com.alvatia.bundle_basic.community.modle.PlaceListResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class PlaceListAdapter extends HFBaseAdapter<PlaceListAdapter.ItemViewHolder, PlaceListResponse.Place> {

    /**
     * Every row shares this one listener, which learns the tapped place only from the view tag
     * that convert sets before binding the click.
     */
    private View.OnClickListener mBtnListener;

    public PlaceListAdapter(Context context) {
        super(context);
        mBtnListener = v -> {
            PlaceListResponse.Place place = (PlaceListResponse.Place) v.getTag();
            // With no cached user, login is left to the hosting activity; if the context is any
            // other type, the tap does nothing.
            if (UserCache.getInstance().getUser() == null) {
                if (mContext instanceof CommunityPlaceActivity) {
                    ((CommunityPlaceActivity) mContext).checkLoginToCardStatus();
                }
            } else {
                // isOpen 1 logs a click and opens booking at once. isOpen 0 needs the activity to
                // report a card, or the member dialog appears instead. Any other value makes the
                // tap do nothing.
                if (place.isOpen == 1) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", place.spaceName));
                    // The placeId is appended directly to the subscribe URL base, so id 42 gives
                    // that base followed by "42".
                    communityToWeb(Config.ZWORK_PLACE_SUBSCRIBE_URL + place.placeId);
                } else if (place.isOpen == 0) {
                    if (mContext instanceof CommunityPlaceActivity) {
                        boolean hasCard = ((CommunityPlaceActivity) mContext).getCardStatus();
                        if (hasCard) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", place.spaceName));
                            communityToWeb(Config.ZWORK_PLACE_SUBSCRIBE_URL + place.placeId);
                        } else {
                            showSettledMemberDialog();
                        }
                    }
                }
            }
        };
    }

    /**
     * A null list is ignored; a non-null list, even an empty one, is appended after the current
     * items and the whole list is redrawn.
     */
    public void addMoreData(List<PlaceListResponse.Place> receiveBuyList) {
        if (receiveBuyList != null) {
            mData.addAll(receiveBuyList);
            notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ViewHolder getContentHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_place_info_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void convert(ItemViewHolder holder, PlaceListResponse.Place place) {
        // Only the first image is used as the cover. Rows without images get the default icon so a
        // recycled view does not keep an earlier picture.
        if (place.imgList != null && place.imgList.size() > 0) {
            ZbjImageCache.getInstance().downloadImage(holder.cover, place.imgList.get(0), 0);
        } else {
            holder.cover.setImageResource(R.drawable.default_ico);
        }
        holder.communityName.setText(place.spaceName);
        holder.name.setText(place.placeName);
        // A missing price, or one that parses to zero such as "0.00", shows the no-quote text.
        // Otherwise price and unit are joined with no separator, so "120" and "/h" give "120/h".
        if (TextUtils.isEmpty(place.price) || ZbjStringUtils.parseDouble(place.price) == 0) {
            holder.price.setText("暂无报价");
        } else {
            holder.price.setText(place.price + place.unit);
        }
        holder.address.setText(place.address);
        // The place_info resource receives people count, area and a time range built as start +
        // "~" + end, and its HTML markup is then rendered.
        holder.info.setText(Html.fromHtml(mContext.getString(R.string.place_info, place.peopleCount, place.area, place.startTime + "~" + place.endTime)));
        if (place.tags != null && !place.tags.isEmpty()) {
            holder.tagFlow.setVisibility(View.VISIBLE);
            // Recycled rows still hold the previous entry's tag views, so they are cleared before
            // new ones are added.
            holder.tagFlow.removeAllViews();
            // At most four tags are shown: six tags give four chips, two give two.
            int tagNumber = place.tags.size() > 4 ? 4 : place.tags.size();
            for (int i = 0; i < tagNumber; i++) {
                TextView view  = (TextView) View.inflate(mContext, R.layout.place_tag, null);
                String name = place.tags.get(i).tagName;
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                view.setText(name);
                holder.tagFlow.addView(view);
            }
        } else {
            holder.tagFlow.setVisibility(View.GONE);
        }
        holder.commitBtn.setTag(place);
        holder.commitBtn.setOnClickListener(mBtnListener);
        // The label only tells 0 apart from every other value.
        if (place.isOpen == 0) {
            holder.commitBtn.setText("会员可预订");
        } else {
            holder.commitBtn.setText("立即预定");
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps. Only the cancel icon, or the commit
     * button after it opens the work home page, closes it.
     */
    private void showSettledMemberDialog() {
        if (mContext == null) {
            return;
        }
        View view = View.inflate(mContext, R.layout.dialog_settled_community, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        ImageView cancel = view.findViewById(R.id.settled_community_cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button commitBtn = view.findViewById(R.id.settled_community_commit);
        commitBtn.setOnClickListener(v -> {
            communityToWeb(Config.WORK_HOME_URL);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Passes the URL under the "url" key to the container's "web" bundle.
     */
    private void communityToWeb(String url) {
        Bundle bundleWeb = new Bundle();
        bundleWeb.putString("url", url);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundleWeb);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView communityName;
        TextView name;
        TextView price;
        TextView address;
        TextView info;
        ZBJFlowLayout tagFlow;
        Button commitBtn;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.place_item_cover);
            communityName = itemView.findViewById(R.id.place_item_community_name);
            name = itemView.findViewById(R.id.place_item_name);
            price = itemView.findViewById(R.id.place_item_price);
            address = itemView.findViewById(R.id.place_item_address);
            info = itemView.findViewById(R.id.place_item_info);
            tagFlow = itemView.findViewById(R.id.place_item_flow);
            commitBtn = itemView.findViewById(R.id.place_item_btn);
        }
    }

}
