package com.alvatia.bundle_personal.service.model.bean;

/**
 * One block of the marked-up detail: type "1" is text, "2" an image url.
 */
public class DetailContentType {
    private String type;
    private String block;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }
}
