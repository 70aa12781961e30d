/*
 * Loads the shop home modules once per view and shows them in a RecyclerView, or shows the empty
 * view when there are none. A scroll listener keeps a running vertical offset in totalScrollY and
 * passes every move, with the offset, to the OperListener. When the list comes back to its top,
 * the offset is reset and the listener is told.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.BaseView;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.adapter.ShopTangramAdapter;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 旧版商铺首页tab: the shop's decorated home modules in a list. Its scrolling is reported to the
 * OperListener, so the page that holds it can move its head by the same amount and jump back to the
 * top when the list reaches its top.
 */
public class ShopInfoTangramView extends BaseView {

	/**
	 * Set through setMOperListener; while it is null, scrolling still updates totalScrollY but
	 * nothing is reported.
	 */
	public interface OperListener {
		void scrollOutByDy(int dx, int dy, int totalScrollY);

		void scrollToTop(int dx);
	}

	private OperListener mOperListener;
	private String shopId = "";
	private boolean isLoaded = false;
	private int totalScrollY = 0;

	private View emptyView;
	private RecyclerView recyclerView;

	public ShopInfoTangramView(Context context) {
		super(context);
	}

	public void setMOperListener(OperListener listener) {
		this.mOperListener = listener;
	}

	@Override
	public View loadView(Context context) {
		View view = View.inflate(context, R.layout.layout_shop_tangram, null);
		emptyView = view.findViewById(R.id.emptyView);
		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				// Summed before the listener check, so the offset keeps counting even before a
				// listener is set.
				totalScrollY += dy;
				if (mOperListener == null) {
					return;
				}
				mOperListener.scrollOutByDy(dx, dy, totalScrollY);
				// The move is reported first with the running total, and the total is reset only
				// after that, once the list cannot scroll up. Example: down 120 and then up 120
				// reports (0, -120, 0), then resets the total and calls scrollToTop.
				if (!rv.canScrollVertically(-1)) {
					totalScrollY = 0;
					mOperListener.scrollToTop(dx);
				}
			}
		});
		return view;
	}

	@Override
	public void renderView(Bundle data) {
		if (isLoaded) {
			return;
		}
		isLoaded = true;
		if (data != null) {
			shopId = data.getString("shopId", "");
		}
		// "1" is the shop home (the custom pages ask for "2"), as ShopInfoPresenterCompl asks.
		new ServerLogic(null).doGetShopHomeInfo(null, shopId, "1", false, new ZbjDataCallBack<ShopHomeInfoResponse>() {
			@Override
			public void onComplete(int status, ShopHomeInfoResponse response, String msg) {
				// A failed status, a null response, missing home data, or a null or empty module
				// list all end in the empty view, with the list hidden.
				ShopHomeInfo home = status == 0 && response != null ? response.getData() : null;
				List<ShopContentVo> list = home != null ? home.getShopDecorateVos() : null;
				if (list == null || list.isEmpty()) {
					emptyView.setVisibility(View.VISIBLE);
					recyclerView.setVisibility(View.GONE);
					return;
				}
				emptyView.setVisibility(View.GONE);
				recyclerView.setVisibility(View.VISIBLE);
				ShopTangramAdapter adapter = new ShopTangramAdapter(list);
				adapter.setMShopId(shopId);
				recyclerView.setAdapter(adapter);
			}
		}, false);
	}
}
