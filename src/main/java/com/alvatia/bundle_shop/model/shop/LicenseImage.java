/*
 * Serializable holder of one string, license_pic, read and written through a plain getter and
 * setter.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class LicenseImage implements Serializable{
  private String license_pic;

public String getLicense_pic() {
	return license_pic;
}

public void setLicense_pic(String license_pic) {
	this.license_pic = license_pic;
}
  
}
