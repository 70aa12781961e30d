/*
 * Parcelable model whose DataBean holds a single list of MeListenQuestionVOListBean records. Each
 * record carries a question's id and text, the answerer's id, nickname, avatar, label and title,
 * and the reply's audio key, duration, evaluation and image keys. Unmarshalling runs from the top
 * down: HearListResponse(Parcel) reads the DataBean through readParcelable, DataBean(Parcel)
 * rebuilds the list with the element CREATOR, and each element's constructor reads its eleven
 * values. Every constructor must read in exactly the order its own writeToParcel wrote.
 */
package com.alvatia.bundle_FAQ.mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Parcelable wrapper around one DataBean. Only data is written; nothing declared in
 * ZbjTinaBaseResponse goes into the parcel.
 */
@AutoMode
public class HearListResponse extends ZbjTinaBaseResponse implements Parcelable {

    /**
     * A null value round-trips as null, because writeParcelable writes a null marker that
     * readParcelable turns back into null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 because nothing written at any nesting level is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on unchanged to DataBean.writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

    public HearListResponse() {
    }

    protected HearListResponse(Parcel in) {
        // DataBean's class loader lets readParcelable resolve the class name stored alongside the
        // value and reach DataBean.CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Must stay public static final and named CREATOR, because Android finds it by that name when
     * a HearListResponse is read from a Parcel.
     */
    public static final Parcelable.Creator<HearListResponse> CREATOR = new Parcelable.Creator<HearListResponse>() {
        @Override
        public HearListResponse createFromParcel(Parcel source) {
            return new HearListResponse(source);
        }

        @Override
        public HearListResponse[] newArray(int size) {
            return new HearListResponse[size];
        }
    };

    public static class DataBean implements Parcelable {
        /**
         * A null list is written with count -1 and read back as null. An empty list comes back as
         * an empty ArrayList. A list of 3 is written as the count 3 followed by the three
         * elements.
         */
        private List<MeListenQuestionVOListBean> meListenQuestionVOList;

        public List<MeListenQuestionVOListBean> getMeListenQuestionVOList() {
            return meListenQuestionVOList;
        }

        public void setMeListenQuestionVOList(List<MeListenQuestionVOListBean> meListenQuestionVOList) {
            this.meListenQuestionVOList = meListenQuestionVOList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes only a count and each element's fields, with no class names,
            // so the reader has to name the element type itself.
            dest.writeTypedList(this.meListenQuestionVOList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Names the element type through MeListenQuestionVOListBean.CREATOR; the result is a
            // new ArrayList in the written order.
            this.meListenQuestionVOList = in.createTypedArrayList(MeListenQuestionVOListBean.CREATOR);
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
         * One list entry. Its writeToParcel and Parcel constructor together define the layout that
         * DataBean relies on.
         */
        public static class MeListenQuestionVOListBean implements Parcelable {

            private int questionId;
            private String questionContent;
            private int answerId;
            private String answerNickname;
            private String answerAvatar;
            private int answerLabel;
            private String answerTitle;
            private String replyAudioKey;
            private int replyAudioDuration;
            private int replyEvaluation;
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

            public int getReplyEvaluation() {
                return replyEvaluation;
            }

            public void setReplyEvaluation(int replyEvaluation) {
                this.replyEvaluation = replyEvaluation;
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

            /**
             * Layout: int, String, int, String, String, int, String, String, int, int, then the
             * string list. If replyAudioDuration and replyEvaluation were swapped here but not in
             * the constructor, both are ints, so nothing would fail and the two values would
             * silently trade places.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.questionId);
                dest.writeString(this.questionContent);
                dest.writeInt(this.answerId);
                dest.writeString(this.answerNickname);
                dest.writeString(this.answerAvatar);
                dest.writeInt(this.answerLabel);
                dest.writeString(this.answerTitle);
                dest.writeString(this.replyAudioKey);
                dest.writeInt(this.replyAudioDuration);
                dest.writeInt(this.replyEvaluation);
                // Written last, as a length followed by each string; a null list is stored with
                // length -1.
                dest.writeStringList(this.replyImageKeys);
            }

            public MeListenQuestionVOListBean() {
            }

            protected MeListenQuestionVOListBean(Parcel in) {
                this.questionId = in.readInt();
                this.questionContent = in.readString();
                this.answerId = in.readInt();
                this.answerNickname = in.readString();
                this.answerAvatar = in.readString();
                this.answerLabel = in.readInt();
                this.answerTitle = in.readString();
                this.replyAudioKey = in.readString();
                this.replyAudioDuration = in.readInt();
                this.replyEvaluation = in.readInt();
                // Returns null for a stored length of -1; otherwise returns a new ArrayList
                // holding the strings in their written order.
                this.replyImageKeys = in.createStringArrayList();
            }

            /**
             * Besides the by-name lookup, DataBean(Parcel) calls this directly through
             * createTypedArrayList.
             */
            public static final Parcelable.Creator<MeListenQuestionVOListBean> CREATOR = new Parcelable.Creator<MeListenQuestionVOListBean>() {
                @Override
                public MeListenQuestionVOListBean createFromParcel(Parcel source) {
                    return new MeListenQuestionVOListBean(source);
                }

                @Override
                public MeListenQuestionVOListBean[] newArray(int size) {
                    return new MeListenQuestionVOListBean[size];
                }
            };
        }
    }
}
