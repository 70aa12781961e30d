/*
 * Response holding the detail of one shop example. It has the shop id, a cover image and its size,
 * a title, an optional audio file, attribute values and an amount. It also has content text,
 * images and the related services as ShopDetailService beans. Every field is public and also has a
 * getter.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShopExampleDetailResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String shopId;
        /**
         * The width and height are ints that read 0 when absent, so check for 0 before computing
         * an aspect ratio from them.
         */
        public int width;
        public int height;
        public String coverImg;
        public String title;
        public CaseAudioFile caseAudioFile;
        /**
         * The getter keeps the field's spelling, getCaseAttrVCalues.
         */
        public List<AttrDetailVo> caseAttrVCalues;
        /**
         * BigDecimal keeps the amount exact; the field is null when absent.
         */
        public BigDecimal amount;
        public String content;
        public List<ShopExampleImgs> imgs;
        /**
         * Reuses ShopDetailService, so these services carry the same fields as entries in a shop's
         * service list.
         */
        public List<ShopDetailService> serviceList;

        public String getShopId() {
            return shopId;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getTitle() {
            return title;
        }

        public CaseAudioFile getCaseAudioFile() {
            return caseAudioFile;
        }

        public List<AttrDetailVo> getCaseAttrVCalues() {
            return caseAttrVCalues;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public List<ShopExampleImgs> getImgs() {
            return imgs;
        }

        public List<ShopDetailService> getServiceList() {
            return serviceList;
        }
    }
}
