/*
 * Response carrying a list of service categories under data; both levels are public and stay null
 * when not filled.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.ServerCategory;

import java.util.List;

/**
 * 服务类别响应
 */
public class JavaServerCategoryResponse extends JavaBaseResponse {

    public Data data;

    public static class Data {

        public List<ServerCategory> list;

    }

}
