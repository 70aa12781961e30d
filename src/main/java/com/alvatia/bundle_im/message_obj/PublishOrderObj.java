package com.alvatia.bundle_im.message_obj;

/**
 * A demand card sent in a chat when a demand was published; the link is the inherited wapUrl.
 */
public class PublishOrderObj extends BaseMessageObj {

    private String title;
    private String content;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
