/*
 * Reply to the recommendCategoryConfig request. Its Data holds a string type and three lists, of
 * ImgItem, ListItem and UrlItem; each ListItem has an int type, an int switchState and a list of
 * Item. Only ListItem carries fields: ImgItem, UrlItem and Item are empty Serializable types, so
 * their lists hold objects with no data. Any list may be null when the reply omits it.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class RecommendCategoryConfigResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<ImgItem> img;
        private List<ListItem> list;
        /**
         * Data.type is a String while ListItem.type is an int, so comparing the two needs a
         * conversion.
         */
        private String type;
        private List<UrlItem> url;

        public List<ImgItem> getImg() {
            return img;
        }

        public void setImg(List<ImgItem> img) {
            this.img = img;
        }

        public List<ListItem> getList() {
            return list;
        }

        public void setList(List<ListItem> list) {
            this.list = list;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<UrlItem> getUrl() {
            return url;
        }

        public void setUrl(List<UrlItem> url) {
            this.url = url;
        }

    }

    /**
     * One configured block: type 2 is the recommended-services list of the user centre, shown when
     * switchState is 1 and it has items.
     */
    public static class ListItem implements Serializable {
        private int type;
        /**
         * A primitive, so an omitted value reads as 0 and fails a check against 1.
         */
        private int switchState;
        private List<Item> items;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSwitchState() {
            return switchState;
        }

        public void setSwitchState(int switchState) {
            this.switchState = switchState;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }

    public static class Item implements Serializable {

    }

    public static class ImgItem implements Serializable {

    }

    public static class UrlItem implements Serializable {

    }

}
