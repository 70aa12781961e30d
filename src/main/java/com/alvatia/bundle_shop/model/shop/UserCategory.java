/*
 * Serializable entry for one category a shop belongs to, held as three id and name pairs:
 * category1, category2 and the category's own id and name. Ids are boxed Integers, so each starts
 * null and a missing id stays null rather than 0.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class UserCategory implements Serializable {

    private Integer category1id;
    private String category1name;
    private Integer category2id;
    private String category2name;
    /**
     * Nothing ties this id to category1id or category2id; each pair is set on its own, and an id
     * can be set without its name.
     */
    private Integer category_id;
    private String category_name;

    public Integer getCategory1id() {
        return category1id;
    }

    public String getCategory1name() {
        return category1name;
    }

    public Integer getCategory2id() {
        return category2id;
    }

    public String getCategory2name() {
        return category2name;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory1id(Integer category1id) {
        this.category1id = category1id;
    }

    public void setCategory1name(String category1name) {
        this.category1name = category1name;
    }

    public void setCategory2id(Integer category2id) {
        this.category2id = category2id;
    }

    public void setCategory2name(String category2name) {
        this.category2name = category2name;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }


}
