package com.alvatia.bundle_search_tab.model;

import com.alvatia.bundle_basic.category.model.FirstCategoryItem;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.ArrayList;

public class SearchDemandRemindReponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public ArrayList<FirstCategoryItem> classifications;
        public String title;

        public ArrayList<FirstCategoryItem> getClassifications() {
            return classifications;
        }

        public String getTitle() {
            return title;
        }
    }
}
