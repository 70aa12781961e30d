/*
 * Builds the expertise-areas section of a shop introduction. It returns an inflated grid view
 * filled with the category strings from the response. It returns null when the response, its data
 * or the category list is missing or empty, so the caller can leave the section out.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatia.bundle_shop.adapter.ShopDetailAreaAdapter;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.bundle_shop.view.ShopDetailGridview;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class ShopIntroduceAreasViewHelper {
    public static View getAreasView(Context mContext,LayoutInflater inflate, ShopIntroduceBaseInfoResponse mShopIntroduceBaseInfoResponse){
        if (mShopIntroduceBaseInfoResponse == null || mShopIntroduceBaseInfoResponse.getData() == null) {
            return null;
        }

        List<String> domainList = mShopIntroduceBaseInfoResponse.getData().getUserCategoryList();
        if (domainList != null && domainList.size() > 0){
            // Inflated without a parent; the caller attaches it and supplies its layout params.
            View v = inflate.inflate(R.layout.shop_detail_adapter_areas_item,null);
            ShopDetailGridview mAreasGridview = (ShopDetailGridview) v.findViewById(R.id.areas_expertise);
            // Null and empty entries are dropped. A list made only of empty strings still returns
            // the view, just with an empty grid.
            List<String> domainlist = new ArrayList<String>();
            for (String s : domainList) {
                if (s != null && !"".equals(s)) {
                    domainlist.add(s);
                }
            }
            mAreasGridview.setAdapter(new ShopDetailAreaAdapter(mContext,domainlist));
            return v;
        }
        return null;
    }
}
