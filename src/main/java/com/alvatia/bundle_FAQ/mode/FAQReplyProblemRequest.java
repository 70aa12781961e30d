/*
 * Request posting to ServiceConstants.FAQ_REPLY_PROBLEM with one question id.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

@Post(params = ServiceConstants.FAQ_REPLY_PROBLEM)
public class FAQReplyProblemRequest extends ZbjTinaBasePreRequest{

    /**
     * Set only through the constructor, since there is no setter, so each request keeps one fixed
     * question id.
     */
    private int questionId;
    public FAQReplyProblemRequest(int questionId){
        this.questionId = questionId;
    }

    public int getQuestionId() {
        return questionId;
    }

}
