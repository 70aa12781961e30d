/*
 * Models the server's answer for a shop's introduction video. The base response carries a Data
 * holder, and its one video field is a ShopIntroduceVideoDetail made of plain strings. The fields
 * are public and are also exposed through getters, and both nested types are Serializable.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShopIntroduceVideoResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class ShopIntroduceVideoDetail implements Serializable {
        public String description;
        public String duration;
        public String id;
        public String link;
        public String title;
        public String thumbnail;

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public static class Data implements Serializable {
        /**
         * Stays null unless the response fills it, so a caller that goes through
         * getData().getVideo() can meet null at either step.
         */
        public ShopIntroduceVideoResponse.ShopIntroduceVideoDetail video;

        public ShopIntroduceVideoResponse.ShopIntroduceVideoDetail getVideo() {
            return video;
        }
    }
}
