/*
 * Tag search response nested three levels deep: SearchTag holds TagProperty entries, each with a
 * name, id, type and a list of TagLabel entries.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.ArrayList;

public class SearchTagResponse extends JavaBaseResponse {

    public SearchTag data;

    /**
     * vId and parentId are boxed Integers and may be null, while type is a primitive int that
     * defaults to 0.
     */
    public static class TagLabel {
        public String vName;

        public Integer vId;

        public int type;

        public Integer parentId;
    }

    public static class TagProperty {
        public String name;

        public Integer id;

        public ArrayList<TagLabel> labels;

        public int type;
    }

    public static class SearchTag {
        public ArrayList<TagProperty> property;
    }
}
