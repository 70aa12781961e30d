/*
 * Response holding one service case under data. The case carries the owner's id, shop name and
 * avatar, a directory id, an online status, a title and amount, and text sections (customer intro,
 * background, comment, content, results). It also has its images, province and city, and trade and
 * promise info beans. Every field is public and also has a getter, so callers can use either.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_shop.model.bean.PromiseInfo;
import com.alvatia.bundle_shop.model.bean.TradeInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceCaseResponse extends JavaBaseResponse {
    /**
     * Null until the response is filled; getData returns it unchanged.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String userId;
        public String shopName;
        public String directoryId;
        /**
         * Kept as an int, so an unset status reads 0 and can't be told apart from a real 0.
         */
        public int onLineStatus;
        public String title;
        /**
         * A primitive boolean, so it reads false when it is never set.
         */
        public boolean tpCase;
        public String amount;
        public String customerIntro;
        public String background;
        public String comment;
        public String content;
        public String results;
        /**
         * Images in the order given; each entry may carry a video besides its picture.
         */
        public List<DirectoryImg> imgs;
        public String avatar;
        public String province;
        public String city;
        /**
         * The trade and promise beans are each null unless they are set.
         */
        public TradeInfo tradeInfo;
        public PromiseInfo promiseInfo;

        public String getUserId() {
            return userId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getDirectoryId() {
            return directoryId;
        }

        public int getOnLineStatus() {
            return onLineStatus;
        }

        public String getTitle() {
            return title;
        }

        public boolean getTpCase() {
            return tpCase;
        }

        public String getAmount() {
            return amount;
        }

        public String getCustomerIntro() {
            return customerIntro;
        }

        public String getBackground() {
            return background;
        }

        public String getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public String getResults() {
            return results;
        }

        public List<DirectoryImg> getImgs() {
            return imgs;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public TradeInfo getTradeInfo() {
            return tradeInfo;
        }

        public PromiseInfo getPromiseInfo() {
            return promiseInfo;
        }
    }
}
