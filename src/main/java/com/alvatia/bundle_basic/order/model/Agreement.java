/*
 * A serializable holder for a task's agreement: an agreement id, the publishing user's id and an
 * amstate string. It is read and written only through plain getters and setters, with no checks.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class Agreement implements Serializable {
	private static final long serialVersionUID = 6515310478751974924L;
	private String agreeid;
	private String pub_user_id;
	private String amstate;
	public String getAgreeid() {
		return agreeid;
	}
	public String getAmstate() {
		return amstate;
	}
	public String getPub_user_id() {
		return pub_user_id;
	}
	public void setAgreeid(String agreeid) {
		this.agreeid = agreeid;
	}
	public void setAmstate(String amstate) {
		this.amstate = amstate;
	}
	public void setPub_user_id(String pub_user_id) {
		this.pub_user_id = pub_user_id;
	}
}
