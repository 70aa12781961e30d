/*
 * Supplies list rows for a shop's case items. Each row shows an image sized from the screen width,
 * a title and a hidden price, and a tap logs a click and asks the hosting activity to open the
 * case detail. Rows are recycled through a ViewHolder kept in the view tag. The adapter keeps its
 * own list, which grows through addMoreItemData, and that call also refreshes the list view.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.ServiceShopForNewActivity;
import com.alvatia.bundle_shop.model.shop.CaseVoList;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class ShopExampleListAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Owned copy of the items: the constructor and addMoreItemData copy elements in, so later
	 * changes to a caller's list do not reach the adapter.
	 */
	private ArrayList<CaseVoList> mCaseVoList = new ArrayList<CaseVoList>();
	/**
	 * Holds the child views of one inflated row so that recycled rows skip the findViewById
	 * lookups.
	 */
	static class ViewHolder {
		public LinearLayout mExampleViewParent;
		public ImageView mExampleImage;
		public TextView mTextInfo;
		public TextView mTextPrice;
	}
	
	/**
	 * A null list leaves the adapter empty. The context must be a ServiceShopForNewActivity,
	 * because row clicks cast it to that type.
	 */
	public ShopExampleListAdapter(Context context,List<CaseVoList> caseVoList){
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(caseVoList != null){
			mCaseVoList.addAll(caseVoList);
		}
		mContext = context;
	}

	@Override
	public int getCount() {
		return mCaseVoList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCaseVoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, and appending items never shifts earlier positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;  
		   // A null convertView means there is no row to recycle, so a new one is inflated and its
		   // holder attached as the tag; otherwise the holder is read back from the tag.
		   if (convertView == null) {  
			   holder = new ViewHolder();
		       convertView = mInflater.inflate(R.layout.shop_detail_example_item, null);  
		       holder.mExampleViewParent = (LinearLayout) convertView.findViewById(R.id.example_view_parent);
		       
		       holder.mExampleImage      = (ImageView) convertView.findViewById(R.id.shop_example_image);
		       holder.mTextInfo          = (TextView) convertView.findViewById(R.id.shop_example_info);
		       holder.mTextPrice          = (TextView) convertView.findViewById(R.id.shop_example_price);
		       convertView.setTag(holder);  
		   } else {  
			   holder = (ViewHolder)convertView.getTag();
		    }  
		
		// Image height is 60% of the screen width
		android.view.ViewGroup.LayoutParams para;  
		int width = BaseApplication.screenWidth;  
		para = holder.mExampleImage.getLayoutParams();  
		para.width = para.width;
		// For a screen width of 1080 the height becomes 648, with any fraction dropped by the int
		// cast.
		para.height = (int) (width*0.6);  
		holder.mExampleImage.setLayoutParams(para); 
       
		// The listener is replaced on every bind and captures the item at this position when it is
		// created, so a recycled row opens the item it now shows.
		holder.mExampleViewParent.setOnClickListener(new View.OnClickListener() {
			final CaseVoList caseVoList = mCaseVoList.get(position);
			@Override
			public void onClick(View v) {
				// The click is logged before navigating, and the directory id is both the logged
				// value and the key for the detail jump.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show_case", String.valueOf(caseVoList.getDirectoryId())));
				((ServiceShopForNewActivity) mContext).jumpExampleDetailById(caseVoList.getDirectoryId());
			}
		});
		
		final CaseVoList caseVoList = mCaseVoList.get(position);
		String fileUrl = caseVoList.getFileUrl();	
		// The cache loads fileUrl into the recycled image view, replacing whatever the row showed
		// before.
		ZbjImageCache.getInstance().downloadImage(holder.mExampleImage, fileUrl);
		
        // A null title clears whatever text the reused row already held.
        if(caseVoList.getTitle() != null){
        	holder.mTextInfo.setText(caseVoList.getTitle());
        } else {
        	holder.mTextInfo.setText("");
        }
        // The amount is written with a yen prefix, but the view is set GONE right after, so the
        // price is never visible.
        holder.mTextPrice.setText("¥" + String.valueOf(caseVoList.getAmount()));
        holder.mTextPrice.setVisibility(View.GONE);
        
		return convertView;
	}	
	
	/**
	 * Null input is ignored; otherwise the items go after the existing ones and the list is told
	 * to redraw.
	 */
	public void addMoreItemData(List<CaseVoList> caseVoList){
		if(caseVoList != null){
			mCaseVoList.addAll(caseVoList);
			notifyDataSetChanged();
		}			
	}
	
	
}
