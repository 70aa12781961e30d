/*
 * Holds a question text with a token and the token's expiry, tokenExpair, which is kept as a
 * string. The getters return the fields as stored, and nothing here checks the expiry.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class OfferQuestionResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String question;
        public String token;
        public String tokenExpair;

        public String getQuestion() {
            return question;
        }

        public String getToken() {
            return token;
        }

        public String getTokenExpair() {
            return tokenExpair;
        }
    }
}
