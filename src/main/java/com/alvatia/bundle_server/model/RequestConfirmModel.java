/*
 * Holds a type code, a shop id, a service introduction page object, a case title, a brand name and
 * a tianPeng flag. Each value has a getter and setter pair that only reads or assigns the field,
 * and the fields are also public.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import java.io.Serializable;

public class RequestConfirmModel implements Serializable {
    /**
     * Primitive int with no range check; it reads 0 until setType is called.
     */
    public int type;
    public String mShopId;
    public ServiceIntroducePageVo serviceIntroducePageVo;
    public String caseTitle;
    public boolean tianPeng;
    public String brandName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The accessor names keep the m prefix of the field, as in getmShopId and setmShopId.
     */
    public String getmShopId() {
        return mShopId;
    }

    public void setmShopId(String mShopId) {
        this.mShopId = mShopId;
    }

    public ServiceIntroducePageVo getServiceIntroducePageVo() {
        return serviceIntroducePageVo;
    }

    public void setServiceIntroducePageVo(ServiceIntroducePageVo serviceIntroducePageVo) {
        this.serviceIntroducePageVo = serviceIntroducePageVo;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style readers see this property as tianPeng.
     */
    public boolean isTianPeng() {
        return tianPeng;
    }

    public void setTianPeng(boolean tianPeng) {
        this.tianPeng = tianPeng;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
