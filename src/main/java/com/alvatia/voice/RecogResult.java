package com.alvatia.voice;

/**
 * One result of the speech recogniser, passed to IRecogListener: the recognised texts, the raw JSON
 * it came in, and the error code (0 when recognition succeeded).
 */
public class RecogResult {

    private String origalJson;

    private String[] resultsRecognition;

    private int error = 0;

    public String getOrigalJson() {
        return origalJson;
    }

    public void setOrigalJson(String origalJson) {
        this.origalJson = origalJson;
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public void setResultsRecognition(String[] resultsRecognition) {
        this.resultsRecognition = resultsRecognition;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != 0;
    }
}
