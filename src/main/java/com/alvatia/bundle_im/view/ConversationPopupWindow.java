/*
 * A small fixed-size popup that shows a list backed by ConversationChooseAdapter and forwards each
 * tap to one registered IOnItemSelectListener. The constructor builds the whole window, so the
 * listener can be set at any time before a tap. With no listener set, taps are ignored.
 */
package com.alvatia.bundle_im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.adapter.ConversationChooseAdapter;

public class ConversationPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener{
	
	private Context mContext;
	
	private IOnItemSelectListener mItemSelectListener;
	
	private ListView mShopChooseListView;
	
	private ConversationChooseAdapter mShopChooseAdapter;
	
	
	public ConversationPopupWindow(Context context) {
		mContext = context;
		initView();
	}


	private void initView() {
		// Size is fixed at 150 × 110 dp, converted to pixels for the current screen density, so
		// the list has to fit or scroll inside that box.
		setWidth(DensityUtils.dpToPx(mContext, 150f));
        setHeight(DensityUtils.dpToPx(mContext, 110f));
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.choose_pop_background));
        // A background together with outside-touchable and focusable lets the popup close on a tap
        // outside it and receive key events.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_choose_listview, null);
        mShopChooseListView = (ListView) view.findViewById(R.id.shop_choose_listview);
        mShopChooseAdapter = new ConversationChooseAdapter(mContext);
        mShopChooseListView.setAdapter(mShopChooseAdapter);
        mShopChooseListView.setOnItemClickListener(this);
        setContentView(view);
	}


	public void setItemListener(IOnItemSelectListener listener) {
		this.mItemSelectListener = listener;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(mItemSelectListener != null){
			// The menu type passed on is always 0; only the list position varies.
			int i = 0;
			mItemSelectListener.onItemChooseClick(i, position);
		}
	}
}
