package com.alvatia.bundle_im.model;

import java.io.Serializable;

/**
 * The scene data of a chat opened from a page (sent as JSON with the chat request): the scene
 * numbers, a random value that makes each opening unique, the object talked about, and its data
 * (a {@link DataBean} as JSON).
 */
public class IMCloudDataMsgBean implements Serializable {

    private String scene;
    private String subScene;
    private String extScene;
    private long random;
    private String dataId;
    private String shopId;
    private String data;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSubScene() {
        return subScene;
    }

    public void setSubScene(String subScene) {
        this.subScene = subScene;
    }

    public String getExtScene() {
        return extScene;
    }

    public void setExtScene(String extScene) {
        this.extScene = extScene;
    }

    public long getRandom() {
        return random;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The object of the chat: its id and name.
     */
    public static class DataBean implements Serializable {

        private String dataId;
        private String name;

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
