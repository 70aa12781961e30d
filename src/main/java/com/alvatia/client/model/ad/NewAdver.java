/*
 * Describes one ad module: its layout type, its title, its list of NewAdItem entries and a
 * fallback tap target used when the module has no ads. It implements Comparable on the sort field,
 * so sorting a list of these with Collections.sort orders the modules by that field, smallest
 * first. getPageTitle maps the text "null" to an empty string, just as NewAdItem does. Every other
 * getter returns its stored field unchanged.
 */
package com.alvatia.client.model.ad;

import android.text.TextUtils;

import com.alvatia.utils.StringUtils;

import java.util.List;

public class NewAdver implements Comparable<NewAdver>{
    /**
     * Kept as a String and turned into a number only inside compareTo.
     */
    private String sort;
    // 需要展示的单个广告列表
    private List<NewAdItem> ads;
    // 创建时间
    private String createTime ;
    private String id ;
    // 如果图片直接关联跳转则是对应的类型
    private String imgTargetType ;
    private String imgTargetValue ;
    // 1.单图-->一个magic2.多图轮播-->多个magic3.12宫格grid-->多个magic
    private String moduleType ;
    // 备注信息
    private String note ;
    private String pageTitle;
    // 广告位Id
    private String spaceId;
    // 如果没有广告则以此字段来设置点击跳转的类型种类
    private String targetType ;
    // 如果没有广告则以此字段来设置点击时需要的数据，比如跳转的网址，关键字等等
    private String targetValue ;
    // 模块的标题
    private String title;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<NewAdItem> getAds() {
        return ads;
    }

    public void setAds(List<NewAdItem> ads) {
        this.ads = ads;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgTargetType() {
        return imgTargetType;
    }

    public void setImgTargetType(String imgTargetType) {
        this.imgTargetType = imgTargetType;
    }

    public String getImgTargetValue() {
        return imgTargetValue;
    }

    public void setImgTargetValue(String imgTargetValue) {
        this.imgTargetValue = imgTargetValue;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPageTitle() {
        if(!TextUtils.isEmpty(pageTitle) && pageTitle.equals("null")){
            return "";
        }
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }
    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewAdver() {
        super();
    }

    /**
     * Returns a negative, zero or positive number taken from the difference of the two parsed sort
     * values. For example, sorts that parse to 3 and 5 give 3 - 5 = -2, so this module is placed
     * first.
     */
    @Override
    public int compareTo(NewAdver adver) {
        // Two empty sorts count as equal; an empty sort otherwise parses as 0.
        if (TextUtils.isEmpty(sort) && TextUtils.isEmpty(adver.getSort())) {
            return 0;
        }
        // Only the case where both sorts are empty returns early; when just one is empty, the
        // result depends on what StringUtils.parseInt returns for it. The argument must not be
        // null, because getSort is called on it.
        return StringUtils.parseInt(sort) - StringUtils.parseInt(adver.getSort());
    }
}
