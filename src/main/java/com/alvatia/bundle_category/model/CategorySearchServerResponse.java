/*
 * Response for doSearchCategoryServer; data wraps a list of JavaServer entries.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server.model.JavaServer;

import java.util.ArrayList;

public class CategorySearchServerResponse extends JavaBaseResponse {

    public CategorySearchServer data;

    public static class CategorySearchServer {
        public ArrayList<JavaServer> serviceList;
    }
}
