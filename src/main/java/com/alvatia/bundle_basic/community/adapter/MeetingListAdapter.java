/*
 * Binds meeting-room entries into the shared place item layout on top of the header/footer adapter
 * and routes the booking button. convert fills the cover image, names, price, an info line and up
 * to four tags, then stores the room as the button's tag, and the shared click listener reads that
 * tag back. The listener requires a logged-in user. Open rooms then go straight to the room's
 * booking page in the web bundle. Member-only rooms go there only when the hosting
 * CommunityPlaceActivity reports a card status; otherwise a dialog offers the workspace home page.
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
import com.alvatia.bundle_basic.community.modle.MeetingListResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class MeetingListAdapter extends HFBaseAdapter<MeetingListAdapter.ItemViewHolder, MeetingListResponse.MeetingRoom> {

    public MeetingListAdapter(Context context) {
        super(context);
    }

    /**
     * Appends a page of rooms to the existing list instead of replacing it, then refreshes
     * everything. Null is ignored.
     */
    public void addMoreData(List<MeetingListResponse.MeetingRoom> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ViewHolder getContentHolder(ViewGroup parent) {
        // Inflates against the parent for layout params but does not attach, because the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_place_info_item, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    protected void convert(ItemViewHolder viewHolder, MeetingListResponse.MeetingRoom data) {
        if (data.imgList != null && data.imgList.size() > 0) {
            // Only the first image becomes the cover. The else branch resets a recycled row that
            // may still show an earlier image.
            ZbjImageCache.getInstance().downloadImage(viewHolder.cover, data.imgList.get(0), 0);
        } else {
            viewHolder.cover.setImageResource(R.drawable.default_ico);
        }

        viewHolder.communityName.setText(data.spaceName);
        viewHolder.name.setText(data.boardroomName);
        // An empty price, or one that parses to zero, shows the no-quote text. Otherwise the price
        // and unit are concatenated as they stand.
        if (TextUtils.isEmpty(data.price) || ZbjStringUtils.parseDouble(data.price) == 0) {
            viewHolder.price.setText("暂无报价");
        } else {
            viewHolder.price.setText(data.price + data.unit);
        }
        // Meeting rooms show no address line in this shared layout.
        viewHolder.address.setVisibility(View.GONE);
        // The string resource receives people count, area and a "start~end" time range, and the
        // formatted result is parsed as HTML.
        viewHolder.info.setText(Html.fromHtml(mContext.getString(R.string.meeting_room_info,
                data.peopleCount, data.area, data.startTime + "~" + data.endTime)));

        if (data.tags == null || data.tags.isEmpty()) {
            viewHolder.tagFlow.setVisibility(View.GONE);
        } else {
            viewHolder.tagFlow.setVisibility(View.VISIBLE);
            // Clears tags left from the row's previous item before adding new ones.
            viewHolder.tagFlow.removeAllViews();
            // Caps the tags at four, so six tags show only the first four.
            int count = data.tags.size() > 4 ? 4 : data.tags.size();
            for (int i = 0; i < count; i++) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.place_tag, null);
                // A null or empty tag name displays as blank text.
                tv.setText(TextUtils.isEmpty(data.tags.get(i).tagName) ? "" : data.tags.get(i).tagName);
                viewHolder.tagFlow.addView(tv);
            }
        }

        // The room travels on the button, so one shared listener can serve every row.
        viewHolder.commitBtn.setTag(data);
        viewHolder.commitBtn.setOnClickListener(mBtnListener);
        // isOpen 0 gets the member-only label, and every other value gets the book-now label. The
        // click handler acts only on 0 and 1.
        if (data.isOpen == 0) {
            viewHolder.commitBtn.setText("会员可预订");
        } else {
            viewHolder.commitBtn.setText("立即预定");
        }
    }

    private View.OnClickListener mBtnListener = view -> {
            MeetingListResponse.MeetingRoom meetingRoom = (MeetingListResponse.MeetingRoom) view.getTag();
            // Without a cached user, a CommunityPlaceActivity context handles the login and card
            // check, and this click goes no further.
            if (UserCache.getInstance().getUser() == null) {
                if (mContext instanceof CommunityPlaceActivity) {
                    ((CommunityPlaceActivity) mContext).checkLoginToCardStatus();
                }
                return;
            }

            // Open rooms log the click and open the booking URL with the room id appended.
            if (meetingRoom.isOpen == 1) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", meetingRoom.spaceName));
                communityToWeb(Config.ZWORK_BOARDROOM_SUBSCRIBE_URL + meetingRoom.boardroomId);
            } else if (meetingRoom.isOpen == 0) {
                // Member-only rooms depend on the activity's card status. With any other kind of
                // context the click does nothing.
                if (mContext instanceof CommunityPlaceActivity) {
                    if (((CommunityPlaceActivity) mContext).getCardStatus()) { // 已申请工位，可预约
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", meetingRoom.spaceName));
                        communityToWeb(Config.ZWORK_BOARDROOM_SUBSCRIBE_URL + meetingRoom.boardroomId);
                    } else {
                        showSettledMemberDialog();
                    }
                }
            }
    };

    /**
     * Builds a dialog that back and outside touches cannot dismiss. Only the close icon or the
     * commit button closes it, and commit first opens the workspace home page.
     */
    private void showSettledMemberDialog() {
        if (mContext == null) return;
        View v = View.inflate(mContext, R.layout.dialog_settled_community, null);
        AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
        ab.setView(v);
        ab.setCancelable(false);
        // The dialog is created before the listeners are set so both lambdas can capture it and
        // dismiss it.
        final AlertDialog ad = ab.create();
        ImageView cancelView = v.findViewById(R.id.settled_community_cancel);
        cancelView.setOnClickListener(v1 -> ad.dismiss());

        Button commitView = v.findViewById(R.id.settled_community_commit);
        commitView.setOnClickListener(v1 -> {
                communityToWeb(Config.WORK_HOME_URL);
                ad.dismiss();
        });
        ad.show();
    }

    /**
     * Opens the given URL through the container's web bundle, passed under the key "url".
     */
    private void communityToWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
    }

    /**
     * Holds the views of the shared place item layout, looked up once per holder so binding avoids
     * repeated findViewById calls.
     */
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
