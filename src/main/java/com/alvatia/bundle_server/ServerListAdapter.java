/*
 * Lists services in a ListView, one row per ServerInfo with a thumbnail, an optional play button,
 * a title and a price. The adapter works on the same list object passed to its constructor, so
 * addMoreItemData and removeAllData change the caller's list too, while removeAllListData swaps in
 * a new one. A tap on the play button goes to the shared listener given at construction, which can
 * read that row's ServerInfo from the button's tag. A tap elsewhere on the row asks the hosting
 * activity's mCommonProxy to open that service.
 */
package com.alvatia.bundle_server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server.model.ServerInfo;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class ServerListAdapter extends BaseAdapter {

    private List<ServerInfo> mDataList = null;

    private OnClickListener mClick = null;

    Context mContext = null;
    LayoutInflater mInflater = null;

    private int srid = R.layout.item_server_list;

    public ServerListAdapter(Context context, List<ServerInfo> dataList, OnClickListener click) {
        mDataList = dataList;

        mClick = click;
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(srid, null);

            holder.mVideoImage = (ImageView) convertView.findViewById(R.id.server_video);
            holder.mPlayImage = (ImageView) convertView.findViewById(R.id.server_video_url);
            holder.mTitleText = (TextView) convertView.findViewById(R.id.server_title);
            holder.mPriceText = (TextView) convertView.findViewById(R.id.server_price);

            convertView.setTag(holder);

            // Set only when a row is inflated because mClick is assigned only in the constructor;
            // the row's item reaches the listener through the button's tag.
            holder.mPlayImage.setOnClickListener(mClick);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ServerInfo info = mDataList.get(position);

        updateItemData(holder, info);

        // A new listener is set on every bind so it captures the ServerInfo shown now, not the one
        // a recycled row held before. The cast requires the adapter's Context to be a
        // BaseActivity.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)mContext).mCommonProxy.goServerInfo(info.getServiceId());
            }
        });

        return convertView;
    }

    @SuppressLint("StringFormatMatches")
    private void updateItemData(ViewHolder holder, ServerInfo info) {
        holder.mPlayImage.setTag(info);

        // The thumbnail comes from the first file entry, so getFiles() must hold at least one
        // entry.
        String imageUrl = info.getFiles().get(0).getPic();

        if (ZbjStringUtils.isEmpty(imageUrl)) {
            imageUrl = info.getFiles().get(0).getPic();
        }

        if (ZbjStringUtils.isEmpty(imageUrl)) {
            holder.mVideoImage.setImageDrawable(null);
        } else {
            if (!imageUrl.startsWith("http")) {
                imageUrl = "http://p6.images.example/" + imageUrl;
            }

            int size = ZbjConvertUtils.dip2px(mContext, 120.0f);

            if (!imageUrl.contains("?")) {
                imageUrl = imageUrl + "?imageView2/2/w/" + size;
            }

            ZbjImageCache.getInstance().downloadInfoImage(holder.mVideoImage, imageUrl);
        }

        // The play button is shown only when the service has a video URL.
        if (ZbjStringUtils.isEmpty(info.getVideourl())) {
            holder.mPlayImage.setVisibility(View.GONE);
        } else {
            holder.mPlayImage.setVisibility(View.VISIBLE);
        }

        holder.mTitleText.setText(info.getTitle());
        holder.mPriceText.setText(mContext.getString(R.string.server_price, info.getAmount()));
    }


    static class ViewHolder {
        ImageView mVideoImage;
        ImageView mPlayImage;

        TextView mTitleText;
        TextView mPriceText;

    }

    public void addMoreItemData(List<ServerInfo> loadItemData) {
        if (loadItemData != null) {
            mDataList.addAll(loadItemData);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike removeAllListData, this empties the shared list in place and does not notify, so the
     * caller has to call notifyDataSetChanged.
     */
    public void removeAllData() {
        mDataList.clear();
    }

    public void removeAllListData() {
        mDataList = new ArrayList<ServerInfo>();
        notifyDataSetChanged();
    }
}
