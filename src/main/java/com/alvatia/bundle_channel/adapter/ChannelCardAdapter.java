/*
 * A RecyclerView adapter that shows one card per item in mData and one more position for the
 * load-more footer. The footer's look follows mFooter_state, which changeState sets. Cards whose
 * item has a video get a MyVideo record in videoMap, keyed by position. playVideo and pauseVideo
 * change the records' state and call notifyItemChanged. The rebind then starts or stops that
 * card's VideoView in bindData.
 */
package com.alvatia.bundle_channel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alvatia.RecyclerViewHolder;
import com.alvatia.af.BaseRecyclerAdapter;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;
import com.alvatia.bundle_channel.modle.MergeListResponse;
import com.telnoren.lite.R;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道页面 - 列表的卡片 adapter: one card per item of the merged list, then a load-more footer.
 * Cards with a video play it (muted, looping) in place of the cover while playVideo has them on.
 */
public class ChannelCardAdapter extends BaseRecyclerAdapter<MergeListResponse.InnerDataBean> {

    /**
     * View type of the footer row; every card row uses type 0.
     */
    private static final int TYPE_FOOTER = 1;

    public Integer[] sceanIm;
    public String pubSignIm;
    public String liveCode;
    public String topicTitle;
    public String channelPageId;
    public String sign;
    /** true shows the load-more footer, false hides it. */
    public boolean needMoreUi = true;
    public String publishDemandSign;

    /** The cards that hold a video, by adapter position. */
    private final Map<Integer, MyVideo> videoMap = new HashMap<>();

    public ChannelCardAdapter(Context context, List<MergeListResponse.InnerDataBean> data, Integer[] sceanIm,
                              String pubSignIm, String liveCode, String topicTitle) {
        super(context, data);
        this.sceanIm = sceanIm;
        this.pubSignIm = pubSignIm;
        this.liveCode = liveCode;
        this.topicTitle = topicTitle;
        // The footer starts at -1, so isLoadingFinish is true before the first load.
        this.mFooter_state = -1;
    }

    /**
     * Playback record of one card. pos is its key in videoMap, and url shows whether the item at
     * that position has changed.
     */
    public static class MyVideo {
        public int pos;
        public String url;
        /** 0 paused, 1 playing. */
        public int state;
    }

    /**
     * Returns the adapter's own map, so any change a caller makes also changes which cards
     * playVideo and pauseVideo see.
     */
    public Map<Integer, MyVideo> getVideoMap() {
        return videoMap;
    }

    public List<MergeListResponse.InnerDataBean> getDataList() {
        return mData;
    }

    /** Plays the video of the card at position, if it has one; the others stop. */
    public void playVideo(int position) {
        // A position with no video record returns at once, leaving any video that is playing
        // untouched.
        if (!videoMap.containsKey(position)) {
            return;
        }
        for (MyVideo video : videoMap.values()) {
            // Example: records at 2 and 5, with 5 playing. playVideo(2) sets 2 to 1 and 5 to 0,
            // and rebinds both.
            int state = video.pos == position ? 1 : 0;
            // Only records whose state changes are rebound, so videos that are already stopped are
            // not restarted or stopped again.
            if (video.state != state) {
                video.state = state;
                notifyItemChanged(video.pos);
            }
        }
    }

    public void pauseVideo() {
        for (MyVideo video : videoMap.values()) {
            if (video.state == 1) {
                video.state = 0;
                notifyItemChanged(video.pos);
            }
        }
    }

    public void releaseVideo() {
        // Records are dropped without a rebind. Each card's next bind creates a new record with
        // state 0, which stops its VideoView.
        videoMap.clear();
    }

    /** -1 means the last load has finished and more pages remain. */
    public boolean isLoadingFinish() {
        return mFooter_state == -1;
    }

    /**
     * @param state 尾部状态：-1 可加载更多，1 加载中，2 没有更多了
     */
    public void changeState(int state) {
        mFooter_state = state;
        // The footer sits at position mData.size(), so only that row is rebound.
        notifyItemChanged(mData.size());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 加载更多占满一行
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams())
                    .setFullSpan(holder.getItemViewType() == TYPE_FOOTER);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items, positions 0 to 9 are cards and position 10 is the footer.
        return position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public int getItemCount() {
        // The extra row means an empty list still shows the footer on its own.
        return mData.size() + 1;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == TYPE_FOOTER ? R.layout.layout_vistor_load_more : R.layout.item_channel_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MergeListResponse.InnerDataBean item) {
        // The footer's position is past the end of mData, so it is handled before any item field
        // is read.
        if (getItemViewType(position) == TYPE_FOOTER) {
            showFooter(holder);
            return;
        }
        holder.getTextView(R.id.tv_title).setText(item.title);
        ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.iv_cover), item.imgUrl);
        VideoView videoView = holder.getView(R.id.video_view);
        // With no video, the record is dropped so playVideo skips this position. Playback left on
        // a reused holder is stopped.
        if (TextUtils.isEmpty(item.videoUrl)) {
            videoMap.remove(position);
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
            return;
        }
        MyVideo video = videoMap.get(position);
        // A missing record, or a new URL at this position after the data changed, gets a fresh
        // record with state 0. The old play state is not carried over to the new video.
        if (video == null || !item.videoUrl.equals(video.url)) {
            video = new MyVideo();
            video.pos = position;
            video.url = item.videoUrl;
            videoMap.put(position, video);
        }
        if (video.state == 1) {
            videoView.setVisibility(View.VISIBLE);
            // The prepared listener is set before the path, so it is in place when the player is
            // ready. The video loops with no sound.
            videoView.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.setVolume(0f, 0f);
            });
            videoView.setVideoPath(video.url);
            videoView.start();
        } else {
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
        }
    }

    private void showFooter(RecyclerViewHolder holder) {
        // Hiding the view leaves the footer row in getItemCount; it only stops showing.
        if (!needMoreUi) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        BottomLoadMoreView loadMore = holder.getView(R.id.bottomLoadMoreView);
        // State 2 shows the no-more text; any other state, such as -1 or 1, shows the loading
        // view.
        if (mFooter_state == 2) {//没有更多了
            loadMore.setVisibility(View.GONE);
            holder.getTextView(R.id.tv_tail).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_tail).setText("- 没有更多了 -");
        } else {
            loadMore.setVisibility(View.VISIBLE);
            loadMore.initData();
            holder.getTextView(R.id.tv_tail).setVisibility(View.GONE);
        }
    }
}
