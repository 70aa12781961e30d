/*
 * Shows case entries from the find page as rows with the poster's avatar and name, a cover image,
 * a title and an amount. Data arrives through addDataAll, which replaces the list, or addDataItem,
 * which appends, and each call refreshes the list. getView reuses rows through a Holder, binds
 * them in setDataView, and on a tap opens the "shopcase_detail" bundle for the entry's case and
 * logs the click.
 */
package com.alvatia.bundle_find.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.AutoFitImageView;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.modle.FindAdTempObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;

import java.util.ArrayList;
import java.util.List;

public class SimpleTypeAdapter extends BaseAdapter{


	private Activity mContext = null;

	public SimpleTypeAdapter(Activity context) {
		this.mContext = context;
	}

	/**
	 * Null until data is first added; getCount returns 0 until then.
	 */
	private List<FindChildAdChildObject> mFindChildAdChildObjects = null;


	@Override
	public int getCount() {
		if (mFindChildAdChildObjects != null) {
			return mFindChildAdChildObjects.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are inflated once and their views cached in the tag; recycled rows reuse that
		// Holder.
		Holder holder = null;
		if(convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_ad_simple_item, null);

			holder.findSimpleHeaderImageView = (CircleImageView) convertView.findViewById(R.id.find_simple_header_image_view);
			holder.findSimpleNameTextView = (TextView) convertView.findViewById(R.id.find_simple_name_text_view);
			holder.findSimpleTianPengTextView = (TextView) convertView.findViewById(R.id.find_simple_tianpeng);
			holder.findSimpleContentPicImageView = (AutoFitImageView) convertView.findViewById(R.id.find_simple_content_pic_image_view);
			holder.findSimpleDescTextView = (TextView) convertView.findViewById(R.id.find_simple_desc_text_view);
			holder.findSimpleMoneyTextView = (TextView) convertView.findViewById(R.id.find_simple_money_text_view);

			convertView.setTag(holder);
		} else  {
			holder = (Holder) convertView.getTag();
		}

		setDataView(holder, position);
		// The listener captures the position and reads the entry at tap time, so the list must
		// still hold that index.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);

				Bundle bundle = new Bundle();
				// The user id is turned into a string and sent both as the shop id and as the
				// value in the click log.
				String shopId = "" + findChildAdChildObject.getUserId();
				bundle.putString("shopId", shopId);
				bundle.putString("form", "find");
				// The case id is sent under the "directoryId" key along with a "form" of "find".
				bundle.putLong("directoryId", findChildAdChildObject.getCaseId());


				ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);

				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case", shopId));
			}
		});

		return convertView;
	}

	private void setDataView(Holder holder, int position) {

		FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);
		if (findChildAdChildObject != null) {
			// Avatar and cover are loaded asynchronously through the shared image cache.
			ZbjImageCache.getInstance().downloadImage(holder.findSimpleHeaderImageView, findChildAdChildObject.getFace());

			holder.findSimpleNameTextView.setText(findChildAdChildObject.getNickName());

			// The extra label is shown only for entries whose platform value is 2 and hidden
			// otherwise, so recycled rows do not keep it.
			if (findChildAdChildObject.getPlatform() == 2) {
				holder.findSimpleTianPengTextView.setVisibility(View.VISIBLE);
			} else {
				holder.findSimpleTianPengTextView.setVisibility(View.GONE);
			}

			ZbjImageCache.getInstance().downloadImage(holder.findSimpleContentPicImageView, findChildAdChildObject.getCoverFileUrl());

			holder.findSimpleDescTextView.setText(findChildAdChildObject.getTitle());
			// The amount is shown as is, after a yen sign and a space, with no number formatting.
			holder.findSimpleMoneyTextView.setText("¥ " + findChildAdChildObject.getAmount());

		}
	}

	/**
	 * Child views of one row, cached so each is looked up only when the row is inflated.
	 */
	static class Holder {
		CircleImageView findSimpleHeaderImageView;
		TextView findSimpleNameTextView;
		TextView findSimpleTianPengTextView;
		AutoFitImageView findSimpleContentPicImageView;
		TextView findSimpleDescTextView;
		TextView findSimpleMoneyTextView;
	}


	/**
	 * Clears and refills the list; null input leaves the list empty but still refreshes the list.
	 */
	public void addDataAll(List<FindChildAdChildObject> datas) {

		if (mFindChildAdChildObjects == null) {
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		} else {
			mFindChildAdChildObjects.clear();
		}

		if (datas != null) {
			mFindChildAdChildObjects.addAll(datas);
		}
		notifyDataSetChanged();

	}

	/**
	 * Adds entries to the end of the list and refreshes it; null input appends nothing.
	 */
	public void addDataItem(List<FindChildAdChildObject> datas) {

		if (mFindChildAdChildObjects == null) {
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		}
		if(datas != null) {
			mFindChildAdChildObjects.addAll(datas);
		}

		notifyDataSetChanged();
	}

	/**
	 * Hands the adapter's current list back out, wrapped in a FindAdTempObject.
	 */
	public FindAdTempObject getAllData() {
		FindAdTempObject data = new FindAdTempObject();
		data.setmFindChildAdChildObject(mFindChildAdChildObjects);

		return data;
	}


}
