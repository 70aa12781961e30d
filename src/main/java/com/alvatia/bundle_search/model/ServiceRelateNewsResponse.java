package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ServiceRelateNewsResponse extends JavaBaseResponse {

    /** One related news item: hot == 1 marks it hot. */
    public static class PlInfoInterludeListVO implements Serializable {
        public int hot;
        public String title;
        public String summary;
        public String mobileCover;
        public ViewFormat viewFormat;
    }

    /** The view count as shown. */
    public static class ViewFormat implements Serializable {
        public String format;
    }
}
