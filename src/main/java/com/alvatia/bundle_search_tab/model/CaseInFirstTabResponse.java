package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseInFirstTabResponse extends ZbjTinaBaseResponse {
    public PageVO data;
    public String rankingServiceList;
    public String chosenWeight;
    public String selfImgWeight;
    public String predict;

    public PageVO getData() {
        return data;
    }

    public static class PageVO implements Serializable {
        public List<FacetInfo> facets;
        public List<CaseInFirstTabResponse.CaseInfo> list;
        public int page;
        public int total;
        public int totalPage;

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
    }

    public static class CaseInfo implements Serializable {
        public boolean exp;
        public String coverFileUrl;
        public String title;
        public String amount;
        public String brandname;
        public String tagByUserType;
        public String caseId;
        public String cityName;
        public String distanceShow;

        public boolean isExp() {
            return exp;
        }

        public void setExp(boolean exp) {
            this.exp = exp;
        }

        public String getCoverFileUrl() {
            return coverFileUrl;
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

    public static class Data implements Serializable {
        public int page;
        public int totalPage;
        public List<FacetInfo> facets;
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

        public static class Coupon implements Serializable {
        }

        public static class User implements Serializable {
        }
    }
}
