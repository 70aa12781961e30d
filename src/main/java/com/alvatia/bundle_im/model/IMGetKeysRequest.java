package com.alvatia.bundle_im.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Asks the IM service for the chat keys of the given target users (imKeyCreate.targetUidLst).
 */
@Post("im/getKeys")
public class IMGetKeysRequest extends ZbjTinaBasePreRequest {

    private KeyCreate imKeyCreate;

    public KeyCreate getImKeyCreate() {
        return imKeyCreate;
    }

    public void setImKeyCreate(KeyCreate imKeyCreate) {
        this.imKeyCreate = imKeyCreate;
    }

    public static class KeyCreate implements Serializable {
        private ArrayList<Integer> targetUidLst;

        public ArrayList<Integer> getTargetUidLst() {
            return targetUidLst;
        }

        public void setTargetUidLst(ArrayList<Integer> targetUidLst) {
            this.targetUidLst = targetUidLst;
        }
    }
}
