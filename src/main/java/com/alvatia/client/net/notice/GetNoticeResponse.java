/*
 * Receives system notices as a list of Notice objects plus a separate int num. Both are exposed
 * through plain getters and setters, and num stays 0 until set.
 */
package com.alvatia.client.net.notice;

import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 系统消息 Response
 * 
 * 
 */

public class GetNoticeResponse extends BaseResponse {
    private List<Notice> letters;
    private int num;

    public List<Notice> getLetters() {
        return letters;
    }

    public int getNum() {
        return num;
    }

    public void setLetters(List<Notice> letters) {
        this.letters = letters;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
