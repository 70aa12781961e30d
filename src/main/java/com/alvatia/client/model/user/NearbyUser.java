/*
 * Describes one user entry with a numeric position and rating plus text fields. It does not extend
 * BaseResponse and serves as the element type of NearbyUserResponse's list.
 */
package com.alvatia.client.model.user;

public class NearbyUser {
  /**
   * ability_num is an int here but a String in UserInfo, so copying it between the two needs
   * parsing.
   */
  private int ability_num;
  private String brandname;
  private String description;
  private String face;
  /**
   * An unset rating reads 0.0, which cannot be told apart from a real zero.
   */
  private float goodevl;
  private String lastincome;
  /**
   * Doubles default to 0.0, so an unset position reads as latitude 0 and longitude 0 rather than
   * as missing.
   */
  private double latitude;
  private double longitude;
  private String user_id;
  
  public int getAbility_num() {
    return ability_num;
  }
  public String getBrandname() {
    return brandname;
  }
  public String getDescription() {
    return description;
  }
  public String getFace() {
    return face;
  }
  public float getGoodevl() {
    return goodevl;
  }
  public String getLastincome() {
    return lastincome;
  }
  public double getLatitude() {
    return latitude;
  }
  public double getLongitude() {
    return longitude;
  }
  public String getUser_id() {
    return user_id;
  }
  public void setAbility_num(int ability_num) {
    this.ability_num = ability_num;
  }
  public void setBrandname(String brandname) {
    this.brandname = brandname;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public void setFace(String face) {
    this.face = face;
  }
  public void setGoodevl(float goodevl) {
    this.goodevl = goodevl;
  }
  public void setLastincome(String lastincome) {
    this.lastincome = lastincome;
  }
  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }
  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  
}
