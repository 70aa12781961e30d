package com.alvatia.bundle_business.model;

import java.io.Serializable;

/**
 * A tab of the search result pager (SearchTabAdapter): tag picks the page (1 services, 2 providers and talents,
 * 3 cases, 4 services with notes, 5 notes, 6 users); any other tag is a web page that loads url.
 */
public class TabBean implements Serializable {
    public int tag;
    public String url;
}
