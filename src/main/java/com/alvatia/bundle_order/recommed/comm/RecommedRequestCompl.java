/*
 * Sends a recommendation request through RecommedLogic and passes the outcome to the
 * IRecommedView. The view gets the response data only when the status i is 0 and both the response
 * and its data are non-null. Every other outcome reaches it as null, so the view must treat null
 * as failure or no data.
 */
package com.alvatia.bundle_order.recommed.comm;

import android.content.Context;

import com.alvatia.bundle_order.recommed.interfaces.IRecommedView;
import com.alvatia.bundle_order.recommed.netbase.RecommedLogic;
import com.alvatia.bundle_order.recommed.reponse.RecommendResponse;
import com.alvatia.bundle_order.recommed.request.RecommendRequest;
import com.alvatia.net.ZbjDataCallBack;

public class RecommedRequestCompl {

    private RecommedLogic logic;
    private IRecommedView iView;

    public RecommedRequestCompl(Context context, IRecommedView IView) {
        this.iView = IView;
        // The logic gets a null ui callback, and the context argument is not used.
        this.logic = new RecommedLogic(null);
    }

    /**
     * 推荐服务
     */
    public void requestRecommendServiceInfo(RecommendRequest request){
        logic.recommendLogic(request, new ZbjDataCallBack<RecommendResponse>() {
            @Override
            public void onComplete(int i, RecommendResponse recommendResponse, String s) {
                RecommendResponse.RecommendDataResult result = null;
                if(i == 0 && recommendResponse != null && recommendResponse.getData() != null){
                    result = recommendResponse.getData();
                }
                iView.onRecommendServiceResult(result);
            }
        },false);
    }
}
