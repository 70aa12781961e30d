/*
 * Builds the team section of a shop introduction. When the response has a non-empty team list, it
 * inflates the designer layout and binds that list to the grid through ShopDesignerItemAdapter.
 * Otherwise it returns null.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.alvatia.bundle_shop.adapter.ShopDesignerItemAdapter;
import com.alvatia.bundle_shop.model.shop.ShopTeamListItem;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceTeamInfoResponse;
import com.alvatia.client.R;

import java.util.List;

public class ShopIntroduceDesignerViewHelper {
	
	public static View getDesignerView(Context context, LayoutInflater inflater, ShopIntroduceTeamInfoResponse response) {
		View view = null;
		if(response != null && response.getData() != null) {
			List<ShopTeamListItem> shopTeamList = response.getData().getShopTeamList();
			if(shopTeamList != null && shopTeamList.size() > 0) {
				view = inflater.inflate(R.layout.shop_designers_view_layout, null);
				GridView gridView = (GridView) view.findViewById(R.id.shop_designer_listview);
				ShopDesignerItemAdapter designerItemAdapter = new ShopDesignerItemAdapter(context, shopTeamList);
				gridView.setAdapter(designerItemAdapter);
			}
		}
		// This stays null unless a non-empty list was found, so callers have to handle a null
		// return.
		return view;
	}
}
