/*
 * Response of the case list search. Its data holds one page (PageVO) with the cases, filter
 * facets, paging counts, ranking weights, a prediction and ranked services. Beside data, the
 * response also carries rankingServiceList, chosenWeight, selfImgWeight and predict as plain
 * strings. These are separate from the typed fields of the same names inside PageVO. CaseInfo
 * extends bundle_find's CaseInfo and declares its own fields, which hide any parent fields of the
 * same names. Data is a smaller page shape, and its nested Coupon and User classes are empty.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseInFirstTabResponse extends ZbjTinaBaseResponse {
    public PageVO data;
    /**
     * These top-level strings share names with typed PageVO fields, but nothing in code links the
     * two, so a reader has to know which one holds the value.
     */
    public String rankingServiceList;
    public String chosenWeight;
    public String selfImgWeight;
    public String predict;

    public PageVO getData() {
        return data;
    }

    public static class PageVO implements Serializable {
        public List<FacetInfo> facets;
        /**
         * The elements are this file's nested CaseInfo subclass, so they carry both its own fields
         * and those of the bundle_find parent.
         */
        public List<CaseInFirstTabResponse.CaseInfo> list;
        public int page;
        public int total;
        public int totalPage;
        public String categoryName;
        public int pubWeight; // 最新发布权重 默认0
        public int chosenWeight; // 精选服务权重 默认 0
        public int selfImgWeight; // 包装实力权重 默认 0
        public Predict predict;
        /**
         * Unqualified ServiceInfo here resolves to the bundle_search_tab model class;
         * ServiceInFirstTabResponse's nested ServiceInfo is a separate type.
         */
        public ArrayList<ServiceInfo> rankingServiceList;
        /**
         * Each prediction entry holds only a mobile image and a mobile link.
         */
        public ArrayList<PredictionInfoBuyer> predictionList; // 预测

        public String getCategoryName() {
            return categoryName;
        }

        public int getPubWeight() {
            return pubWeight;
        }

        public int getChosenWeight() {
            return chosenWeight;
        }

        public int getSelfImgWeight() {
            return selfImgWeight;
        }

        public Predict getPredict() {
            return predict;
        }

        /**
         * Returns the field itself, not a copy, so changes made through it show in this page.
         */
        public ArrayList<ServiceInfo> getRankingServiceList() {
            return rankingServiceList;
        }

        public List<FacetInfo> getFacets() {
            return facets;
        }

        public List<CaseInFirstTabResponse.CaseInfo> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public ArrayList<PredictionInfoBuyer> getPredictionList() {
            return predictionList;
        }
    }

    /**
     * A case of this list is a case of the search list too (bundle_find's CaseInfo); the fields
     * below are the ones this list reads, and its setters keep them in step with the getters.
     */
    public static class CaseInfo extends com.alvatia.bundle_find.model.CaseInfo implements Serializable {
        /**
         * These are public fields, so a caller or deserializer can fill them directly; amount,
         * tagByUserType and distanceShow have getters but no setters.
         */
        public boolean exp;
        public String coverFileUrl;
        public String title;
        /**
         * amount is kept as text, so its format is whatever the sender put there.
         */
        public String amount;
        public String brandname;
        public String tagByUserType;
        public String caseId;
        public String cityName;
        public String distanceShow;

        /**
         * Boolean getter in the isX form, the bean naming for a boolean property.
         */
        public boolean isExp() {
            return exp;
        }

        public void setExp(boolean exp) {
            this.exp = exp;
        }

        public String getCoverFileUrl() {
            return coverFileUrl;
        }

        public void setCoverFileUrl(String coverFileUrl) {
            this.coverFileUrl = coverFileUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getTagByUserType() {
            return tagByUserType;
        }

        public String getCaseId() {
            return caseId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistanceShow() {
            return distanceShow;
        }
    }

    /**
     * A smaller page shape than PageVO: paging counts, facets and an ArrayList of cases, without
     * the weights, totals or ranking fields.
     */
    public static class Data implements Serializable {
        public int page;
        public int totalPage;
        public List<FacetInfo> facets;
        /**
         * CaseInfo here is the nested subclass declared above, not the bundle_find parent type.
         */
        public ArrayList<CaseInfo> list;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<FacetInfo> getFacets() {
            return facets;
        }

        public ArrayList<CaseInfo> getList() {
            return list;
        }

        /**
         * Empty class, so it carries no data when serialized.
         */
        public static class Coupon implements Serializable {
        }

        /**
         * Empty class, so it carries no data when serialized.
         */
        public static class User implements Serializable {
        }
    }
}
