package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * Answer to an evaluation of a customer-service chat; the result code tells whether it was saved
 * (0), was already given (8001) or needs a sign-in (5002).
 */
public class IMEvaluateInfoResponse extends JavaBaseResponse {

    /** The server's text about the result, shown to the user. */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
