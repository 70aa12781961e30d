/*
 * Response bean that holds the answerer profile under data. data stays null unless the body
 * supplies it, so it must be checked before its fields are read.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The user's answerer profile as the edit page shows it: name, avatar (url and upload key), title,
 * description, price, role state (1 and 3 are answerers) and the chosen category ids.
 */
public class FAQEditInfoResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userNickname;
        private String userAvatar;
        private String picKey;
        private String answerTitle;
        private String answerDescription;
        /**
         * The price is text, so any arithmetic on it needs parsing first, and a non-numeric value
         * has to be handled at that point.
         */
        private String answerPrice;
        /**
         * A plain int that is 0 unless set, and 0 is neither of the answerer states.
         */
        private int userRoleState;
        /**
         * Category ids are strings, the same form FAQCategoryEditActivity keeps in its chosen list
         * and matches against String.valueOf of each category id.
         */
        private List<String> intoCategoriesList;

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getPicKey() {
            return picKey;
        }

        public void setPicKey(String picKey) {
            this.picKey = picKey;
        }

        public String getAnswerTitle() {
            return answerTitle;
        }

        public void setAnswerTitle(String answerTitle) {
            this.answerTitle = answerTitle;
        }

        public String getAnswerDescription() {
            return answerDescription;
        }

        public void setAnswerDescription(String answerDescription) {
            this.answerDescription = answerDescription;
        }

        public String getAnswerPrice() {
            return answerPrice;
        }

        public void setAnswerPrice(String answerPrice) {
            this.answerPrice = answerPrice;
        }

        public int getUserRoleState() {
            return userRoleState;
        }

        public void setUserRoleState(int userRoleState) {
            this.userRoleState = userRoleState;
        }

        public List<String> getIntoCategoriesList() {
            return intoCategoriesList;
        }

        public void setIntoCategoriesList(List<String> intoCategoriesList) {
            this.intoCategoriesList = intoCategoriesList;
        }

    }
}
