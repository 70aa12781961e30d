/*
 * Payload of the app list response; the download screen hides its list when recommends is null or
 * empty.
 */
package com.alvatia.bundle_basic.setting.model;

import java.util.List;

public class AppGetData {
    public List<AppGetItem> recommends;
}
