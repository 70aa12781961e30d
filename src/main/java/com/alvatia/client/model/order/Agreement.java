/*
 * Carries one agreement record as eight string fields with plain getters and setters; no method
 * validates, converts or relates the fields, so what each value means is left to the callers.
 */
package com.alvatia.client.model.order;

import java.io.Serializable;

public class Agreement implements Serializable {
    /**
     * Fixed serialization id: changing it makes streams written with the old id fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6515310478751974924L;
    /**
     * Flags like by_is_agree, sl_is_agree and is_active are kept as text, so callers must compare
     * or parse them themselves; a field never set stays null.
     */
    private String agreeid;
    private String amstate;
    private String by_is_agree;
    private String by_user_id;
    private String is_active;
    private String pub_user_id;
    private String sl_is_agree;
    private String sl_user_id;

    public String getAgreeid() {
	return this.agreeid;
    }

    public String getAmstate() {
	return this.amstate;
    }

    public String getBy_is_agree() {
	return this.by_is_agree;
    }

    public String getBy_user_id() {
	return this.by_user_id;
    }

    public String getIs_active() {
	return this.is_active;
    }

    public String getPub_user_id() {
	return this.pub_user_id;
    }

    public String getSl_is_agree() {
	return this.sl_is_agree;
    }

    public String getSl_user_id() {
	return this.sl_user_id;
    }

    public void setAgreeid(String agreeid) {
	this.agreeid = agreeid;
    }

    public void setAmstate(String amstate) {
	this.amstate = amstate;
    }

    public void setBy_is_agree(String by_is_agree) {
	this.by_is_agree = by_is_agree;
    }

    public void setBy_user_id(String by_user_id) {
	this.by_user_id = by_user_id;
    }

    public void setIs_active(String is_active) {
	this.is_active = is_active;
    }

    public void setPub_user_id(String pub_user_id) {
	this.pub_user_id = pub_user_id;
    }

    public void setSl_is_agree(String sl_is_agree) {
	this.sl_is_agree = sl_is_agree;
    }

    public void setSl_user_id(String sl_user_id) {
	this.sl_user_id = sl_user_id;
    }
}
