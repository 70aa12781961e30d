/*
 * Binds office listings into the same place item layout used for meeting rooms, on top of the
 * header/footer adapter. convert fills the cover, names, price, address, an info line and up to
 * four tags, and labels the button for a visit booking. The office is stored in the button tag for
 * the shared listener. A click opens the office space's subscribe page in the web bundle. When no
 * user is cached, LoginMgr runs first, and the page opens only after login succeeds.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.community.modle.OfficeListResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Config;
import com.alvatia.widget.ZBJFlowLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OfficeListAdapter extends HFBaseAdapter<OfficeListAdapter.ItemViewHolder, OfficeListResponse.Office> {

    public OfficeListAdapter(Context context) {
        super(context);
    }

    /**
     * Appends a page of offices to the existing list for paging and refreshes everything. Null is
     * ignored.
     */
    public void addMoreData(List<OfficeListResponse.Office> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ViewHolder getContentHolder(ViewGroup parent) {
        // Inflates against the parent for layout params without attaching it, leaving that to the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_place_info_item, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    protected void convert(ItemViewHolder viewHolder, OfficeListResponse.Office data) {
        if (data.imgList != null && data.imgList.size() > 0) {
            // Only the first image is used. The default icon otherwise replaces whatever a
            // recycled row was showing.
            ZbjImageCache.getInstance().downloadImage(viewHolder.cover, data.imgList.get(0), 0);
        } else {
            viewHolder.cover.setImageResource(R.drawable.default_ico);
        }

        viewHolder.communityName.setText(data.spaceName);
        viewHolder.name.setText(data.officeName);
        // An empty price, or one that parses to zero, shows the no-quote text. Otherwise the price
        // and unit are concatenated.
        if (TextUtils.isEmpty(data.price) || ZbjStringUtils.parseDouble(data.price) == 0) {
            viewHolder.price.setText("暂无报价");
        } else {
            viewHolder.price.setText(data.price + data.unit);
        }
        // Unlike meeting rooms, offices fill the address line.
        viewHolder.address.setText(data.address);
        // The info resource takes fixed station count and area, and its result is parsed as HTML.
        viewHolder.info.setText(Html.fromHtml(mContext.getString(R.string.personal_office_info, data.fixedStationCount, data.area)));

        if (data.tags == null || data.tags.isEmpty()) {
            viewHolder.tagFlow.setVisibility(View.GONE);
        } else {
            viewHolder.tagFlow.setVisibility(View.VISIBLE);
            // Clears tags from the row's previous item. The loop below then shows at most four
            // tags, blanking null or empty names.
            viewHolder.tagFlow.removeAllViews();
            int count = data.tags.size() > 4 ? 4 : data.tags.size();
            for (int i = 0; i < count; i++) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.place_tag, null);
                tv.setText(TextUtils.isEmpty(data.tags.get(i).tagName) ? "" : data.tags.get(i).tagName);
                viewHolder.tagFlow.addView(tv);
            }
        }

        // Every office gets the same visit-booking label and action, regardless of its data.
        viewHolder.commitBtn.setText("预约参观");
        viewHolder.commitBtn.setTag(data);
        viewHolder.commitBtn.setOnClickListener(mBtnListener);
    }

    private View.OnClickListener mBtnListener = view -> {
            OfficeListResponse.Office office = (OfficeListResponse.Office) view.getTag();
            // The office is captured by the login callback, so a successful login continues to
            // that same office's page. A failed login does nothing.
            if (UserCache.getInstance().getUser() == null) {
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {
                    @Override
                    public void loginSuccess(int plainResult, boolean showQuickbtn, @NonNull String autoPasswd) {
                        communityToWeb(Config.ZWORK_SUBSCRIBE_URL + office.spaceId, office);
                    }

                    @Override
                    public void loginFailed(@NotNull String autoPasswd) {
                    }
                });
                // The listener is registered before login starts so the result reaches the
                // callback.
                loginMgr.login(mContext);
            } else {
                communityToWeb(Config.ZWORK_SUBSCRIBE_URL + office.spaceId, office);
            }
    };

    /**
     * Opens the URL through the container's web bundle under the key "url".
     */
    final void communityToWeb(String url, OfficeListResponse.Office office) {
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
