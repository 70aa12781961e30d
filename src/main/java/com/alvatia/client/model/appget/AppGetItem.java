/*
 * One recommended app entry whose public fields are read and written directly, since the class has
 * no accessors.
 */
package com.alvatia.client.model.appget;

public class AppGetItem {
    public int id;
    public boolean online;
    public String appVersion;// iOS有版本、android 是0
    public int createTime;
    public String type;
    public String logo;
    public String downloadUrl;
    public String des;
    public String appName;
}
