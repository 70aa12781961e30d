/*
 * Response of the counselor call; unlike the other responses here, it extends JavaBaseResponse.
 * Its data field is typed as a PageVO that declares no fields. Counselor describes one adviser:
 * id, link, shown name, description, work experience, industry names, avatar, and the BaseCategory
 * entries it serves. Every nested class is serializable, with getters that return the fields as
 * they stand.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class CounselorResponse extends JavaBaseResponse {
    public PageVO data;

    public PageVO getData() {
        return data;
    }

    public static class PageVO implements Serializable {
    }

    public static class BaseCategory implements Serializable {
        public String name;
        /**
         * id is a boxed Integer, so an unset value is null rather than 0.
         */
        public Integer id;

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }
    }

    public static class Counselor implements Serializable {
        public String adviserId;
        public String url;
        /**
         * The elements are this class's nested BaseCategory, each a name and a nullable Integer
         * id.
         */
        public List<CounselorResponse.BaseCategory> baseCategorys;
        public String showName;
        public String description;
        public String workExperience;
        /**
         * industryName is a list of plain name strings, unlike baseCategorys, whose entries carry
         * ids.
         */
        public List<String> industryName;
        public String avatar;

        public String getAdviserId() {
            return adviserId;
        }

        public String getUrl() {
            return url;
        }

        public List<CounselorResponse.BaseCategory> getBaseCategorys() {
            return baseCategorys;
        }

        public String getShowName() {
            return showName;
        }

        public String getDescription() {
            return description;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public List<String> getIndustryName() {
            return industryName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
