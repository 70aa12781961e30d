package com.alvatia.bundle_im.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.io.Serializable;

/**
 * Asks the IM service for the target user's IM identity (its open id) behind a chat key, with the
 * session the chat would open in; sign is the AES text of the info's fields that the caller builds.
 */
@Post("im/getTargetImInfo")
public class IMGetTargetInfoRequest extends ZbjTinaBasePreRequest {

    private UserGetTargetImInfo userGetTargetImInfo;
    private String sign;

    public UserGetTargetImInfo getUserGetTargetImInfo() {
        return userGetTargetImInfo;
    }

    public void setUserGetTargetImInfo(UserGetTargetImInfo userGetTargetImInfo) {
        this.userGetTargetImInfo = userGetTargetImInfo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public static class UserGetTargetImInfo implements Serializable {
        /** The app's client type: Android. */
        private String clientType = "android";
        private String fromPlatform = "app";
        private String toPlatform = "app";
        private String fromUid;
        private String key;
        private Integer orgId;
        private String welcome;
        private String unionJson;
        private Session session;

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getFromPlatform() {
            return fromPlatform;
        }

        public void setFromPlatform(String fromPlatform) {
            this.fromPlatform = fromPlatform;
        }

        public String getToPlatform() {
            return toPlatform;
        }

        public void setToPlatform(String toPlatform) {
            this.toPlatform = toPlatform;
        }

        public String getFromUid() {
            return fromUid;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Integer getOrgId() {
            return orgId;
        }

        public void setOrgId(Integer orgId) {
            this.orgId = orgId;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }

        public String getUnionJson() {
            return unionJson;
        }

        public void setUnionJson(String unionJson) {
            this.unionJson = unionJson;
        }

        public Session getSession() {
            return session;
        }

        public void setSession(Session session) {
            this.session = session;
        }
    }

    /** The chat session: a random value, its scene and sub-scene and its data as JSON text. */
    public static class Session implements Serializable {
        private long random;
        private String scene;
        private String subScene;
        private String data;

        public long getRandom() {
            return random;
        }

        public void setRandom(long random) {
            this.random = random;
        }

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

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
