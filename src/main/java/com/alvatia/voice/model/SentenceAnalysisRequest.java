package com.alvatia.voice.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks which demand categories a spoken sentence fits: at most size categories, of type (1 for
 * publishing a demand).
 */
@Post("category/sentenceAnalysis")
public class SentenceAnalysisRequest extends ZbjTinaBasePreRequest {

    private String sentence;
    private int size;
    private int type;

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
