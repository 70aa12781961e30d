/*
 * Request holding six reply values with getters and setters, marked @Post with the path
 * consult/own/answer/question. Its questionId, replyAudioKey, replyAudioDuration and
 * replyImageKeys share names and types with those in FAQReplyProblemResponse.DataBean, so those
 * four values can be copied across one to one. categoryId and serviceId have no same-named field
 * there.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post(params = "consult/own/answer/question")
public class FAQReplyRequest extends ZbjTinaBasePreRequest {

    /**
     * categoryId is a single int, while the problem response carries a list of BaseCategoriesBean,
     * so filling it means picking one entry's categoryId.
     */
    private int categoryId;
    private int questionId;
    private int replyAudioDuration;
    private String replyAudioKey;
    private List<String> replyImageKeys;
    private String serviceId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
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

    public List<String> getReplyImageKeys() {
        return replyImageKeys;
    }

    public void setReplyImageKeys(List<String> replyImageKeys) {
        this.replyImageKeys = replyImageKeys;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
