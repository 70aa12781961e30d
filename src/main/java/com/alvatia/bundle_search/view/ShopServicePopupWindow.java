/*
 * A full-screen popup that lists choices through ShopServiceChooseAdapter and reports a tapped row
 * to a listener, together with the tag last passed to setList. Callers fill it with setList,
 * register a listener with setChooseItemListener, then show it. A tap on the root view around the
 * list dismisses it. Picking a row does not dismiss the popup by itself, so the listener must do
 * that if needed.
 */
package com.alvatia.bundle_search.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alvatia.bundle_search.ServiceAndShopListActivity;
import com.alvatia.bundle_search.ShopServiceChooseAdapter;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 店铺服务筛选功能弹出到PopupWindow
 */
public class ShopServicePopupWindow extends PopupWindow implements OnClickListener, OnItemClickListener {

	private View rootView;
	private ServiceAndShopListActivity mContext;
	private ListView mChooseListView;
	private ShopServiceChooseAdapter mAdapter;
	private IOnItemSelectListener mItemSelectListener;
	private int mTag;

	public ShopServicePopupWindow(ServiceAndShopListActivity context) {
		super(context);
		this.mContext = context;
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// Outside touches plus focus let the popup take key events and close on touches outside
		// it, together with the background set below.
		setOutsideTouchable(true);
		setTouchable(true);
		setFocusable(true);

		Drawable background = this.mContext.getResources().getDrawable(R.drawable.popu_background);
		setBackgroundDrawable(background);
		rootView = LayoutInflater.from(context).inflate(R.layout.shop_service_choose_listview, null);
		// The window fills the screen, so touches beside the list land on the root view and close
		// the popup.
		rootView.setOnClickListener(this);
		mChooseListView = (ListView) rootView.findViewById(R.id.shop_choose_listview);
		mAdapter = new ShopServiceChooseAdapter(context);
		mChooseListView.setAdapter(mAdapter);
		mChooseListView.setOnItemClickListener(this);
		setContentView(rootView);
	}

	@Override
	public void showAsDropDown(final View anchor) {
		super.showAsDropDown(anchor);
	}

	/**
	 * 传入标签和list还有当前已经选择的item值
	 */
	public void setList(ArrayList<String> list, int tag, int selected_position) {
		// The tag is kept so onItemClick can report which filter this list belongs to. The adapter
		// also receives it with the preselected row.
		this.mTag = tag;
		mAdapter.setData(list, tag, selected_position);
	}

	@Override
	public void onClick(View v) {
		this.dismiss();
	}

	/**
	 * 设置item选择的监听
	 */
	public void setChooseItemListener(IOnItemSelectListener listener) {
		this.mItemSelectListener = listener;
	}

	/**
	 * 返回店铺类型选择的item
	 */
	public interface IOnItemSelectListener {
		void onItemChooseClick(int tag, int position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no listener registered, a tap on a row does nothing.
		if (mItemSelectListener != null) {
			mItemSelectListener.onItemChooseClick(mTag, position);
		}
	}

}
