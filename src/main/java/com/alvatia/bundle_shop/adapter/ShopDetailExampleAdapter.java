/*
 * Lays out a shop's portfolio cases two to a row: each list position is a group of one or two
 * cases, formed by pairing the incoming list in order. addAllData replaces and addPartData
 * appends, and both keep the flat mExamples list alongside the grouped rows. Tapping a case logs a
 * click and opens the case detail screen through the app container, passing the shop id and
 * whatever shop info was last given to setShopInfoBase.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.shop.CaseVoList;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailExampleAdapter extends BaseAdapter{

	private Context mContext;
	private String mShopId;
	/**
	 * Flat copy of every case added, in order; getExpCount reports its size while getCount reports
	 * rows, so 5 cases give 5 and 3.
	 */
	public ArrayList<CaseVoList>mExamples;
	/**
	 * Rows of one or two cases; this list, not mExamples, backs getCount and getItem.
	 */
	private List<List<CaseVoList>> groups;
	private ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
	public ShopDetailExampleAdapter(Context context,String shopId){
		mExamples = new ArrayList<>();
		groups = new ArrayList<>();
		mContext = context;
		mShopId = shopId;
	}

	public int getExpCount() {
		return mExamples != null ? mExamples.size() : 0;
	}

	@Override
	public int getCount() {
		return groups.size();
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_detail_example_item, null);

			holder.mExampleViewParent1 = convertView.findViewById(R.id.example_view_parent1);
			holder.mExampleImage1 = convertView.findViewById(R.id.shop_example_image1);
			holder.mTextInfo1 = convertView.findViewById(R.id.shop_example_info1);
			holder.mTextPrice1 = convertView.findViewById(R.id.shop_example_price1);
			holder.mExampleViewParent2 = convertView.findViewById(R.id.example_view_parent2);
			holder.mExampleImage2 = convertView.findViewById(R.id.shop_example_image2);
			holder.mTextInfo2 = convertView.findViewById(R.id.shop_example_info2);
			holder.mTextPrice2 = convertView.findViewById(R.id.shop_example_price2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The same options apply to both slots: 4-pixel rounded corners, disk caching of the
		// transformed resource, and the loading and failure images.
		RequestOptions requestOptionsImageGlide = RequestOptions.bitmapTransform(new RoundedCorners(4)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.ic_picture_loading).error(R.drawable.ic_picture_loadfailed);
		List<CaseVoList> group =  groups.get(position);
		// a recycled row may still show a second case from an earlier full row
		holder.mExampleViewParent2.setVisibility(View.GONE);
		// Index 0 always fills the first slot and index 1 the second; the second slot is made
		// visible only when the group holds two cases.
		for(int index = 0;index < group.size();index++){
			CaseVoList infoItem = group.get(index);
			String fileUrl = infoItem.getFileUrl();
			String title =infoItem.getTitle();
			String price = "¥"+infoItem.getAmount();
			int rId = infoItem.getDirectoryId();
			if(0 == index){
				Glide.with(mContext)
						.load(fileUrl)
						.apply(requestOptionsImageGlide)
						.into(holder.mExampleImage1);
				holder.mTextInfo1.setText(title==null?"":title);
				holder.mTextPrice1.setText(price);
				// The price text is set but then hidden, so it does not appear in either slot.
				holder.mTextPrice1.setVisibility(View.GONE);
				// The case's directory id is stored as the parent's tag so the click listener can
				// read it back.
				holder.mExampleViewParent1.setTag(rId);
			}else{
				Glide.with(mContext)
						.load(fileUrl)
						.apply(requestOptionsImageGlide)
						.into(holder.mExampleImage2);
				holder.mTextInfo2.setText(title==null?"":title);
				holder.mTextPrice2.setText(price);
				holder.mTextPrice2.setVisibility(View.GONE);
				holder.mExampleViewParent2.setTag(rId);
				holder.mExampleViewParent2.setVisibility(View.VISIBLE);
			}
		}
		// The listener reads the id from the clicked view's tag instead of capturing position, so
		// it stays correct after recycling. Any exception in the cast, logging or navigation is
		// caught, and the tap then does nothing.
		holder.mExampleViewParent1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					final int directoryId = (int) view.getTag();
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case", "" + directoryId));
					skipExampleDetailActivity(directoryId);
				}catch (Exception e){

				}

			}
		});
		holder.mExampleViewParent2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					final int directoryId = (int) view.getTag();
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case","" + directoryId));
					skipExampleDetailActivity(directoryId);
				}catch (Exception e){

				}

			}
		});


		return convertView;
	}



	public void setShopInfoBase(ShopInfoBaseResponse.ShopInfoBaseData shopInfoBase){
		mShopInfoBase = shopInfoBase;
	}

	/**
	 * The int id is stored as a long under "directoryId", together with the shop id and the shop
	 * info, which is null if setShopInfoBase was never called, before the shopcase_detail route is
	 * opened.
	 */
	public void skipExampleDetailActivity(int catalogId) {
        Bundle bundle = new Bundle();
		bundle.putLong("directoryId",catalogId);
		bundle.putString("shopId",mShopId);
		bundle.putSerializable("shopInfoBase", mShopInfoBase);
		ZbjContainer.getInstance().goBundle(mContext,"shopcase_detail",bundle);
    }


	/**
	 * Appends cases as new rows. Pairing restarts with each batch, so a previous row left with one
	 * case is not filled; for example, 3 cases and then 3 more give rows [a,b], [c], [d,e], [f].
	 */
	public void addPartData(List<CaseVoList> cases){
		mExamples.addAll(cases);
		List<CaseVoList> group = null;
		for(int i = 0;i<cases.size();i++) {
			CaseVoList infoItem = cases.get(i);
			if (i % 2 == 0) {
				group = new ArrayList<>();
				groups.add(group);
			}
			group.add(infoItem);
		}
		notifyDataSetChanged();
	}
	/**
	 * Clears both lists and rebuilds the rows from scratch, pairing indices 0-1, 2-3 and so on; an
	 * empty list leaves the adapter with no rows.
	 */
	public void addAllData(List<CaseVoList> cases){
		if(mExamples.size()>0){
			mExamples.clear();
		}
		if(groups.size()>0 ){
			groups.clear();
		}

		mExamples.addAll(cases);
		List<CaseVoList> group = null;
		for(int i = 0;i<cases.size();i++){
			CaseVoList infoItem = cases.get(i);
            // An even index opens a new row, so group is never null when the add below runs.
            if(i%2 == 0) {
                group = new ArrayList<>();
                groups.add(group);
            }
			group.add(infoItem);
		}
		 notifyDataSetChanged();
	}

	static class ViewHolder {
		LinearLayout mExampleViewParent1;
		LinearLayout mExampleViewParent2;
		ImageView mExampleImage1;
		TextView mTextInfo1;
		TextView mTextPrice1;
		ImageView mExampleImage2;
		TextView mTextInfo2;
		TextView mTextPrice2;

	}
}
