/*
 * Serializable case entry: title, amount, a file URL string and a directory id, with snake_case
 * field and getter names; directory_id is an Integer, so it can be null.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class CaseModule implements Serializable {
    public String title;
    public String amount;
    public String file_url;
    public Integer directory_id;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getFile_url() {
        return file_url;
    }

    public Integer getDirectory_id() {
        return directory_id;
    }
}
