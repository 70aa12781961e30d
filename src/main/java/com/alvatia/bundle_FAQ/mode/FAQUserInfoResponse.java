/*
 * Response model holding one nested DataBean of profile values and counters, exposed only through
 * getters and setters. Unlike FAQReplyProblemResponse and HearListResponse, neither this class nor
 * its DataBean implements Parcelable. Making it parcelable would take a writeToParcel, a Parcel
 * constructor and a CREATOR for each type, with the read order matching the write order.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class FAQUserInfoResponse extends ZbjTinaBaseResponse {

    /**
     * Starts as null and getData returns it unchecked, so callers handle a response that has no
     * data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * answerPrice and countIncome are held as Strings rather than numbers, so any arithmetic on
     * them needs parsing first.
     */
    public static class DataBean {

        /**
         * Numeric fields default to 0 when never set, so a value of 0 cannot be told apart from an
         * unset one.
         */
        private int userId;
        private String userNickname;
        private String userAvatar;
        private String picKey;
        private int userRoleState;
        private String answerTitle;
        private String answerDescription;
        private String answerPrice;
        private String countIncome;
        private int countMeConcern;
        private int countConcernMe;
        /**
         * Defaults to false when never set.
         */
        private boolean newQuestion;
        /**
         * Holds boxed Integer values and is null until set, so callers that iterate it need a null
         * check.
         */
        private List<Integer> intoCategoriesList;
        /**
         * Declared last, but its getter and setter sit between those of answerPrice and
         * countIncome.
         */
        private int answerLabel;


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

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

        public int getUserRoleState() {
            return userRoleState;
        }

        public void setUserRoleState(int userRoleState) {
            this.userRoleState = userRoleState;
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

        public int getAnswerLabel() {
            return answerLabel;
        }

        public void setAnswerLabel(int answerLabel) {
            this.answerLabel = answerLabel;
        }

        public String getCountIncome() {
            return countIncome;
        }

        public void setCountIncome(String countIncome) {
            this.countIncome = countIncome;
        }

        public int getCountMeConcern() {
            return countMeConcern;
        }

        public void setCountMeConcern(int countMeConcern) {
            this.countMeConcern = countMeConcern;
        }

        public int getCountConcernMe() {
            return countConcernMe;
        }

        public void setCountConcernMe(int countConcernMe) {
            this.countConcernMe = countConcernMe;
        }

        public boolean isNewQuestion() {
            return newQuestion;
        }

        public void setNewQuestion(boolean newQuestion) {
            this.newQuestion = newQuestion;
        }

        public List<Integer> getIntoCategoriesList() {
            return intoCategoriesList;
        }

        public void setIntoCategoriesList(List<Integer> intoCategoriesList) {
            this.intoCategoriesList = intoCategoriesList;
        }

    }
}
