/*
 * Binds a list of Category objects to rows that show a name and an icon, reusing rows through
 * ViewHolder. An icon named "mk" comes from a bundled drawable. Any other icon goes through
 * AsyncImageLoader, which may return a cached bitmap at once or deliver it later through a
 * callback that first checks the row still shows the same icon.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {
	protected Context mContext;
	private LayoutInflater mInflater;
	/**
	 * This is the caller's own list, which updateListItems and removeAllListData clear and refill
	 * in place.
	 */
	private List<Category> mList;

	public CategoryListAdapter(Context context, List<Category> list) {
		super();
		mContext = context;
		mList = list;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Category getItem(int arg0) {
		return mList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.category_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.name_tv);
			holder.icon = (ImageView) convertView.findViewById(R.id.cat_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Category group = mList.get(position);
		holder.name.setText(group.getContent());
		final String icon = group.getIcon();
		// Records which icon this row is bound to now, so a late callback for a reused row can
		// tell its bitmap is stale and drop it.
		holder.iconKey = icon;
		if ("mk".equals(group.getIcon())) {
			holder.icon.setImageResource(R.drawable.mk);
		} else {
			// Clears the previous bitmap so a reused row shows no old icon while the new one
			// loads.
			holder.icon.setImageBitmap(null);
			Bitmap bitmap = AsyncImageLoader.getInstance().loadImageToRef(
					"category", group.getIcon(), new AsyncImageLoader.ImageCallback() {
						@Override
						public void imageLoaded(Bitmap imageDrawable,
								String url) {
							if (!icon.equals(holder.iconKey)) {
								return;
							}
							holder.icon.setImageBitmap(imageDrawable);
							holder.icon.invalidate();
						}
					});
			// A non-null return means the bitmap was already available, so it is shown straight
			// away.
			if (bitmap != null) {
				holder.icon.setImageBitmap(bitmap);
			}
		}
		return convertView;
	}

	static class ViewHolder {
		TextView name;
		ImageView icon;
		String iconKey;
	}

	/**
	 * 用新数据替换列表内容
	 * */
	public void updateListItems(List<Category> catList) {
		mList.clear();
		int size = catList.size();
		for (int i = 0; i < size; i++) {
			mList.add(catList.get(i));
		}
		notifyDataSetChanged();
	}
	public void removeAllListData() {
		mList.clear();
		notifyDataSetChanged();
	}
}
