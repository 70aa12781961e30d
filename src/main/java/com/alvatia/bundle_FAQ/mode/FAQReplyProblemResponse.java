/*
 * Model for a single question with its asker and reply, carried by a top-level response that holds
 * one DataBean, which in turn holds a list of BaseCategoriesBean entries. All three types
 * implement Parcelable, so one instance can be flattened into a Parcel and rebuilt from it.
 * Writing nests from the outside in: the response writes its DataBean as a Parcelable, the
 * DataBean writes its scalar fields and then the category list, and each category writes its own
 * four fields. A Parcel stores no field names, so each type's Parcel constructor must read values
 * in exactly the order its writeToParcel wrote them.
 */
package com.alvatia.bundle_FAQ.mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Parcelable wrapper around one DataBean. Only data goes into the parcel; fields declared in
 * ZbjTinaBaseResponse are not written here, so they are not carried across.
 */
@AutoMode
public class FAQReplyProblemResponse extends ZbjTinaBaseResponse implements Parcelable {

    /**
     * May be null: writeParcelable writes a null marker that readParcelable turns back into null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 because none of the values written at any nesting level is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on unchanged to the nested DataBean's writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

    public FAQReplyProblemResponse() {
    }

    /**
     * Passing DataBean's class loader lets readParcelable resolve the class name stored with the
     * value and reach DataBean.CREATOR.
     */
    protected FAQReplyProblemResponse(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android locates this field by the exact name CREATOR when unmarshalling, so it must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<FAQReplyProblemResponse> CREATOR = new Parcelable.Creator<FAQReplyProblemResponse>() {
        @Override
        public FAQReplyProblemResponse createFromParcel(Parcel source) {
            return new FAQReplyProblemResponse(source);
        }

        @Override
        public FAQReplyProblemResponse[] newArray(int size) {
            return new FAQReplyProblemResponse[size];
        }
    };

    /**
     * Holds ten scalar values and two lists; all twelve go into the parcel, in a fixed order
     * shared by writeToParcel and DataBean(Parcel).
     */
    public static class DataBean implements Parcelable {

        private int askerId;
        private String askerNickname;
        private String askerAvatar;
        private int questionId;
        private String questionContent;
        private String questionPrice;
        private String questionTime;
        private int replyState;
        private String replyAudioKey;
        private int replyAudioDuration;
        /**
         * Null and empty both survive a round trip: a null list is written with length -1 and read
         * back as null, while an empty one comes back as an empty ArrayList.
         */
        private List<String> replyImageKeys;
        private List<BaseCategoriesBean> baseCategories;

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

        public String getAskerAvatar() {
            return askerAvatar;
        }

        public void setAskerAvatar(String askerAvatar) {
            this.askerAvatar = askerAvatar;
        }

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

        public String getQuestionPrice() {
            return questionPrice;
        }

        public void setQuestionPrice(String questionPrice) {
            this.questionPrice = questionPrice;
        }

        public String getQuestionTime() {
            return questionTime;
        }

        public void setQuestionTime(String questionTime) {
            this.questionTime = questionTime;
        }

        public int getReplyState() {
            return replyState;
        }

        public void setReplyState(int replyState) {
            this.replyState = replyState;
        }

        /**
         * The getter's return type is Object although the field and setter use String, so callers
         * cast before treating the value as text.
         */
        public Object getReplyAudioKey() {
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

        /**
         * Returned as Object although the field is a List<String>, so callers cast before
         * iterating.
         */
        public Object getReplyImageKeys() {
            return replyImageKeys;
        }

        public void setReplyImageKeys(List<String> replyImageKeys) {
            this.replyImageKeys = replyImageKeys;
        }

        public List<BaseCategoriesBean> getBaseCategories() {
            return baseCategories;
        }

        public void setBaseCategories(List<BaseCategoriesBean> baseCategories) {
            this.baseCategories = baseCategories;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is a contract with DataBean(Parcel). For example, if askerId and questionId
         * were written in swapped positions here but read in the old order there, both are ints,
         * so no error would be raised and the two ids would silently trade values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.askerId);
            dest.writeString(this.askerNickname);
            dest.writeString(this.askerAvatar);
            dest.writeInt(this.questionId);
            dest.writeString(this.questionContent);
            dest.writeString(this.questionPrice);
            dest.writeString(this.questionTime);
            dest.writeInt(this.replyState);
            dest.writeString(this.replyAudioKey);
            dest.writeInt(this.replyAudioDuration);
            dest.writeStringList(this.replyImageKeys);
            // writeTypedList writes a count and then each element's fields without any class name,
            // so the reader must name the element type itself.
            dest.writeTypedList(this.baseCategories);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.askerId = in.readInt();
            this.askerNickname = in.readString();
            this.askerAvatar = in.readString();
            this.questionId = in.readInt();
            this.questionContent = in.readString();
            this.questionPrice = in.readString();
            this.questionTime = in.readString();
            this.replyState = in.readInt();
            this.replyAudioKey = in.readString();
            this.replyAudioDuration = in.readInt();
            // Returns null for a stored length of -1; otherwise returns a new ArrayList holding
            // the strings in their written order.
            this.replyImageKeys = in.createStringArrayList();
            // Supplies the element type through BaseCategoriesBean.CREATOR; each element is
            // rebuilt by BaseCategoriesBean(Parcel).
            this.baseCategories = in.createTypedArrayList(BaseCategoriesBean.CREATOR);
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
         * One category entry whose four fields are written as two ints, a string and a one-byte
         * flag.
         */
        public static class BaseCategoriesBean implements Parcelable {

            private int categoryId;
            private int categoryCode;
            private String categoryName;
            private boolean choiced;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public int getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(int categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public boolean isChoiced() {
                return choiced;
            }

            public void setChoiced(boolean choiced) {
                this.choiced = choiced;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.categoryId);
                dest.writeInt(this.categoryCode);
                dest.writeString(this.categoryName);
                // The boolean is written as a single byte: true becomes 1 and false becomes 0.
                dest.writeByte(this.choiced ? (byte) 1 : (byte) 0);
            }

            public BaseCategoriesBean() {
            }

            protected BaseCategoriesBean(Parcel in) {
                this.categoryId = in.readInt();
                this.categoryCode = in.readInt();
                this.categoryName = in.readString();
                // Any nonzero byte reads back as true, so the 1 and 0 written above map back to
                // true and false.
                this.choiced = in.readByte() != 0;
            }

            /**
             * Besides the by-name lookup, DataBean(Parcel) uses this directly through
             * createTypedArrayList.
             */
            public static final Parcelable.Creator<BaseCategoriesBean> CREATOR = new Parcelable.Creator<BaseCategoriesBean>() {
                @Override
                public BaseCategoriesBean createFromParcel(Parcel source) {
                    return new BaseCategoriesBean(source);
                }

                @Override
                public BaseCategoriesBean[] newArray(int size) {
                    return new BaseCategoriesBean[size];
                }
            };
        }
    }
}
