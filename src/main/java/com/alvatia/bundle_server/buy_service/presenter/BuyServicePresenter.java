/*
 * Declares the buy-service presenter contract. The p_ methods start a load or submit an order and
 * return void, so results reach the view by some other path. The remaining getters and setters
 * hold page state: service info, category3 id, sharer id and the Free88 event response.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import com.alvatia.bundle_server.buy_service.model.BuyServiceExtraFile;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_server_new.model.Free88EventResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

import java.util.List;

public interface BuyServicePresenter {

    void p_getServiceInfo(String userId);

    void p_geCanBuyNum(String userId);

    void p_getTrademark(String userId);
    
    /**
     * Submits one order in a single call. dealPrice is passed as text, not a number, so any
     * parsing is up to the implementation.
     */
    void p_submitBuyService(String sellerUserId, String serviceId,
                            int buyNum, String mobile,
                            String serviceRequire, int houseId,
                            String dealPrice, List<BuyServiceExtraFile> fileList,
                            List<Opportunitys> opportunitysList);

    ServiceIntroducePageVo getServiceInfo();

    void setServiceInfo(ServiceIntroducePageVo buyServicePage);
    
    void setCategory3Id(String category3Id);
    
    void setCommunitySharerId(String communitySharerId);

    /**
     * serviceId is a long here, although p_submitBuyService takes it as a String.
     */
    void p_getRedPacket(long serviceId, String sellerUserId, boolean isFirstRequest);

    //添加88活动
    void setFree88EventResponse(Free88EventResponse response);
    /**
     * Free88EventUtil reads this kind of response and treats null as not in the event.
     */
    Free88EventResponse getFree88EventResponse();
}
