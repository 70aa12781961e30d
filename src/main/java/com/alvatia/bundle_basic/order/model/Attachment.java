/*
 * Carries one attachment's data as five mutable properties, three strings and two ints, with plain
 * accessors that run no checks.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class Attachment implements Serializable {
	private static final long serialVersionUID = 1L;
private String hugesrc;
/**
 * Stays 0 until setIspic is called, and any int is accepted.
 */
private int ispic;
private String ofilename;
private String src;
private int type;
public String getHugesrc() {
	return hugesrc;
}
public int getIspic() {
	return ispic;
}
public String getOfilename() {
	return ofilename;
}
public String getSrc() {
	return src;
}
public int getType() {
	return type;
}
public void setHugesrc(String hugesrc) {
	this.hugesrc = hugesrc;
}
public void setIspic(int ispic) {
	this.ispic = ispic;
}
public void setOfilename(String ofilename) {
	this.ofilename = ofilename;
}
public void setSrc(String src) {
	this.src = src;
}
public void setType(int type) {
	this.type = type;
}


}
