/*
 * Request posted to consult/own/apply/answerer that applies for the answerer role. It holds answer
 * categories, description, price and title plus the user's avatar and nickname as plain fields.
 * Each field has a getter and setter and no checks. Any field left unset stays null.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post(params = "consult/own/apply/answerer")
public class UserInfoAnswerApplyRequest extends ZbjTinaBasePreRequest {

    /**
     * answerCategoryId : ["string"]
     * answerDescription : string
     * answerPrice : string
     * answerTitle : string
     * userAvatar : string
     * userNickname : string
     */

    private List<String> answerCategoryId;
    private String answerDescription;
    /**
     * Kept as text, so no parsing or range check happens here.
     */
    private String answerPrice;
    private String answerTitle;
    private String userAvatar;
    private String userNickname;

    /**
     * Returns the stored list itself, so a caller that changes it changes the request.
     */
    public List<String> getAnswerCategoryId() {
        return answerCategoryId;
    }

    /**
     * Stores the given reference without copying; later changes to that list show up in the
     * request.
     */
    public void setAnswerCategoryId(List<String> answerCategoryId) {
        this.answerCategoryId = answerCategoryId;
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

    public String getAnswerTitle() {
        return answerTitle;
    }

    public void setAnswerTitle(String answerTitle) {
        this.answerTitle = answerTitle;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
