package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Answer to IndustryCircleTagRequest: the tags of an identity circle, in data.tags.
 */
public class IndustryCircleTagReponse extends ZbjTinaBaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Identity> tags;

        public List<Identity> getTags() {
            return tags;
        }

        public void setTags(List<Identity> tags) {
            this.tags = tags;
        }
    }

    /**
     * One tag: its id and name.
     */
    public static class Identity {
        private int id;
        private String tagName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
