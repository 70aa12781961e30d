/*
 * Response model whose data returns a question, a seed and a token key together. Fields are
 * private with plain accessors, and data stays null until set.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class Free88GetCodeResponse extends JavaBaseResponse{

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Each of the three values is null until its setter runs.
     */
    public static class Data {

        private String question;
        private String seed;
        private String tokenKey;

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getQuestion() {
            return question;
        }

        public void setSeed(String seed) {
            this.seed = seed;
        }

        public String getSeed() {
            return seed;
        }

        public void setTokenKey(String tokenKey) {
            this.tokenKey = tokenKey;
        }

        public String getTokenKey() {
            return tokenKey;
        }
    }
}
