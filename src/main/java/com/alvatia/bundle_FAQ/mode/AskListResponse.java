/*
 * Response for the user's own asked-question list, nesting data, then a list of question entries.
 * All three levels implement Parcelable so the result can travel in an Intent or Bundle: each
 * writeToParcel writes its fields in a fixed order, the matching Parcel constructor reads them
 * back in that same order, and each static CREATOR calls that constructor. The outer class also
 * extends ZbjTinaBaseResponse and is marked @AutoMode.
 */
package com.alvatia.bundle_FAQ.mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 我的提问列表
 */

@AutoMode
public class AskListResponse extends ZbjTinaBaseResponse implements Parcelable {

    /**
     * Null until set, so callers check it before reaching the question list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel writes only data. Nothing from ZbjTinaBaseResponse is written, so the Parcel
        // constructor does not restore those fields. A null data is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-argument constructor kept alongside the Parcel one so instances can be built empty and
     * filled through setters.
     */
    public AskListResponse() {
    }

    protected AskListResponse(Parcel in) {
        // Reads the single parcelable written by writeToParcel; readParcelable needs the DataBean
        // class loader to find its CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it must be public static final and
     * named CREATOR for the framework to find it.
     */
    public static final Parcelable.Creator<AskListResponse> CREATOR = new Parcelable.Creator<AskListResponse>() {
        @Override
        public AskListResponse createFromParcel(Parcel source) {
            return new AskListResponse(source);
        }

        @Override
        public AskListResponse[] newArray(int size) {
            return new AskListResponse[size];
        }
    };

    /**
     * Wraps the question list; parceled with writeTypedList and rebuilt with createTypedArrayList
     * using the element CREATOR.
     */
    public static class DataBean implements Parcelable {
        private List<MeAskQuestionVOListBean> meAskQuestionVOList;

        public List<MeAskQuestionVOListBean> getMeAskQuestionVOList() {
            return meAskQuestionVOList;
        }

        public void setMeAskQuestionVOList(List<MeAskQuestionVOListBean> meAskQuestionVOList) {
            this.meAskQuestionVOList = meAskQuestionVOList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the size, then each element through its own writeToParcel; a
            // null list is written as size -1 and comes back null.
            dest.writeTypedList(this.meAskQuestionVOList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Must use the element class's CREATOR to match writeTypedList; the result is a new
            // ArrayList, so a parceled copy does not share the original list.
            this.meAskQuestionVOList = in.createTypedArrayList(MeAskQuestionVOListBean.CREATOR);
        }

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
         * One question the user asked, with the answerer's details and the reply's audio key,
         * duration and image keys.
         */
        public static class MeAskQuestionVOListBean implements Parcelable {

            private int questionId;
            private String questionContent;
            /**
             * commissionState, replyState and answerLabel are raw ints with no constants defined
             * here; all are 0 until set.
             */
            private int commissionState;
            private int replyState;
            private int answerId;
            private String answerNickname;
            private String answerAvatar;
            private int answerLabel;
            private String answerTitle;
            private String replyAudioKey;
            private int replyAudioDuration;
            /**
             * Parceled with writeStringList, so it is rebuilt as a new ArrayList of Strings, and
             * null stays null.
             */
            private List<String> replyImageKeys;

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public String getQuestionContent() {
                return questionContent;
            }

            public void setQuestionContent(String questionContent) {
                this.questionContent = questionContent;
            }

            public int getCommissionState() {
                return commissionState;
            }

            public void setCommissionState(int commissionState) {
                this.commissionState = commissionState;
            }

            public int getReplyState() {
                return replyState;
            }

            public void setReplyState(int replyState) {
                this.replyState = replyState;
            }

            public int getAnswerId() {
                return answerId;
            }

            public void setAnswerId(int answerId) {
                this.answerId = answerId;
            }

            public String getAnswerNickname() {
                return answerNickname;
            }

            public void setAnswerNickname(String answerNickname) {
                this.answerNickname = answerNickname;
            }

            public String getAnswerAvatar() {
                return answerAvatar;
            }

            public void setAnswerAvatar(String answerAvatar) {
                this.answerAvatar = answerAvatar;
            }

            public int getAnswerLabel() {
                return answerLabel;
            }

            public void setAnswerLabel(int answerLabel) {
                this.answerLabel = answerLabel;
            }

            public String getAnswerTitle() {
                return answerTitle;
            }

            public void setAnswerTitle(String answerTitle) {
                this.answerTitle = answerTitle;
            }

            public String getReplyAudioKey() {
                return replyAudioKey;
            }

            public void setReplyAudioKey(String replyAudioKey) {
                this.replyAudioKey = replyAudioKey;
            }

            public int getReplyAudioDuration() {
                return replyAudioDuration;
            }

            public void setReplyAudioDuration(int replyAudioDuration) {
                this.replyAudioDuration = replyAudioDuration;
            }

            public List<String> getReplyImageKeys() {
                return replyImageKeys;
            }

            public void setReplyImageKeys(List<String> replyImageKeys) {
                this.replyImageKeys = replyImageKeys;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here is the wire format: the Parcel constructor reads the same
                // twelve fields in the same order, so adding or moving one field means changing
                // both places the same way.
                dest.writeInt(this.questionId);
                // writeString accepts null, and readString returns it as null.
                dest.writeString(this.questionContent);
                dest.writeInt(this.commissionState);
                dest.writeInt(this.replyState);
                dest.writeInt(this.answerId);
                dest.writeString(this.answerNickname);
                dest.writeString(this.answerAvatar);
                dest.writeInt(this.answerLabel);
                dest.writeString(this.answerTitle);
                dest.writeString(this.replyAudioKey);
                dest.writeInt(this.replyAudioDuration);
                dest.writeStringList(this.replyImageKeys);
            }

            public MeAskQuestionVOListBean() {
            }

            protected MeAskQuestionVOListBean(Parcel in) {
                // Example of the order rule: if writeToParcel wrote answerId before replyState,
                // this read would give replyState the answer id and answerId the reply state, with
                // no error raised.
                this.questionId = in.readInt();
                this.questionContent = in.readString();
                this.commissionState = in.readInt();
                this.replyState = in.readInt();
                this.answerId = in.readInt();
                this.answerNickname = in.readString();
                this.answerAvatar = in.readString();
                this.answerLabel = in.readInt();
                this.answerTitle = in.readString();
                this.replyAudioKey = in.readString();
                this.replyAudioDuration = in.readInt();
                // createStringArrayList returns null when the list was written as null.
                this.replyImageKeys = in.createStringArrayList();
            }

            /**
             * DataBean's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild
             * each list element.
             */
            public static final Parcelable.Creator<MeAskQuestionVOListBean> CREATOR = new Parcelable.Creator<MeAskQuestionVOListBean>() {
                @Override
                public MeAskQuestionVOListBean createFromParcel(Parcel source) {
                    return new MeAskQuestionVOListBean(source);
                }

                @Override
                public MeAskQuestionVOListBean[] newArray(int size) {
                    return new MeAskQuestionVOListBean[size];
                }
            };
        }
    }
}
