/*
 * Adapter for a list of example entries, each showing an optional description and an optional
 * image. The constructor copies the entries and collects their non-null image URLs, in order, into
 * picUrl. Tapping an image maps its row position to its index in that URL list and opens the
 * "image_view" page through PageRouter with both. Images load through ZbjImageCache, and URLs
 * without a query string get a width parameter appended.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.im.view.AutoFitImageView;
import com.alvatia.bundle_shop.model.ShopExampleImgs;
import com.alvatia.cache.ZbjImageCache;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.PageRouter;

/**
 * 店铺案例列表Adapter
 * 
 */
public class ShopExampleContentListViewAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<ShopExampleImgs> mExampleContentImage = new ArrayList<ShopExampleImgs>();
	Context mContext;

	/**
	 * Holds only non-null image URLs in row order; the tap handler relies on this order to turn a
	 * row position into an index.
	 */
	List<String> picUrl = new ArrayList<String>(0);

	private View.OnClickListener mImageClick = new View.OnClickListener() {
		public void onClick(View v) {

			Bundle bundle = new Bundle();
			// The row position comes from the image view's tag, which getView sets on every bind.
			int position = Integer.parseInt(v.getTag().toString());
			int index = 0;
			// Counts the earlier rows that have an image to get the index into picUrl. Example:
			// for rows with URLs [a, null, b], tapping row 2 skips the null and gives index 1,
			// which is b.
			for (int i = 0; i < position; i++) {
				if (mExampleContentImage.get(i).getImgUrl() != null) {
					index++;
				}
			}
			bundle.putInt("img_postion", index);
			// The cast holds because picUrl is created as an ArrayList.
			bundle.putStringArrayList("image_path_list", (ArrayList<String>) picUrl);

			PageRouter.getInstance().open(
					mContext, "image_view", bundle);
		}
	};

	public ShopExampleContentListViewAdapter(Context context,
			List<ShopExampleImgs> imags) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mContext = context;
		mExampleContentImage.addAll(imags);
		// initImage reads from mExampleContentImage rather than from its argument, so the addAll
		// above must run first.
		initImage(imags);
	}

	private void initImage(List<ShopExampleImgs> shopExampleImgs) {
		// Clearing first means a repeated call rebuilds the list instead of appending to it.
		picUrl.clear();
		for (int i = 0; i < shopExampleImgs.size(); i++) {
			String imgUrl = mExampleContentImage.get(i).getImgUrl();
			if (imgUrl != null) {
				picUrl.add(imgUrl);
			}
		}
	}

	class ViewHolder {
		TextView mexampleContentInfo;
		AutoFitImageView mExampleContentImageView;
	}

	@Override
	public int getCount() {
		return mExampleContentImage.size();
	}

	@Override
	public Object getItem(int position) {
		return mExampleContentImage.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {

			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.shop_example_conent_listview_item, null);

			holder.mexampleContentInfo = (TextView) convertView
					.findViewById(R.id.example_info_text);
			holder.mExampleContentImageView = (AutoFitImageView) convertView
					.findViewById(R.id.example_content_image);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String imgDesc = mExampleContentImage.get(position).getImgDesc();
		
		// Only a null description hides the text view; an empty string still shows it.
		if (imgDesc != null) {
			holder.mexampleContentInfo.setVisibility(View.VISIBLE);
			holder.mexampleContentInfo.setText(imgDesc);
		} else {
			holder.mexampleContentInfo.setVisibility(View.GONE);
		}

		String imgUrl = mExampleContentImage.get(position).getImgUrl();
		if (imgUrl != null) {
			// URLs that already carry a query get no width suffix. Example: "p.jpg" with
			// imageWidth 720 becomes "p.jpg?imageView2/2/w/720".
			if (!imgUrl.contains("?")) {
				imgUrl = imgUrl + "?imageView2/2/w/"
						+ BaseApplication.imageWidth;
			}
			ZbjImageCache.getInstance().downloadInfoImage(
					holder.mExampleContentImageView, imgUrl);
		} else {
			// Clearing the drawable keeps a recycled row from showing the previous row's image.
			holder.mExampleContentImageView.setImageDrawable(null);
		}
		// The tag and listener are set again on every bind, so a recycled view reports its current
		// position when tapped.
		holder.mExampleContentImageView.setTag(position);
		holder.mExampleContentImageView.setOnClickListener(mImageClick);

		return convertView;
	}
}
