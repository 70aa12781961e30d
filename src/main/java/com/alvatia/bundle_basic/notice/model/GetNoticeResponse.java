/*
 * Carries one page of notices inside a nested Data object, with the server's count beside the
 * list.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the buyer's notices (letters), with the count that the server reports beside it.
 */
public class GetNoticeResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null when the response has no letters field.
         */
        private List<Notice> letters;
        /**
         * Set from the response on its own and not computed from the size of letters, so the two
         * can differ.
         */
        private int num;

        public List<Notice> getLetters() {
            return letters;
        }

        public void setLetters(List<Notice> letters) {
            this.letters = letters;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
