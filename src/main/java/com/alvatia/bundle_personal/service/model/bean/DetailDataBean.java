/*
 * Top-level payload of the detail response, grouping the footer, service and shop sections with a
 * status code and message. The int constants name status values 0 to 6.
 */
package com.alvatia.bundle_personal.service.model.bean;

public class DetailDataBean {
    private DetailFooterInfoBean footerInfo;
    private DetailServiceInfoBean serviceInfo;
    private DetailShopInfoBean shopInfo;
    /**
     * status is a plain int, so any value outside the constants passes through unchecked; 0, which
     * is normal, is also the default when the field is never set.
     */
    private int status;
    private String statusMsg;
    public static final int normal = 0;//正常
    public static final int un_existed = 1;//不存在
    public static final int un_checked = 2;//未通过审核
    public static final int un_sale = 3;//已下架 全部删除 半删除
    public static final int sale_out = 4;
    public static final int closed = 5;//店铺关闭
    public static final int no_per_service = 6;//已经不是个人服务了

    public DetailFooterInfoBean getFooterInfo() {
        return footerInfo;
    }

    public void setFooterInfo(DetailFooterInfoBean footerInfo) {
        this.footerInfo = footerInfo;
    }

    public DetailServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(DetailServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public DetailShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(DetailShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
