/*
 * A ZbjTinaBaseResponse for a page of images. Its data holds the DynamicImage list along with
 * page, total and totalPage counters. Each DynamicImage carries an imgUrl, a postId, and its size
 * and dimensions as strings. Readers go through getData() and then getList(); the nested ListItem
 * type declares no fields.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class DynamicAblumResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class DynamicImage implements Serializable {
        /**
         * Height, width and size are all Strings, so any layout that needs numbers must parse them
         * and handle null or non-numeric values.
         */
        private String high;
        private String imgUrl;
        private String postId;
        private String size;
        private String width;

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

    }

    public static class Data implements Serializable {
        /**
         * Null until set, and nothing here checks that page stays within totalPage or that the
         * list length matches total.
         */
        private List<DynamicImage> list;
        private int page;
        private int total;
        /**
         * Reads 0 if the response omits it; for example, with page 1 and totalPage 0, the test
         * page < totalPage comes out false.
         */
        private int totalPage;

        public List<DynamicImage> getList() {
            return list;
        }

        public void setList(List<DynamicImage> list) {
            this.list = list;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

    }

    public static class ListItem implements Serializable {

    }

}
