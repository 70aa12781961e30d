/*
 * Supplies the default click behaviour for ad items. Both factory methods build a new
 * AdDefaultOnClickListener from the context, ad module, item and module level, and one of them
 * also passes a select type. getTag parses the module's type and hands it to the listener's static
 * logging method to get a tag string.
 */
package com.telnoren.adver_bundle.mgr;

import android.content.Context;

import com.telnoren.adver_bundle.config.IAdOnClickListenerMgr;
import com.telnoren.adver_bundle.listener.AdDefaultOnClickListener;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.ZbjStringUtils;

public class AdDefaultOnClickListenerMgr implements IAdOnClickListenerMgr {
	
	@Override
	public AdDefaultOnClickListener getAdOnClickListener(Context context, NewAdver adver, NewAdItem item,
			int moduleModIdLevel) {
		return new AdDefaultOnClickListener(context, adver, item, moduleModIdLevel);
	}

    @Override
    public AdDefaultOnClickListener getAdOnClickListenerCustomer(Context context, NewAdver adver, NewAdItem item, int moduleModIdLevel, int selectType) {
        return new AdDefaultOnClickListener(context, adver, item, moduleModIdLevel ,selectType);
    }

    @Override
    public String getTag(NewAdver adver, NewAdItem item, int moduleModIdLevel) {
        int moduleType =0;
        // Any parse failure, including one caused by a null adver, leaves moduleType at 0.
        try{
            moduleType = ZbjStringUtils.parseInt(adver.moduleType);
        }catch (Exception e){}

        return AdDefaultOnClickListener.insertAdClickLogToServer(moduleType,moduleModIdLevel,item,0,false);
    }

}
