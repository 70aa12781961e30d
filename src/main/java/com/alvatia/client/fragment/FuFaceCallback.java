/*
 * Handles the customer service account's avatar lookup: its URL is stored on the message fragment
 * and the image is loaded into that row's icon.
 */
package com.alvatia.client.fragment;

import android.widget.ImageView;

import com.alvatia.bundle_basic.user.model.GetUserFaceResponse;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.client.R;
import com.alvatia.client.model.user.UserFace;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The customer service account's avatar: kept for its chat and shown on its row of the message list.
 */
public class FuFaceCallback extends ZbjDataCallBack<GetUserFaceResponse> {

	private final WebIMManagerFragment fragment;

	public FuFaceCallback(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, GetUserFaceResponse data, String msg) {
		// Only a success status with a non-empty list counts, and only the first face is used.
		if (status == 0 && data.getData() != null && data.getData().size() > 0) {
			UserFace face = data.getData().get(0);
			// officeIcon is the URL that OfficeItemClickListener later passes to the chat as its
			// "officeIcon" extra.
			fragment.officeIcon = face.getFace();
			// default_face is the fallback drawable for the row's contacts_icon view.
			ZbjImageCache.getInstance().downloadImage(
					(ImageView) fragment.officeItemView.findViewById(R.id.contacts_icon),
					face.getFace(), R.drawable.default_face);
		}
	}
}
