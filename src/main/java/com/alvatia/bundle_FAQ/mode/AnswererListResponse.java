/*
 * Response shape for an answerer list: the body's data holds one list of answerer entries, each
 * with display fields such as avatar, nickname, title and price. It extends ZbjTinaBaseResponse
 * and is marked @AutoMode. Reference fields stay null until set, and the int and boolean start at
 * 0 and false.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class AnswererListResponse extends ZbjTinaBaseResponse {
    /**
     * Null until set, so callers check it before calling getAnswererPersonVOList.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Only wrapper around the list; an empty or null list both mean no answerers to show.
     */
    public static class Data{
        private List<Data1> answererPersonVOList;

        public List<Data1> getAnswererPersonVOList() {
            return answererPersonVOList;
        }

        public void setAnswererPersonVOList(List<Data1> answererPersonVOList) {
            this.answererPersonVOList = answererPersonVOList;
        }
    }

    /**
     * One answerer; answerId and answerPrice are Strings, so numeric use needs parsing by the
     * caller.
     */
    public static class Data1{

        private String answerAvatar;
        private String answerId;
        private String answerLabel;
        private String answerNickname;
        private String answerPrice;
        private String answerTitle;
        private String bigImageUrl;
        /**
         * Plain int with no constants defined here; it is 0 until set.
         */
        private int answerPromotion;
        /**
         * Accessors are isFreeAsk and setFreeAsk, so JavaBeans-style tools name this property
         * freeAsk although the field is isFreeAsk.
         */
        private boolean isFreeAsk;

        public String getAnswerAvatar() {
            return answerAvatar;
        }

        public void setAnswerAvatar(String answerAvatar) {
            this.answerAvatar = answerAvatar;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public String getAnswerLabel() {
            return answerLabel;
        }

        public void setAnswerLabel(String answerLabel) {
            this.answerLabel = answerLabel;
        }

        public String getAnswerNickname() {
            return answerNickname;
        }

        public void setAnswerNickname(String answerNickname) {
            this.answerNickname = answerNickname;
        }

        public String getAnswerPrice() {
            return answerPrice;
        }

        public void setAnswerPrice(String answerPrice) {
            this.answerPrice = answerPrice;
        }

        public String getAnswerTitle() {
            return answerTitle;
        }

        public void setAnswerTitle(String answerTitle) {
            this.answerTitle = answerTitle;
        }

        public String getBigImageUrl() {
            return bigImageUrl;
        }

        public void setBigImageUrl(String bigImageUrl) {
            this.bigImageUrl = bigImageUrl;
        }

        public int getAnswerPromotion() {
            return answerPromotion;
        }

        public void setAnswerPromotion(int answerPromotion) {
            this.answerPromotion = answerPromotion;
        }

        public boolean isFreeAsk() {
            return isFreeAsk;
        }

        public void setFreeAsk(boolean freeAsk) {
            isFreeAsk = freeAsk;
        }
    }
}
