/*
 * Serializable holder for one id string; the fixed serialVersionUID keeps saved forms readable
 * while the fields stay the same.
 */
package com.alvatia.bundle_im.model;

import java.io.Serializable;

public class RongCloudId implements Serializable {
    private static final long serialVersionUID = 1L;
    public String rongCloudId;
}
