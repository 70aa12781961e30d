/*
 * Response bean whose data.meFocusVoList carries one page of user beans. FAQCareUserActivity reads
 * this list to fill its rows.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * One page of the answerers the user follows.
 */
public class FaqUserCareResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A null list, or one shorter than the page size asked for, is how FAQCareUserActivity
         * learns the list has ended.
         */
        private List<MeFocusVoListBean> meFocusVoList;

        public List<MeFocusVoListBean> getMeFocusVoList() {
            return meFocusVoList;
        }

        public void setMeFocusVoList(List<MeFocusVoListBean> meFocusVoList) {
            this.meFocusVoList = meFocusVoList;
        }

        public static class MeFocusVoListBean {
            /**
             * Passed as qid in the homepage url that opens when the row is tapped.
             */
            private String userId;
            /**
             * Used as the row text in FAQCareUserActivity. A null nickname goes into the adapter
             * as it is.
             */
            private String userNickname;
            /**
             * Avatar, title and label are carried in the bean but not read by FAQCareUserActivity.
             */
            private String userAvatar;
            private String answerTitle;
            private int answerLabel;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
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

            public String getAnswerTitle() {
                return answerTitle;
            }

            public void setAnswerTitle(String answerTitle) {
                this.answerTitle = answerTitle;
            }

            public int getAnswerLabel() {
                return answerLabel;
            }

            public void setAnswerLabel(int answerLabel) {
                this.answerLabel = answerLabel;
            }

        }
    }
}
