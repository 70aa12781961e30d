package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The chat keys of the asked target users, one per user.
 */
public class IMGetKeysResponse extends ZbjTinaBaseResponse {

    private List<KeyInfo> data;

    public List<KeyInfo> getData() {
        return data;
    }

    public void setData(List<KeyInfo> data) {
        this.data = data;
    }

    public static class KeyInfo implements Serializable {
        private String key;
        private Integer targetUid;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Integer getTargetUid() {
            return targetUid;
        }

        public void setTargetUid(Integer targetUid) {
            this.targetUid = targetUid;
        }
    }
}
