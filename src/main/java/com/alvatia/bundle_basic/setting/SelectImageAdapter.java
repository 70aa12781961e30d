/*
 * Supplies the item views for a set of picked photos followed by one trailing slot. That slot
 * shows a count out of three and is hidden once three photos fill it. Each position inflates its
 * own item view once and keeps it in viewMap for later calls instead of using convertView. A photo
 * item loads its file with Glide and shows a close button. The button tells the FeedView to drop
 * the attachment, removes the photo from mPhotos and logs a click.
 */
package com.alvatia.bundle_basic.setting;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.photoselector.model.PhotoModel;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.setting.view.FeedView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Photos in display order: positions 0 to size-1 map straight onto this list.
	 */
	public List<PhotoModel> mPhotos = new ArrayList<PhotoModel>(0);
	private FeedView view;
	/**
	 * Item views keyed by position; getView reuses the stored view for a position rather than
	 * convertView.
	 */
	private SparseArray<View> viewMap = new SparseArray<View>();

	public SelectImageAdapter(Context c, FeedView v) {
		mContext = c;
		view = v;

	}

	/**
	 * Appends rather than replaces, so repeated calls add to the photos already shown.
	 */
	public void updataData(List<PhotoModel> list) {
		mPhotos.addAll(list);
		notifyDataSetChanged();
	}

	public void removeData(int position) {
		mPhotos.remove(position);
		notifyDataSetChanged();
	}

	public int getCount() {

		// One extra slot follows the photos. With 2 photos the count is 3, and position 2 is that
		// slot.
		return mPhotos.size() + 1;
	}

	public Object getItem(int position) {
		PhotoModel path = null;
		try {
			// The extra slot's position equals mPhotos.size(), so get throws and the null result
			// marks that slot.
			path = mPhotos.get(position);
		} catch (Exception e) {
		}
		return path;
	}

	public long getItemId(int position) {
		return position;
	}


	public View getView(final int position, View convertView, ViewGroup parent) {
		ContractHolder holder = null;
		final View itemView;
		if (viewMap.get(position) == null) {
			holder = new ContractHolder();
			itemView = LayoutInflater.from(mContext).inflate(R.layout.select_item_layout, null);
			holder.selectImage = (ImageView) itemView.findViewById(R.id.select_item_image);
			holder.numberView = (TextView) itemView.findViewById(R.id.select_item_number_view);
			holder.closeImage = (ImageView) itemView.findViewById(R.id.select_item_close_image);
			itemView.setTag(holder);
			viewMap.put(position, itemView);
		} else {
			itemView = viewMap.get(position);
			holder = (ContractHolder) itemView.getTag();
		}

		// Visibilities are reset on every bind because a stored view keeps whatever state its last
		// bind left.
		holder.selectImage.setVisibility(View.VISIBLE);
		holder.numberView.setVisibility(View.GONE);
		holder.closeImage.setVisibility(View.GONE);
		final PhotoModel item = (PhotoModel) getItem(position);

		if (getItem(position) == null) {
			holder.selectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feed_default_ico));
			// When three photos fill positions 0 to 2, the slot at position 3 is hidden entirely.
			if (position == 3) {
				holder.selectImage.setVisibility(View.GONE);
			} else {
				holder.numberView.setVisibility(View.VISIBLE);
				// getCount() - 1 is the photo count, so two photos show "(2/3)".
				holder.numberView.setText("(" + (getCount() - 1) + "/" + 3 + ")");
			}

		} else {
			holder.selectImage.setTag(R.id.select_item_image, item);

			Glide.with(mContext).load("file://" + item.getOriginalPath()).into(holder.selectImage);
			holder.closeImage.setVisibility(View.VISIBLE);
		}

		// On the extra slot item is null, but that slot's close button stays GONE and cannot be
		// clicked, so this handler is reached only for a photo.
		holder.closeImage.setOnClickListener(v -> {
			deleteAnnexData(item, position);
		});
		return itemView;
	}

	static class ContractHolder {
		ImageView selectImage;
		TextView numberView;
		ImageView closeImage;
	}


	/**
	 * The FeedView is told about the removal before the photo leaves mPhotos; the click is then
	 * logged with a localized label.
	 */
	private void deleteAnnexData(PhotoModel path, int position) {
		view.deleteAnnex(path);
		removeData(position);
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources.getString(R.string.delete_attachment)));
	}
}
