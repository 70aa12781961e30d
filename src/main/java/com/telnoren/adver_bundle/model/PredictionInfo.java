package com.telnoren.adver_bundle.model;

import java.io.Serializable;

/**
 * One self-run flow entry for a search word; mobileLink is the page the word leads to.
 */
public class PredictionInfo implements Serializable {

    public String mobileLink;
}
