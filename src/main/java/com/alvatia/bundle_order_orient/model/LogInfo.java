/*
 * One log entry: its content text, a date string and an extendInfo map of string values for extra
 * data, all read through getters.
 */
package com.alvatia.bundle_order_orient.model;

import java.io.Serializable;
import java.util.Map;

public class LogInfo implements Serializable {
    public Map<String,String> extendInfo;
    public String content;
    public String date;

    public Map<String,String> getExtendInfo() {
        return extendInfo;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
