/*
 * Request posted to letter/sendUMSMsg4Deposit, naming a sender and a recipient, each by user id
 * and brand name. All four fields are private and are filled only through their setters. Any field
 * whose setter is never called stays null.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("letter/sendUMSMsg4Deposit")
public class SendUmsMsgDepositRequest extends ZbjTinaBasePreRequest {

    /**
     * Sender's user id, paired with fromBrandName.
     */
    private String fromUserId;

    private String fromBrandName;

    /**
     * Recipient's user id, paired with toBrandName.
     */
    private String toUserId;

    private String toBrandName;

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromBrandName() {
        return fromBrandName;
    }

    public void setFromBrandName(String fromBrandName) {
        this.fromBrandName = fromBrandName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToBrandName() {
        return toBrandName;
    }

    public void setToBrandName(String toBrandName) {
        this.toBrandName = toBrandName;
    }
}
