/*
 * Response envelope whose payload is a list of TopicModel entries, on top of whatever
 * JavaBaseResponse carries.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class TopicResponse extends JavaBaseResponse {
    private List<TopicModel> data;

    public List<TopicModel> getData() {
        return data;
    }

    public void setData(List<TopicModel> data) {
        this.data = data;
    }
}
