/*
 * Values arrive only through the constructor and are read back through the four getters; there are
 * no setters, so a field not given to the four-argument constructor keeps its default.
 */
package com.alvatia.b;

/**
 * What a web page asks to share: title, text, picture and address.
 */
public class ShareEvent {

    private String title;
    private String content;
    private String img;
    private String url;

    /**
     * The empty constructor leaves all four fields null, so every getter then returns null.
     */
    public ShareEvent() {
    }

    public ShareEvent(String title, String content, String img, String url) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
