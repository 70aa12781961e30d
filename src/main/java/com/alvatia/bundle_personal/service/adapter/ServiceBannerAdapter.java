/*
 * Supplies banner pages from a list of media items, building an image, audio player or video
 * thumbnail view for each item according to its mode. A tap on an image page opens the image
 * viewer over every image in the list, starting at the tapped one, and a tap on a video page opens
 * the video screen with its id. Each page is built fresh in instantiateItem and removed again in
 * destroyItem.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.playbutton.PlayButtonLayout;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.bean.DetailImgInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceBannerAdapter extends PagerAdapter {

    /**
     * Compared against getMode of each item to pick how its page is built and what a tap does.
     */
    public static final int PIC_MODE = 1;
    public static final int AUDIO_MODE = 2;
    public static final int VIDEO_MODE = 3;

    private Context context;
    private List<DetailImgInfoBean> data;

    public ServiceBannerAdapter(Context context, List<DetailImgInfoBean> data) {
        // A null list becomes empty, so getCount returns 0 and instantiateItem is never called.
        this.data = (data == null ? new ArrayList<>() : data);
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final DetailImgInfoBean fileVo = data.get(position);
        View view = null;

        // A mode other than these three constants leaves view null, so nothing is added to the
        // container and null is returned as the page key.
        if (fileVo.getMode() == PIC_MODE) {
            view = new ImageView(context);
            ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            ZbjImageCache.getInstance().downloadImage(((ImageView)view), fileVo.getUrl(), 0);
        } else if (fileVo.getMode() == AUDIO_MODE) {
            // Clicks on an audio page do nothing here, because the click switch below has no audio
            // case.
            view = new PlayButtonLayout(context).intall(fileVo.getUrl());
        } else if (fileVo.getMode() == VIDEO_MODE) {
            view = LayoutInflater.from(context).inflate(R.layout.view_video_play_face,null);
            // Without a youku vo the inflated layout is still shown, only with no thumbnail
            // loaded.
            if (fileVo.getYoukuVo() != null) {
                ZbjImageCache.getInstance().downloadImage(((ImageView)view.findViewById(R.id.video_face)), fileVo.getYoukuVo().getThumbnail(), 0);
            }
        }
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (fileVo.getMode()){
                        case PIC_MODE:
                            previewImages(fileVo);
                            break;
                        case VIDEO_MODE:
                            playVideo(fileVo);
                            break;
                    }
                }
            });
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so identity is the right match.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 只允许预览一个
     */
    private void previewImage(DetailImgInfoBean bean){
        ArrayList<String> files = new ArrayList<>();
        files.add(bean.getUrl());
        Bundle bundle = new Bundle();
        bundle.putInt("img_postion", 0);
        bundle.putStringArrayList("image_path_list",files);
        ZbjContainer.getInstance().goBundle(context,"image_view",bundle);
    }

    /**
     * 可以查看全部
     */
    private void previewImages(DetailImgInfoBean bean){
        // Collects only image-mode urls in list order, so startIndex counts images, not all items;
        // with items [video, A, B] and B matching, files is [A, B] and startIndex is 1. startIndex
        // stays 0 when no url matches.
        ArrayList<String> files = new ArrayList<>();
        int startIndex = 0;
        for (DetailImgInfoBean d : data){
            if(d.getMode() == PIC_MODE){
                files.add(d.getUrl());
                if(d.getUrl() == bean.getUrl()){
                    // position within the image-only list
                    startIndex = files.size() - 1;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("img_postion", startIndex);
        bundle.putStringArrayList("image_path_list",files);
        ZbjContainer.getInstance().goBundle(context, "image_view", bundle);
    }

    private void playVideo(DetailImgInfoBean fileVo){
        // Without a youku vo there is no id to pass, so the tap is ignored.
        if(fileVo == null || fileVo.getYoukuVo() == null){
            return ;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoId", fileVo.getYoukuVo().getId());
        ZbjContainer.getInstance().goBundle(context, "video_youku", bundle);
    }
}
