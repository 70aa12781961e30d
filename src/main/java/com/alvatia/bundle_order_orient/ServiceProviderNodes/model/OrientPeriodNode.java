/*
 * Describes one stage of a staged payment: its int status, name, amount, item content, file count
 * and percent, and the itemId that identifies the item.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.io.Serializable;

public class OrientPeriodNode implements Serializable {
    public int status;
    public String stageName;
    public String amount;
    public String itemContent;
    /**
     * amount, fileNum and percent are kept as strings, so parse them before doing any arithmetic.
     */
    public String fileNum;
    public String percent;
    public String itemId;

    public int getStatus() {
        return status;
    }

    public String getStageName() {
        return stageName;
    }

    public String getAmount() {
        return amount;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getFileNum() {
        return fileNum;
    }

    public String getPercent() {
        return percent;
    }

    public String getItemId() {
        return itemId;
    }
}
