/*
 * Builds the video section of a shop introduction. When the response holds video details, it
 * inflates the photo-and-video item layout, makes its VideoUiView visible, copies the detail into
 * a ShopVideo and hands that to the view. With no response, data or video, it returns null.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.view.LayoutInflater;
import android.view.View;

import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceVideoResponse;
import com.alvatia.bundle_shop.view.VideoUiView;
import com.alvatia.client.R;

public class ShopIntroduceVideoViewHelper {
	public static View getVideoView(LayoutInflater inflater, ShopIntroduceVideoResponse response) {
		View view = null;
		if(response != null && response.getData() != null && response.getData().getVideo() != null) {
			view = inflater.inflate(R.layout.shop_seller_show_photos_and_video_item, null);
			VideoUiView videoView = (VideoUiView) view.findViewById(R.id.shop_seller_video_view);
			videoView.setVisibility(View.VISIBLE);
			ShopIntroduceVideoResponse.ShopIntroduceVideoDetail response_video = response.getData().getVideo();
			// setViewUi takes a ShopVideo, not the response detail type, so the six fields are
			// copied across one at a time.
			ShopVideo video = new ShopVideo();
			video.setDescription(response_video.getDescription());
			video.setDuration(response_video.getDuration());
			video.setId(response_video.getId());
			video.setLink(response_video.getLink());
			video.setTitle(response_video.getTitle());
			video.setThumbnail(response_video.getThumbnail());
			videoView.setViewUi(video, false);
		}
		return view;
	}
}
