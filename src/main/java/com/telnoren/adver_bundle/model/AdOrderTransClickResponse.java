package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * Answer to AdOrderTransClickRequest; data is true when the click was recorded.
 */
public class AdOrderTransClickResponse extends JavaBaseResponse {

    public boolean data;
}
