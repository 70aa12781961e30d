/*
 * Chooses and builds the view for one GuiderInfoVo entry from its type code, the same codes
 * GuiderInfoFactory assigns. getView picks a fresh GuiderBaseView subclass for the type and has it
 * create the Android view from the context and the entry.
 */
package com.alvatia.bundle_basic.guide;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.bundle_basic.guide.view.BrowseCaseView;
import com.alvatia.bundle_basic.guide.view.BrowseEmptyView;
import com.alvatia.bundle_basic.guide.view.BrowseServiceView;
import com.alvatia.bundle_basic.guide.view.BrowseShopView;
import com.alvatia.bundle_basic.guide.view.CollectEmptyView;
import com.alvatia.bundle_basic.guide.view.CollectServiceView;
import com.alvatia.bundle_basic.guide.view.CollectShopView;
import com.alvatia.bundle_basic.guide.view.ConsultEmptyView;
import com.alvatia.bundle_basic.guide.view.ConsultShopView;
import com.alvatia.bundle_basic.guide.view.GuiderBaseView;

public class GuiderViewManager {

    /**
     * Returns null when the entry or context is null or the type has no mapping, so callers must
     * handle a null view.
     */
    public View getView(Context context, GuiderInfoVo data) {
        if(data==null){
            return null;
        }

        GuiderBaseView view = getSingleView(data.getType());
        if (view != null && context != null) {
            return view.createView(context, data);
        }
        return null;
    }

    /**
     * 根据类型选择ITEM
     */
    private GuiderBaseView getSingleView(int type) {
        // Codes 1 to 3, 5, 7 and 8 map to data views, and 4, 6 and 9 map to empty-section views.
        // Any other code, including 0, returns null. A new instance is created on every call.
        switch (type) {
            case 1://最近访问服务
                return new BrowseServiceView();
            case 2://最近浏览店铺
                return new BrowseShopView();
            case 3://最近浏览案例
                return new BrowseCaseView();
            case 5://最近咨询店铺
                return new ConsultShopView();
            case 8://最近收藏店铺
                return new CollectShopView();
            case 7://最近收藏服务
                return new CollectServiceView();
            case 4://最近无浏览
                return new BrowseEmptyView();
            case 6://最近无咨询
                return new ConsultEmptyView();
            case 9://最近无收藏
                return new CollectEmptyView();
            default:
                return null;
        }
    }

}
