/*
 * Shows at most three thumbnails from a list of image URLs, and when there are more, labels the
 * last tile with the total count. Tapping any tile opens the image_view bundle on the full list,
 * not only the tiles shown, starting at the tapped tile.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceDynamicImageAdapter extends SimpleBaseAdapter<String> {

	public ServiceDynamicImageAdapter(Context context, List<String> data) {
		super(context, data);
	}

	@Override
	public int getItemResource() {
		return R.layout.view_personal_service_dynamic_image_item;
	}

	@Override
	public int getCount() {
		// Caps the grid at three tiles, for example 7 URLs give 3 tiles and 2 URLs give 2.
		return data.size() <= 3 ? data.size() : 3;
	}

	@Override
	public View getItemView(final int position, View convertView,
			ViewHolder holder) {
		ImageView iv = (ImageView) holder.getView(R.id.dynamic_image);
		// An empty URL is passed on as null rather than as the empty string, with default_ico as
		// the placeholder either way.
		if (TextUtils.isEmpty(getItem( position))) {
			ZbjImageCache.getInstance().downloadImage(iv, null, R.drawable.default_ico);
		} else {
			ZbjImageCache.getInstance().downloadImage(iv, getItem(position),  R.drawable.default_ico);
		}
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				previewImage(position);
			}
		});
		TextView tv = (TextView) holder.getView(R.id.dynamic_image_size);
		// The count label appears only on the last tile and only when images were cut off, for
		// example 5 URLs put "5张" on the tile at position 2, and every other tile hides it again
		// because views are reused.
		if (position == getCount()-1 && data.size()>3) {
			tv.setVisibility(View.VISIBLE);
			tv.setText(data.size()+"张");
		} else {
			tv.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	private void previewImage(int position) {
		ArrayList<String> listImages = new ArrayList<String>();
		// The URLs are copied into an ArrayList because putStringArrayList takes that type and the
		// adapter's data is a plain List.
		listImages.addAll(this.data);
		Bundle bundle = new Bundle();
		bundle.putInt("img_postion", position);
		bundle.putStringArrayList("image_path_list", listImages);
		ZbjContainer.getInstance().goBundle(context, "image_view", bundle);
	}

}
