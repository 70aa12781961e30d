package com.alvatia.bundle_im.message_obj;

/**
 * A service card sent in a chat: the service, its picture, price and sales; the link is the
 * inherited wapUrl.
 */
public class ServiceObj extends BaseMessageObj {

    private String serviceId;
    private String title;
    private String pictureUrl;
    private float price;
    private String sale;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
