/*
 * Lists the second-level categories of one parent, which arrive as a serialized ArrayList in the
 * launching intent's extras. initView looks up the views, then initData takes the list, uses the
 * first entry's parent name as the screen title, and binds the inner adapter. Each row shows an
 * icon through the image cache and the category name. Each row also gets a click handler that logs
 * the choice and opens either a web page or the publish-demand screen through the router,
 * depending on the category's mark. The back button finishes with a slide-out animation and logs
 * the click.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.Router;

/**
 * 二级分类List页面
 * 
 *
 */
public class DemandChildCategoryView extends BaseActivity {
	private ListView childcategoryDataList; // 二级需求分类列表
	private DemandChildCategoryAdapter childAdapter;
	/**
	 * Stays empty when no children are passed, so the title view is cleared instead of keeping the
	 * layout text.
	 */
	private String title = "";
	private TextView titleTextView;
	private ImageView imageBack;
	/**
	 * Replaced by the intent extra whenever extras exist; getSerializable returns null for a
	 * missing key, and the adapter turns null into an empty list.
	 */
	private ArrayList<DemandChildCategory> childCategoryList = new ArrayList<DemandChildCategory>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_sub_demand_category);
		initView();
	}

	private void initView() {
		childcategoryDataList = (ListView) findViewById(R.id.category_sub_data_list);
		imageBack = (ImageView) findViewById(R.id.back);
		titleTextView = (TextView) findViewById(R.id.child_category_name);
		// initData must run after the lookups above, since it writes to titleTextView and
		// childcategoryDataList.
		initData();
		setListener();
	}

	@SuppressWarnings("unchecked")
	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			childCategoryList = (ArrayList<DemandChildCategory>) bundle
					.getSerializable(DemandCategoryActivity.KEY_CHILD_DEMAND_CATEGORY_LIST_ARRAY);
		}
		if (childCategoryList != null && !childCategoryList.isEmpty()) {
			title = childCategoryList.get(0).getParentName();
		}
		titleTextView.setText(title);
		
		childAdapter = new DemandChildCategoryAdapter(
				childCategoryList);
		childcategoryDataList.setAdapter(childAdapter);
	}

	private void setListener() {
		imageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view != null) {
					int id = view.getId();
					if (id == R.id.back) {
						finish();
						// Applied right after finish() to set the exit animation: the page slides
						// out to the right while the previous one stays in place.
						overridePendingTransition(R.anim.stay_at_place,
								R.anim.out_from_right);
						ZbjClickManager.getInstance().insertNormalLog(
								new ClickElement("backbtn", "返回"));
					}
				}
			}
		});
	}

	public class DemandChildCategoryAdapter extends BaseAdapter {

		private List<DemandChildCategory> childCategoryList;

		public DemandChildCategoryAdapter(List<DemandChildCategory> list) {
			// A null list becomes an empty one, so getCount returns 0 and the list shows no rows.
			if (list == null) {
				this.childCategoryList = new ArrayList<DemandChildCategory>(0);
			} else {
				// Otherwise the given list is kept by reference.
				this.childCategoryList = list;
			}
		}

		@Override
		public int getCount() {
			return childCategoryList.size();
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
		public View getView(int position, View view, ViewGroup viewGroup) {
			ViewHolder viewHolder = null;
			// Rows are recycled: a view is inflated and its children cached in a ViewHolder tag
			// only when no convert view is given; otherwise the cached holder is reused.
			if (view == null) {
				viewHolder = new ViewHolder();
				view = View.inflate(DemandChildCategoryView.this,
						R.layout.layout_sub_category_item, null);
				viewHolder.layoutItem = (LinearLayout) view
						.findViewById(R.id.item_layout);
				viewHolder.ivImage = (ImageView) view
						.findViewById(R.id.item_image);
				viewHolder.tvName = (TextView) view.findViewById(R.id.item_name);
				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}
			setView(position, viewHolder);
			return view;
		}

		private void setOnclickListener(LinearLayout layout,
				final DemandChildCategory category) {
			// A new listener is set on every bind, replacing the one a recycled row kept from its
			// previous position.
			if (layout != null && category != null) {
				layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showDemandView(category);

						ZbjClickManager.getInstance().insertNormalLog(
								new ClickElement("pubcategory2", category
										.getCategoryName()));
					}
				});
			}
		}

		private void setView(int pos, ViewHolder viewHolder) {
			DemandChildCategory category = childCategoryList.get(pos);
			
			// The icon comes from the category's URL, with category3_default passed as the default
			// image.
			ZBJImageCache.getInstance().downloadImage(viewHolder.ivImage, category.getIco(), R.drawable.category3_default);
			
			viewHolder.tvName.setText(category.getCategoryName());
			setOnclickListener(viewHolder.layoutItem, category);
		}

		final void showDemandView(DemandChildCategory category) {
			if (category != null) {
				showNormalDemandView(category);
			}
		}
	}

	private void showNormalDemandView(DemandChildCategory category) {
		// Mark 2 opens the category's template as a URL in the web route with a fixed title; any
		// other mark passes the whole category object to the pub_demand route.
		if (category.getMark() == 2) {// 跳转网页发布
			Bundle bundle = new Bundle();
			bundle.putString("url", category.getTemplate());

			bundle.putString("title", "发布需求");
			bundle.putBoolean("isbreak", true);

			Router.getInstance().open(this, "web", bundle);
			
		} else {
			
			Bundle bundle = new Bundle();
			bundle.putSerializable("cat", category);
			Router.getInstance().open(this,"pub_demand",bundle);
		}
	}

	/**
	 * Caches the three row views so getView skips findViewById on recycled rows.
	 */
	static class ViewHolder {
		LinearLayout layoutItem;
		ImageView ivImage;
		TextView tvName;
	}

}
