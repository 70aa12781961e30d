/*
 * Lists the picture-and-text blocks of a service's details, each block showing its image, its
 * text, both or neither, depending on which fields are empty. The constructor collects every
 * non-empty image URL in list order. Tapping an image opens the image_view bundle on that whole
 * list at the tapped picture's place, so the viewer can page through every image in the details.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.AutoFitImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.bean.DetailContentItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务详情里面 显示的图文内容
 */
public class ServiceDetailTabNewAdapter extends SimpleBaseAdapter<DetailContentItemBean> {

	/**
	 * Filled only once, in the constructor, from the data passed there.
	 */
	private ArrayList<String> fileUrl = new ArrayList<String>();

	public ServiceDetailTabNewAdapter(Context context, List<DetailContentItemBean> data) {
		super(context, data);
		// A null list leaves fileUrl empty.
		if (data != null) {
			for (DetailContentItemBean itemBeans : data) {
				// Blocks without an image are skipped, so an image's index in fileUrl can differ
				// from its block's position, for example blocks [text, image A, image B] give A
				// index 0 and B index 1.
				if (!TextUtils.isEmpty(itemBeans.getImage())){
					fileUrl.add(itemBeans.getImage());
				}
			}
		}
	}

	@Override
	public int getItemResource() {
		return R.layout.view_personal_service_detail_item;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		final DetailContentItemBean itemBean = getItem(position);
		AutoFitImageView imageView = (AutoFitImageView) holder.getView(R.id.service_detail_image);
		// Visibility is set in both branches because recycled row views keep the state left by
		// their last item.
		if (TextUtils.isEmpty(itemBean.getImage())){
			imageView.setVisibility(View.GONE);
		}else {
			imageView.setVisibility(View.VISIBLE);
			ZbjImageCache.getInstance().downloadImage(imageView, itemBean.getImage(),  R.drawable.default_ico);

			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					// The start index is found by URL and not by position, so if the same URL
					// appears twice, indexOf returns the first match.
					bundle.putInt("img_postion",   fileUrl.indexOf(itemBean.getImage()));
					bundle.putStringArrayList("image_path_list",  fileUrl);
					ZbjContainer.getInstance().goBundle(context, "image_view", bundle);

				}
			});
		}

		TextView textView = (TextView) holder.getView(R.id.service_detail_text);
		if (TextUtils.isEmpty(itemBean.getText())){
			textView.setVisibility(View.GONE);
		}else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(itemBean.getText());
		}


		return convertView;
	}


}
