/*
 * Holds a response whose payload is a list of question entries and lets it travel through an
 * Android Parcel in three nested layers. The outer response writes its DataBean as one nested
 * parcelable, DataBean writes its entries as a typed list, and each AskMeQuestionVoListBean writes
 * its twelve fields one after another. At every layer the Parcel constructor reads values back in
 * exactly the order writeToParcel wrote them. The CREATOR fields are what the platform, and each
 * enclosing layer, call to rebuild objects from the parcel.
 */
package com.alvatia.bundle_FAQ.mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 用户提问列表
 */
@AutoMode
public class QuestionListResponse extends ZbjTinaBaseResponse implements Parcelable {

    /**
     * Stays null until setData is called or the parcel holds one; a null here is written as a null
     * parcelable and read back as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returning 0 declares that nothing in this object carries a file descriptor; the nested beans
     * do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written here; nothing inherited from ZbjTinaBaseResponse goes into the
        // parcel, so only data comes back through createFromParcel.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves data null; filled later through setData.
     */
    public QuestionListResponse() {
    }

    /**
     * Uses DataBean's class loader so the nested class can be resolved when the parcel is read in
     * another context; this must mirror the single write in writeToParcel.
     */
    protected QuestionListResponse(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The platform finds this field by name to unparcel the response; createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<QuestionListResponse> CREATOR = new Parcelable.Creator<QuestionListResponse>() {
        @Override
        public QuestionListResponse createFromParcel(Parcel source) {
            return new QuestionListResponse(source);
        }

        @Override
        public QuestionListResponse[] newArray(int size) {
            return new QuestionListResponse[size];
        }
    };

    /**
     * Wrapper for the list of question entries; exists only to hold and parcel that list.
     */
    public static class DataBean implements Parcelable {
        /**
         * May be null; writeTypedList marks a null list with a negative length and
         * createTypedArrayList returns null for it, so null survives a round trip.
         */
        private List<AskMeQuestionVoListBean> askMeQuestionVoList;

        public List<AskMeQuestionVoListBean> getAskMeQuestionVoList() {
            return askMeQuestionVoList;
        }

        public void setAskMeQuestionVoList(List<AskMeQuestionVoListBean> askMeQuestionVoList) {
            this.askMeQuestionVoList = askMeQuestionVoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Elements are written without their class names, so every element must be an
            // AskMeQuestionVoListBean and reading must use that type's CREATOR.
            dest.writeTypedList(this.askMeQuestionVoList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads as many entries as the length written by writeTypedList, building each with
            // AskMeQuestionVoListBean.CREATOR.
            this.askMeQuestionVoList = in.createTypedArrayList(AskMeQuestionVoListBean.CREATOR);
        }

        /**
         * Called by QuestionListResponse's Parcel constructor through readParcelable, not only by
         * the platform.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One question entry; its fields map to the list above and are parcelled in a fixed order.
         */
        public static class AskMeQuestionVoListBean implements Parcelable {
            /**
             * answerAvatar : 答主头像
             * askerAvatar : 提问者头像
             * askerId : 提问者id
             * askerNickname : 提问者昵称
             * questionContent : 问题内容
             * questionId : 问题id
             * questionPrice : 问题价格
             * replyAudioDuration : 答案音频时长
             * replyAudioKey : 答案音频key
             * replyState : 回复状态
             * topicQuestion : 是否是专题问题(true为是，false为否)
             */

            private String answerAvatar;
            private String askerAvatar;
            private int askerId;
            private String askerNickname;
            private String questionContent;
            private int questionId;
            /**
             * Kept as text, so no parsing or rounding of the price happens in this class.
             */
            private String questionPrice;
            private int replyAudioDuration;
            private String replyAudioKey;
            private int replyState;
            private boolean topicQuestion;
            /**
             * Not in the field list above; it is parcelled between replyState and topicQuestion.
             */
            private List<String> replyImageKeys;

            public String getAnswerAvatar() {
                return answerAvatar;
            }

            public void setAnswerAvatar(String answerAvatar) {
                this.answerAvatar = answerAvatar;
            }

            public String getAskerAvatar() {
                return askerAvatar;
            }

            public void setAskerAvatar(String askerAvatar) {
                this.askerAvatar = askerAvatar;
            }

            public int getAskerId() {
                return askerId;
            }

            public void setAskerId(int askerId) {
                this.askerId = askerId;
            }

            public String getAskerNickname() {
                return askerNickname;
            }

            public void setAskerNickname(String askerNickname) {
                this.askerNickname = askerNickname;
            }

            public String getQuestionContent() {
                return questionContent;
            }

            public void setQuestionContent(String questionContent) {
                this.questionContent = questionContent;
            }

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public String getQuestionPrice() {
                return questionPrice;
            }

            public void setQuestionPrice(String questionPrice) {
                this.questionPrice = questionPrice;
            }

            public int getReplyAudioDuration() {
                return replyAudioDuration;
            }

            public void setReplyAudioDuration(int replyAudioDuration) {
                this.replyAudioDuration = replyAudioDuration;
            }

            public String getReplyAudioKey() {
                return replyAudioKey;
            }

            public void setReplyAudioKey(String replyAudioKey) {
                this.replyAudioKey = replyAudioKey;
            }

            public int getReplyState() {
                return replyState;
            }

            public void setReplyState(int replyState) {
                this.replyState = replyState;
            }

            public List<String> getReplyImageKeys() {
                return replyImageKeys;
            }

            public void setReplyImageKeys(List<String> replyImageKeys) {
                this.replyImageKeys = replyImageKeys;
            }

            public boolean isTopicQuestion() {
                return topicQuestion;
            }

            public void setTopicQuestion(boolean topicQuestion) {
                this.topicQuestion = topicQuestion;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.answerAvatar);
                dest.writeString(this.askerAvatar);
                dest.writeInt(this.askerId);
                dest.writeString(this.askerNickname);
                dest.writeString(this.questionContent);
                dest.writeInt(this.questionId);
                dest.writeString(this.questionPrice);
                dest.writeInt(this.replyAudioDuration);
                dest.writeString(this.replyAudioKey);
                dest.writeInt(this.replyState);
                // A null list is written with a negative length and createStringArrayList returns
                // null for it.
                dest.writeStringList(this.replyImageKeys);
                // The boolean goes in as one byte, 1 for true and 0 for false.
                dest.writeByte(this.topicQuestion ? (byte) 1 : (byte) 0);
            }

            public AskMeQuestionVoListBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes.
             */
            protected AskMeQuestionVoListBean(Parcel in) {
                this.answerAvatar = in.readString();
                this.askerAvatar = in.readString();
                this.askerId = in.readInt();
                this.askerNickname = in.readString();
                this.questionContent = in.readString();
                this.questionId = in.readInt();
                this.questionPrice = in.readString();
                this.replyAudioDuration = in.readInt();
                this.replyAudioKey = in.readString();
                this.replyState = in.readInt();
                this.replyImageKeys = in.createStringArrayList();
                // Any non-zero byte reads back as true.
                this.topicQuestion = in.readByte() != 0;
            }

            /**
             * Passed to createTypedArrayList by DataBean, so it is used for each list entry.
             */
            public static final Parcelable.Creator<AskMeQuestionVoListBean> CREATOR = new Parcelable.Creator<AskMeQuestionVoListBean>() {
                @Override
                public AskMeQuestionVoListBean createFromParcel(Parcel source) {
                    return new AskMeQuestionVoListBean(source);
                }

                @Override
                public AskMeQuestionVoListBean[] newArray(int size) {
                    return new AskMeQuestionVoListBean[size];
                }
            };
        }
    }
}
