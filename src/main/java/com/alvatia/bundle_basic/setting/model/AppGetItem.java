/*
 * Plain data holder for one app entry: name, version, creation time, upgrade notes, download path,
 * logo, plus id, online, sort and type values, all as public mutable fields.
 */
package com.alvatia.bundle_basic.setting.model;

public class AppGetItem {
    public String appName; //名称
    public String appVersion; //版本号
    public long createTime; //创建时间
    public String des; //升级说明
    public String downloadUrl; //下载路径
    public int id;
    public String logo; //图标
    public boolean online;
    public int sort;
    public String type;
}
