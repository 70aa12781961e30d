/*
 * Holds a share request's values as plain strings on top of BaseRequest. Each is set and read
 * through accessors with no checks or conversion. Three fields can be reached under two names:
 * type through the Contenttype and Type accessors, user_name through Nickname and User_name, and
 * platfrom through Platform and Platfrom. A write under either name is seen by both getters.
 */
package com.alvatia.client.net.share;

import com.alvatia.model.base.BaseRequest;

public class ShareRequest extends BaseRequest {

    /**
     * These fields are package-private, so classes in this package can read or write them directly
     * without the accessors.
     */
    String contentid;
    String description;
    String optime;
    String platfrom;
    String type;
    String user_name;
    String value;
    String user_id;
    
    
    public String getContentid() {
        return contentid;
    }
    public String getContenttype() {
        return type;
    }
    public String getDescription() {
        return description;
    }
    public String getNickname() {
        return user_name;
    }
    public String getOptime() {
        return optime;
    }
    public String getPlatform() {
        return platfrom;
    }
    public String getPlatfrom() {
        return platfrom;
    }
    public String getType() {
        return type;
    }
    public String getUser_name() {
        return user_name;
    }
    public String getValue() {
        return value;
    }
    public void setContentid(String contentid) {
        this.contentid = contentid;
    }
    public void setContenttype(String type) {
        this.type = type;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setNickname(String user_name) {
        this.user_name = user_name;
    }
    public void setOptime(String optime) {
        this.optime = optime;
    }
    public void setPlatform(String platfrom) {
        this.platfrom = platfrom;
    }
    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public void setValue(String value) {
        this.value = value;
    }
    
    
    /**
     * user_id has a single getter and setter pair, unlike the fields above that have two names.
     */
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
