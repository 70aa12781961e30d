/*
 * Wraps a dialog around a pop-up view that has cancel and sure buttons. Several fields hold
 * selection settings and adapters; none are used by the methods shown.
 */
package com.alvatia.client.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.alvatia.client.R;
import com.alvatia.client.adapters.ItemCheckAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.client.adapters.LogoAdapter;
import com.alvatia.bundle_basic.order.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class DialogSingleView extends DialogView implements View.OnClickListener {
	private View 		mPopView 	= null;
	
	List<OptionItem> opi = null;
	
	int selectMax = 0;
	/**
	 * Starts at -1, as does defultSelect below.
	 */
	int type = -1;
	String selectColor = "";
	List<String> selectItem = new ArrayList<String>();
	List<String> selectName = new ArrayList<String>();

	int defultSelect = -1;
	
	ItemCheckAdapter mAdapter;
	LogoAdapter mLogoAdapter;
	VirtualAdapter mVirtualAdapter;
	
	String key;
	String itemPath;
	String vid;
	String vName;
	
	public DialogSingleView(Activity activity,View popView)
	{
		super(activity, popView);
		mPopView = popView;
	}
	
	/**
	 * Registers this object as the click listener of both buttons, so onClick receives their ids.
	 * Both ids must exist in the pop-up view.
	 */
	private void initPopView()
	{
		Button	cancelBtn 	= (Button)mPopView.findViewById(R.id.cancel_button);
		Button  sureBtn 	= (Button)mPopView.findViewById(R.id.sure_button);
		
		cancelBtn.setOnClickListener(this);
		sureBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_button:
			dismiss();
			break;
		case R.id.sure_button:		
			dismiss();
			break;
		default:
			break;
		}
	}
}
