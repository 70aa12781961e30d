/*
 * Starts a demand flow from a shop screen and routes the user on the result. hireLeaveStartDemand
 * asks DemandProxy to start the fast-demand activity and registers this object as its listener.
 * fastDemand then opens the new-demand bundle on success, or the leave-message bundle on failure.
 */
package com.alvatia.bundle_shop.presenter;

import android.content.Context;
import android.os.Bundle;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.proxy.DemandProxy;

public class HireLeaveMsgDemandCompl implements DemandProxy.FastDemandListener {

    private Context context;
    private Bundle data;

    private DemandProxy demandProxy;

    public HireLeaveMsgDemandCompl(Context context) {
        this.context = context;
        demandProxy = new DemandProxy(context);
    }

    public void hireLeaveStartDemand(Bundle data){
        this.data = data;
        // Passing this as the listener is what makes DemandProxy call fastDemand back with the
        // outcome.
        this.demandProxy.startDemandActivity(data, DemandProxy.Companion.getTAG_FAST_DEMAND(),this,true);
    }
    public void startDemandShop(Bundle data){
        this.data = data;
        ZbjContainer.getInstance().goBundle(context,"leave_message",data);
    }

    @Override
    public void fastDemand(boolean success, Bundle data) {
        if(success){
            // The preset demand title is only added when the bundle's isHire flag is false or
            // absent; hire flows keep whatever title they already carry.
            if(!data.getBoolean("isHire",false)){
                data.putString("demand_title","留下需求，预约回电");
            }
            ZbjContainer.getInstance().goBundle(context,"pub_demand_new", data);
        }else{
            // On failure the same bundle is tagged with bus module 148 before it is handed to the
            // leave-message bundle.
            data.putInt(DemandProxy.Companion.getKEY_BUS_MODULE(),148);
            ZbjContainer.getInstance().goBundle(context,"leave_message", data);
        }
    }
}
