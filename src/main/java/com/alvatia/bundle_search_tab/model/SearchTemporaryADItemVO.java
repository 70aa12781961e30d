package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

/** A hot activity link shown above the hot words: its title and the web page it opens. */
public class SearchTemporaryADItemVO implements Serializable {
    public String title;
    public String url;
}
