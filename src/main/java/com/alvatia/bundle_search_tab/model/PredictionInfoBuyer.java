/*
 * Serializable pair of a mobile image and a mobile link, both strings.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class PredictionInfoBuyer implements Serializable {
    public String mobileImage;
    public String mobileLink;
}
