/*
 * Service paths for recording a share and for fetching share text templates.
 */
package com.alvatia.bundle_share.config;

public class ShareServiceConstants {

    public static final String SERVICE_SHARE = "activity/draw";
    public static final String SERVICE_SHARE_CONTENT = "letter/getTextcontent";
}
