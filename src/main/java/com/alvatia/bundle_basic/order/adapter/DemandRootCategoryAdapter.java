/*
 * Binds root demand categories to rows that show a name and an icon, and routes a tap on a row by
 * category. updateRootCategoryList swaps in the backing list; getView reuses holders and calls
 * setView, whose click listener logs a click event and then calls showChildCategory. When the
 * category is not directly publishable, that method opens the child-category screen. Otherwise it
 * builds a DemandChildCategory from the root's fields and opens either a web page or the publish
 * page.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.alvatia.bundle_basic.order.DemandCategoryActivity;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.bundle_basic.order.model.DemandRootCategory;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.JumpZoom;

import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.Router;

public class DemandRootCategoryAdapter extends BaseAdapter {

	private Context context;
	private List<DemandRootCategory> rootCategoryList;

	public DemandRootCategoryAdapter(Context context) {
		this.context = context;
		// Starts empty, so getCount returns 0 until the first update.
		this.rootCategoryList = new ArrayList<DemandRootCategory>(0);

	}

	private void setView(final int pos, int con,
			final ViewHolder holder) {

		DemandRootCategory od = rootCategoryList.get(pos);
		final DemandRootCategory taskModel = od;
		String url = od.getIco();
		holder.ivImage.setTag(pos);
		// loadImage is not bound to a view, so the finished bitmap is placed by
		// JumpZoom.jumpImage; failure and cancel callbacks do nothing.
		ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String arg0, View arg1) {

			}

			@Override
			public void onLoadingFailed(String arg0, View arg1,
					FailReason arg2) {

			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				JumpZoom.jumpImage(holder.ivImage, holder.tvName, loadedImage, pos);
			}

			@Override
			public void onLoadingCancelled(String arg0, View arg1) {

			}
		});
		holder.tvName.setText(taskModel.getCategoryName());
		holder.layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 分类点击埋点
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pubcategory1",taskModel.getCategoryName()));
				// 点击后 跳转 将数据传递过去
				
				showChildCategory(taskModel);
			}

		});
	}
	
	
	/**
	 * 二级分类据点击
	 * 
	 * @param drc
	 */
	final void showChildCategory(DemandRootCategory drc) {
		if (drc != null) {
			// A non-publishable category sends its children, or an empty list when there are none,
			// as a Serializable ArrayList under the activity's key; the context must be an
			// Activity for the transition cast that follows.
			if (!drc.getPub()) {
				Bundle bundle = new Bundle();
				ArrayList<DemandChildCategory> childDemandCategoryList = new ArrayList<DemandChildCategory>();
				if (drc.getChildren() != null) {
					childDemandCategoryList.addAll(drc.getChildren());
				}
				bundle.putSerializable(
						DemandCategoryActivity.KEY_CHILD_DEMAND_CATEGORY_LIST_ARRAY,
						childDemandCategoryList);
				Router.getInstance().navigate(context, "demand_child_category",
						bundle);
				((Activity) context).overridePendingTransition(R.anim.in_from_right,R.anim.stay_at_place);
			} else {
				// Copies eleven fields so the publish screens receive the root category in the
				// same shape as a child category.
				DemandChildCategory dc = new DemandChildCategory();
				dc.setParentId(drc.getParentId());
				dc.setMode(drc.getMode());
				dc.setCategoryId(drc.getCategoryId());
				dc.setCategoryName(drc.getCategoryName());
				dc.setPubTitle(drc.getPubTitle());
				dc.setCndir(drc.getCndir());
				dc.setAmount(drc.getAmount());
				dc.setParentName(drc.getParentName());
				dc.setIco(drc.getIco());
				dc.setMark(drc.getMark());
				dc.setTemplate(drc.getTemplate());
				// Mark 2 opens the template as a web page URL. Any other mark opens the publish page
				// with the category itself as "cat".
				if(dc.getMark() == 2){
					Bundle bd = new Bundle();
					bd.putString("url", dc.getTemplate());
					bd.putString("title", "发布需求");
					// The web route gets the template as its url, a fixed title and isbreak set to
					// true.
					bd.putBoolean("isbreak", true);
					Router.getInstance().navigate(context, "web", bd);
				}else {
					Bundle bundle = new Bundle();
					bundle.putSerializable("cat", dc); // 已知从一级分类选择的对象

					Router.getInstance().navigate(context, "pub_demand", bundle);
				}
			}

		}
	}

	@Override
	public int getCount() {
		// Null-safe, so a null list passed to updateRootCategoryList shows no rows instead of
		// failing here.
		return rootCategoryList != null ? rootCategoryList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.layout_main_category_item, null);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.item_layout);
			holder.ivImage = (ImageView) convertView
					.findViewById(R.id.image_button);
			holder.tvName = (TextView) convertView
					.findViewById(R.id.name_text_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		setView(position, rootCategoryList.size(), holder);
		return convertView;
	}

	public void updateRootCategoryList(List<DemandRootCategory> rootCategoryList) {
		// Stores the list as given and does not redraw; callers must call notifyDataSetChanged
		// afterwards.
		this.rootCategoryList = rootCategoryList;
	}

	/**
	 * Caches the row's three views in the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView ivImage;
		TextView tvName;
		LinearLayout layout;
	}

}
