/*
 * Request model for submitting a demand, extending BaseRequest with contact, category, price,
 * mode, count, title, content and attachment fields, plus a list of ids. It has no logic; note
 * that the publishDate field is reached through getPublishDay and setPublishDay. price and amount
 * are primitive doubles that default to 0.0, while pubMode and num are Integer and stay null until
 * set.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

import com.alvatia.model.base.BaseRequest;

public class DemandSummitRequest extends BaseRequest {

    // 服务商ID
    private List<String> ckeakId;
    private String tel; // 联系方式
    private String baseCategoryId;// 分类ID
    private String publishDate;// 发布时间
    private double price; // 价格
    private String categoryId;
    /**
     * Boxed so that an unset mode stays null instead of defaulting to 0.
     */
    private Integer pubMode;
    private Integer num;
    private String title;

    private String categoryCname;

    private String content;

    /**
     * Like price, a primitive that reads back 0.0 when never set, so an unset amount cannot be
     * told apart from zero.
     */
    private double amount;

    /**
     * Held as one String, so any list structure has to be encoded into it by the caller.
     */
    private String append_list;

    public double getAmount() {
        return amount;
    }

    public String getAppend_list() {
        return append_list;
    }

    public String getBaseCategoryId() {
        return baseCategoryId;
    }

    public String getCategoryCname() {
        return categoryCname;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<String> getCkeakId() {
        return ckeakId;
    }

    public String getContent() {
        return content;
    }

    public Integer getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public Integer getPubMode() {
        return pubMode;
    }

    /**
     * The accessor is named publishDay while the field is publishDate, so accessor-based tools see
     * a publishDay property and field-based ones see publishDate.
     */
    public String getPublishDay() {
        return publishDate;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppend_list(String append_list) {
        this.append_list = append_list;
    }

    public void setBaseCategoryId(String baseCategoryId) {
        this.baseCategoryId = baseCategoryId;
    }

    public void setCategoryCname(String categoryCname) {
        this.categoryCname = categoryCname;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCkeakId(List<String> ckeakId) {
        this.ckeakId = ckeakId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPubMode(Integer pubMode) {
        this.pubMode = pubMode;
    }

    /**
     * Writes the publishDate field despite its name.
     */
    public void setPublishDay(String publishDay) {
        this.publishDate = publishDay;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
