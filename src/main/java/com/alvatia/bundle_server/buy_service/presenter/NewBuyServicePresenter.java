/*
 * Declares what the buy-service screen asks of its presenter: requests keyed by a trademark name,
 * a service id or a phone number, setters for service info, hall id and sharer id, and a purchase
 * submit taking description, reward, spec, type, quantity and an agreement flag.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

public interface NewBuyServicePresenter {
  public  void p_getTrademark(String tradeMarkName);

    public  void p_geCanBuyNum(String serviceId);

    public  void p_getVerifyCode(String phone);

    public void setServiceInfo(ServiceIntroducePageVo introducePageVo);
    public ServiceIntroducePageVo getServiceInfo();
    public void p_submitBuyService(String desc, String pieceReward, String skuProp, String moreDesc,
                                   int type, String tradeMarkName, int quantity, boolean isAgreeOrder);

    public void setHallId(long hallId);

    public void setCommunitySharerId(String sharerId);
}
