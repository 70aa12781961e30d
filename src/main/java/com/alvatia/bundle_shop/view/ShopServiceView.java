/*
 * Runs a paged service list for one shop. renderView reads shopId and loads the first page once,
 * the sort bar placed above the list calls back into this view, and the scroll listener asks for
 * the next page when the list settles at its end. Every request goes through doShopService, which
 * sends a Tina request with the current sort and page. A sequence number lets only the newest
 * request's answer change the state, and showList switches between the list and the empty view.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.RecyclerViewHolder;
import com.alvatia.af.BaseRecyclerAdapter;
import com.alvatia.af.BaseView;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.bundle_shop.model.ShopDetailServiceRequest;
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse;
import com.alvatia.client.R;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺服务tab: the shop's services, ten a page, under a ShopServiceSortView whose taps set sort and
 * reload from the first page. Scrolling to the end loads the next page until the last one.
 */
public class ShopServiceView extends BaseView {

	private static final int PAGE_SIZE = 10;

	/** The order the sort bar chose: 1 comprehensive, 5 sales, 4 score, 2/3 price rising/falling. */
	public int sort = 1;

	private String shopId = "";
	private int page = 1;
	private int totalPage = 1;
	private boolean isLoaded = false;
	private boolean isRequesting = false;
	/**
	 * Bumped by every request. A callback whose number is no longer the latest is ignored, so an
	 * answer from before a sort change cannot overwrite the new list.
	 */
	private int requestSeq = 0;

	private View emptyView;
	private RecyclerView recyclerView;
	private ServiceAdapter mAdapter;

	public ShopServiceView(Context context) {
		super(context);
	}

	@Override
	public View loadView(Context context) {
		View view = View.inflate(context, R.layout.layout_shop_service_list, null);
		ShopServiceSortView sortView = new ShopServiceSortView(context);
		sortView.bindData(this);
		((ViewGroup) view).addView(sortView, 0);
		emptyView = view.findViewById(R.id.emptyView);
		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView rv, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
					doShopService(true);
				}
			}
		});
		return view;
	}

	@Override
	public void renderView(Bundle data) {
		// The first showing loads the list; later showings keep what is there.
		if (isLoaded) {
			return;
		}
		isLoaded = true;
		if (data != null) {
			shopId = data.getString("shopId", "");
		}
		doShopService(false);
	}

	/**
	 * Requests a page of the shop's services in the current sort: the next page when loadMore,
	 * else the first page, which replaces the list.
	 */
	public void doShopService(final boolean loadMore) {
		// Only next-page requests are gated: they stop while one is in flight and once page
		// reaches totalPage. Both start at 1, so no next page is asked for until a first answer
		// raises totalPage. With totalPage 3, pages 2 and 3 load and the third scroll to the end
		// does nothing. A first-page request is never refused.
		if (loadMore && (isRequesting || page >= totalPage)) {
			return;
		}
		isRequesting = true;
		final int requestPage = loadMore ? page + 1 : 1;
		final int seq = ++requestSeq;
		ShopDetailServiceRequest request = new ShopDetailServiceRequest();
		request.user_id = shopId;
		request.userFilterId = shopId;
		request.page = requestPage;
		request.size = PAGE_SIZE;
		request.sort = sort;
		Tina.build().call(request).callBack(new TinaSingleCallBack<ShopDetailServiceResponse>() {
			@Override
			public void onSuccess(ShopDetailServiceResponse response) {
				if (seq != requestSeq) {
					return;
				}
				isRequesting = false;
				List<ShopDetailService> list = null;
				if (response != null && response.getData() != null) {
					list = response.getData().getList();
					// totalPage changes only when the response has data. page still advances when
					// the list is null, and that answer then counts as an empty page.
					totalPage = response.getData().getTotalPage();
				}
				page = requestPage;
				if (list == null) {
					list = new ArrayList<>();
				}
				if (loadMore) {
					mAdapter.add(list);
				} else {
					showList(list);
				}
			}

			@Override
			public void onFail(TinaException exception) {
				if (seq != requestSeq) {
					return;
				}
				isRequesting = false;
				// A failed next page changes nothing, so the next scroll to the end retries it; a
				// failed first page shows the empty view.
				if (!loadMore) {
					showList(new ArrayList<ShopDetailService>());
				}
			}
		}).request();
	}

	private void showList(List<ShopDetailService> list) {
		// The adapter is made on the first answer to a first-page request, and later first pages
		// reset it in place.
		if (mAdapter == null) {
			mAdapter = new ServiceAdapter(getContext(), list);
			recyclerView.setAdapter(mAdapter);
		} else {
			mAdapter.reset(list);
		}
		boolean empty = list.isEmpty();
		emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
		recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	private static class ServiceAdapter extends BaseRecyclerAdapter<ShopDetailService> {

		ServiceAdapter(Context context, List<ShopDetailService> data) {
			super(context, data);
		}

		@Override
		public int getItemLayoutId(int viewType) {
			return R.layout.layout_shop_service_item;
		}

		@Override
		public void bindData(RecyclerViewHolder holder, int position, final ShopDetailService item) {
			holder.setText(R.id.tv_service_title, item.title);
			// The price is shown as its plain string value, and the count line is the sale count
			// after a fixed prefix.
			holder.setText(R.id.tv_price, String.valueOf(item.price));
			holder.setText(R.id.tv_service_count, "成交" + item.saleCount);
			ImageView face = holder.getImageView(R.id.iv_service_face);
			ZbjImageCache.getInstance().downloadImage(face, item.imgUrl);
			holder.itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CommonUtils.goServerInfo(v.getContext(), item.serviceId);
				}
			});
		}
	}
}
